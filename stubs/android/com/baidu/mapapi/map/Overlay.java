// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves and which ships native libraries: only the members this app calls.
package com.baidu.mapapi.map;

/**
 * Something drawn on the map.
 */
public abstract class Overlay {
}
