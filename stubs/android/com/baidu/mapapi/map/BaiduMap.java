// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves and which ships native libraries: only the members this app calls.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of one MapView. It keeps the overlays it is given, shows each marker and the info
 * window as views of the MapView, and passes taps on them to the listeners.
 */
public class BaiduMap {

    private final MapView mapView;
    private final List<Overlay> overlays = new ArrayList<>();
    private OnMarkerClickListener onMarkerClickListener;
    private InfoWindow infoWindow;
    private MapStatus mapStatus;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        if (overlay instanceof Marker) {
            mapView.showMarker((Marker) overlay);
        }
        return overlay;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    void onMarkerTapped(Marker marker) {
        if (marker.clickable && onMarkerClickListener != null) {
            onMarkerClickListener.onMarkerClick(marker);
        }
    }

    /**
     * Replaces the info window shown before, if any.
     */
    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
        mapView.showInfoWindow(infoWindow);
    }

    public void hideInfoWindow() {
        infoWindow = null;
        mapView.showInfoWindow(null);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update.mapStatus;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        this.myLocationConfiguration = configuration;
    }

    /**
     * The layers are not drawn here, so their order changes nothing.
     */
    public void switchLayerOrder(MapLayer first, MapLayer second) {
    }

    void clear() {
        overlays.clear();
        infoWindow = null;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
