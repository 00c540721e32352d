// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves and which ships native libraries: only the members this app calls.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Draws no map tiles. Each marker added to its map is an image view in the middle of this view,
 * and the info window an image view above them; tapping one reaches the map's listeners.
 */
public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private ImageView infoWindowView;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    void showMarker(final Marker marker) {
        ImageView view = new ImageView(getContext());
        if (marker.icon != null) {
            view.setImageBitmap(marker.icon.getBitmap(getContext()));
        }
        view.setClickable(marker.clickable);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.onMarkerTapped(marker);
            }
        });
        view.setTag(marker);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (infoWindowView != null) {
            infoWindowView.bringToFront();
        }
    }

    /**
     * Shows the given window in place of the one before; null only removes it.
     */
    void showInfoWindow(final InfoWindow infoWindow) {
        if (infoWindowView != null) {
            removeView(infoWindowView);
            infoWindowView = null;
        }
        if (infoWindow == null) {
            return;
        }
        infoWindowView = new ImageView(getContext());
        infoWindowView.setImageBitmap(infoWindow.bitmapDescriptor.getBitmap(getContext()));
        infoWindowView.setTranslationY(infoWindow.yOffset);
        infoWindowView.setTag(infoWindow);
        infoWindowView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (infoWindow.listener != null) {
                    infoWindow.listener.onInfoWindowClick();
                }
            }
        });
        addView(infoWindowView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
        infoWindowView = null;
        removeAllViews();
    }
}
