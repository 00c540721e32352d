/*
 * Puts campus markers on a Baidu map and shows a bubble with the campus name, areaDetail and first
 * telephone when a marker is tapped. addCampusMarkers records each marker against its campus. The
 * listener set by bindMarkerClickListener looks the campus up from that record, so markers must
 * come from addCampusMarkers for the bubble to have data. setContext swaps the context used to
 * inflate the bubble.
 */
package cn.solravia.lib_course_selection.helper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Campus;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;

public class BaiduMapHelper {
    private Context context;
    private BaiduMap baiduMap;

    /**
     * Keyed by the Marker objects that addOverlay returns. Entries are never removed in this
     * class.
     */
    private HashMap<Marker, Campus> markerCampusMap = new HashMap<>();

    public BaiduMapHelper(Context context, MapView mapView) {
        this.context = context;
        this.baiduMap = mapView.getMap();
    }

    public void bindMarkerClickListener() {
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                // Looks up the campus that was recorded when this marker was added.
                final Campus campus = markerCampusMap.get(marker);

                // Tapping the bubble just closes it.
                InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick() {
                        baiduMap.hideInfoWindow();
                    }
                };

                View view = View.inflate(context, R.layout.item_bubble, null);
                TextView textViewName = view.findViewById(R.id.textView_name);
                TextView textViewContent = view.findViewById(R.id.textView_content);
                TextView textViewPhone = view.findViewById(R.id.textView_phone);
                textViewName.setText(campus.name);
                textViewContent.setText(campus.areaDetail);
                textViewPhone.setText(campus.getFirstTelephone());


                LatLng ll = marker.getPosition();
                // The bubble view is rendered to a bitmap and placed at the marker position with a
                // y offset of -47.
                InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view), ll, -47, listener);
                baiduMap.showInfoWindow(mInfoWindow);

                // Returning true marks the marker click as handled.
                return true;
            }
        });
    }

    /**
     * Each list entry gets its own marker, so a campus listed twice gets two markers that both map
     * to it.
     */
    public void addCampusMarkers(ArrayList<Campus> campuses) {
        for (Campus campus : campuses) {
            LatLng point = new LatLng(campus.lat, campus.lng);
            //构建Marker图标
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                    .fromResource(R.mipmap.icon_marker);
            //构建MarkerOption，用于在地图上添加Marker
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmapDescriptor)
                    .zIndex(9)
                    .clickable(true)
                    .draggable(true);

            // The cast holds because the options are MarkerOptions, for which addOverlay returns a
            // Marker.
            Marker marker = (Marker) baiduMap.addOverlay(option);
            markerCampusMap.put(marker, campus);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
