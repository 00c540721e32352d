// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves and which ships native libraries: only the members this app calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A bubble shown above a point of the map by BaiduMap.showInfoWindow.
 */
public class InfoWindow {

    final BitmapDescriptor bitmapDescriptor;
    final LatLng position;
    final int yOffset;
    final OnInfoWindowClickListener listener;

    public InfoWindow(BitmapDescriptor bitmapDescriptor, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.bitmapDescriptor = bitmapDescriptor;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }
}
