// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves and which ships native libraries: only the members this app calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A marker on the map, made by BaiduMap.addOverlay from MarkerOptions.
 */
public final class Marker extends Overlay {

    final LatLng position;
    final BitmapDescriptor icon;
    final int zIndex;
    final boolean clickable;
    final boolean draggable;

    Marker(LatLng position, BitmapDescriptor icon, int zIndex, boolean clickable, boolean draggable) {
        this.position = position;
        this.icon = icon;
        this.zIndex = zIndex;
        this.clickable = clickable;
        this.draggable = draggable;
    }

    public LatLng getPosition() {
        return position;
    }
}
