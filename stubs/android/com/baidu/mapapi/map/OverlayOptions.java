// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves and which ships native libraries: only the members this app calls.
package com.baidu.mapapi.map;

/**
 * Describes an overlay; BaiduMap.addOverlay makes the overlay from it.
 */
public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
