/*
 * Shows campuses on a Baidu map and as a scrolling list of cards. initViews prepares the map and
 * location client, and initListeners centres the map on any cached location, then requests
 * location permission. If permission is granted, a fresh location is fetched and passed to
 * loadData; if it is denied, loadData runs without coordinates. On success, setData adds map
 * markers, centres the map on the first campus, and inflates one card per campus that opens
 * CampusDetailFragment or places a call. Lifecycle callbacks are forwarded to the MapView, and any
 * pending request is disposed when the fragment is destroyed.
 */
package cn.solravia.lib_course_selection.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Campus;
import cn.solravia.lib_course_selection.helper.BaiduMapHelper;
import cn.solravia.lib_course_selection.helper.CacheHelper;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.LocationHelper;
import cn.solravia.lib_course_selection.helper.Share2WXHelper;
import cn.solravia.lib_course_selection.helper.UIHelper;
import cn.solravia.lib_course_selection.permissions.RequestPermissions;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapLayer;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

@Page(name = "CampusListFragment")
public class CampusListFragment extends BaseXPageFragment {

    private MapView mapView;
    private BaiduMap baiduMap;
    private BaiduMapHelper baiduMapHelper;
    private LocationHelper locationHelper;
    /**
     * Kept so onDestroy can dispose the campus request if it is still running.
     */
    private BaseObserver<ArrayList<Campus>> baseObserver;
    /**
     * Null until the server responds; read by the share button and by setData.
     */
    private ArrayList<Campus> campusList;

    private LinearLayout linearLayout;
    /**
     * Makes the layer swap in onResume run only once for each fragment instance.
     */
    private boolean isSwitch = false;

    private LoadingPopupView loadingPopup;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_campus_list;
    }

    @Override
    public void initListeners() {
        findViewById(R.id.imageView_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });

        View view = findViewById(R.id.imageView_share);
        if(view != null){
            if(UIHelper.animationEnabled){
                view.setVisibility(View.GONE);
            }else{
                view.setVisibility(View.VISIBLE);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(campusList != null && campusList.size() > 0){
                        // The share uses the first campus's sharePicture as its thumbnail, with a
                        // fixed title and no id parameter.
                        Campus campus = campusList.get(0);
                        Share2WXHelper.shareWithThumb(getActivity(),
                                "pages/campusList/index",
                                null,
                                getString(R.string.find_campus),
                                campus.sharePicture);
                    }
                }
            });
        }

        //地图定位到当前位置
        if(CacheHelper.currentLocation != null){
            // The cached fix is drawn at once, before a fresh location arrives; a later setData
            // re-centres the map on the first campus.
            showMyLocation(CacheHelper.currentLocation);
            focusCampus(CacheHelper.currentLocation.getLatitude(), CacheHelper.currentLocation.getLongitude());
        }

        // Both branches call loadData, so the list loads with or without permission; only the
        // presence of coordinates differs.
        requestPermissions(new RequestPermissions.RequestLocationPermissions(getContext()) {
            @Override
            public void onPermissionsGranted() {
                locationHelper.requestLocation(new LocationHelper.CallBack() {
                    @Override
                    public void location(BDLocation bdLocation) {
                        loadData(bdLocation);
                    }
                });
            }

            @Override
            public void onPermissionsDenied() {
                loadData(null);
            }
        });
    }

    @Override
    public void initViews() {
        linearLayout = findViewById(R.id.linearLayout);

        mapView = findViewById(R.id.mapView);
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMapHelper = new BaiduMapHelper(getContext(), mapView);
        locationHelper = new LocationHelper(getActivity().getApplicationContext());
        // The location client has to be set up before the permission callback calls
        // requestLocation.
        locationHelper.initLocationClient();
    }

    /**
     * 请求服务器数据
     */
    public void loadData(BDLocation bdLocation) {
        // lat and lng are added only when a fix exists; without one, the server receives an empty
        // map.
        HashMap params = new HashMap<>();
        if (bdLocation != null) {
            //定位到当前位置
            params.put("lat", bdLocation.getLatitude());
            params.put("lng", bdLocation.getLongitude());

            showMyLocation(bdLocation);
        }

        // The observer returned by subscribeWith is stored so that onDestroy can dispose it.
        baseObserver = (BaseObserver) CourseHelper.getCourseServer().getCampusList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ArrayList<Campus>>(true) {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onSuccess(ArrayList<Campus> list) {
                        campusList = list;
                        setData();
                    }
                });
    }

    /**
     * 地图定位到位置
     */
    private void focusCampus(double latitude, double longitude){
        LatLng latLng = new LatLng(latitude, longitude);

        MapStatus.Builder builder1 = new MapStatus.Builder();
        // Zoom level 14 is used both for the user's location and for the first campus.
        builder1.target(latLng).zoom(14.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));
    }

    /**
     * 显示数据
     */
    private void setData() {
        // A null or empty result adds nothing, and the map stays on the current or cached
        // location.
        if(campusList == null || campusList.size() == 0){
            return;
        }

        baiduMapHelper.addCampusMarkers(campusList);
        baiduMapHelper.bindMarkerClickListener();

        //地图定位到第一个校区
        Campus campus1 = campusList.get(0);
        // This call overrides the earlier centring on the user's location.
        focusCampus(campus1.lat, campus1.lng);

        //加载校区列表数据
        for(Campus campus : campusList){
            // Each call appends one card per campus to linearLayout; existing children are not
            // removed here.
            View view = View.inflate(getContext(), R.layout.item_campus, null);
            linearLayout.addView(view);

            TextView textViewName = view.findViewById(R.id.textView_name);
            TextView textViewDistance = view.findViewById(R.id.textView2);
            TextView textViewTime = view.findViewById(R.id.textView3);
            TextView textViewPhone = view.findViewById(R.id.textView_phone);

            textViewName.setText(campus.name);
            // Example: distance "1.2km" and areaDetail "A" give "1.2km·A"; an empty distance shows
            // the address only.
            textViewDistance.setText(StringUtils.isEmpty(campus.distance)
                    ? campus.areaDetail : campus.distance + "·" + campus.areaDetail);
            textViewTime.setText(campus.bussinessTime);

            View cardView = view.findViewById(R.id.card_view);
            // The card view may be absent from the item layout, so the click handler is attached
            // only when it exists.
            if(cardView != null){
                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PageOption.to(CampusDetailFragment.class)
                                .setNewActivity(true)
                                .setAnim(CoreAnim.slide)
                                .putString(CampusDetailFragment.CAMPUS_ID, campus.fhId)
                                .open(XPageActivity.getTopActivity());
                    }
                });
            }

            //校区拨打电话
            textViewPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CourseHelper.callPhone(CampusListFragment.this, campus.telephoneList);
                }
            });
        }
    }

    private void showMyLocation(BDLocation bdLocation) {
        // mapView is set to null in onDestroy, so a location callback that arrives late is
        // ignored.
        if (bdLocation == null || mapView == null) {
            return;
        }

        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())  // 设置定位数据的精度信息
                .direction(0)  // 设置定位方向
                .latitude(bdLocation.getLatitude())  // 设置定位数据的纬度信息
                .longitude(bdLocation.getLongitude())  // 设置定位数据的经度信息
                .build();  // 构建 MyLocationData

        baiduMap.setMyLocationData(locData);  // 设置定位数据

        //图标
        MyLocationConfiguration.LocationMode mode = MyLocationConfiguration.LocationMode.NORMAL;  // 设置定位模式
        BitmapDescriptor locationMarker = BitmapDescriptorFactory.fromResource(R.mipmap.icon_center);//自定义定位图标
        MyLocationConfiguration config = new MyLocationConfiguration(mode,
                true,
                locationMarker,
                16711680,
                16711680);
        baiduMap.setMyLocationConfiguration(config); // 设置定位配置信息
        // The descriptor is recycled once it has been passed to the configuration.
        locationMarker.recycle();
    }

    @Override
    public void onDestroy() {
        // The location layer is disabled and the map destroyed before mapView is cleared, which
        // makes showMyLocation return early from then on.
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;

        // The request is disposed only if it is still active.
        if (baseObserver != null && !baseObserver.isDisposed()) {
            baseObserver.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

        //只交换一次定位图层与覆盖物图层的层级
        if (!isSwitch) {
            isSwitch = true;
            // Swaps the order of the overlay layer and the location layer on the first resume
            // only.
            MapLayer overlayLayer = MapLayer.MAP_LAYER_OVERLAY;
            MapLayer labelLayer = MapLayer.MAP_LAYER_LOCATION;
            baiduMap.switchLayerOrder(labelLayer, overlayLayer);
        }
    }
}
