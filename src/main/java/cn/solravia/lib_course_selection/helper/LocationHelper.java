/*
 * Gets one device location fix and offers navigation to a target point through whichever installed
 * map app the user picks. The static navigateToLatLng checks two map packages and lists the
 * installed ones in a MapNavigationBottomSheet. It then builds an app-specific route URI for the
 * chosen row, or opens a web page when neither package is installed. For location,
 * initLocationClient must run before requestLocation, which stores the callback and starts the
 * client. MyLocationListener stops the client on its first result and hands that result to the
 * stored callback on the UI thread.
 */
package cn.solravia.lib_course_selection.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import cn.solravia.lib_common.utils.CoordtransformUtil;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.popup.MapNavigationBottomSheet;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.tip.ToastUtils;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class LocationHelper {
    /**
     * Created in initLocationClient and null until then, so requestLocation needs
     * initLocationClient to have run first.
     */
    private LocationClient locationClient;
    private Context context;
    /**
     * Holds the callback from the latest requestLocation call and is read when a fix arrives, so a
     * second request made before the first fix replaces the earlier callback.
     */
    private CallBack callBack;
    public LocationHelper(Context context){
        this.context = context;
    }

    public static void navigateToLatLng(final Context context, LatLng latLngBD, String name) {
        if (latLngBD != null) {
            // The local names are swapped, but the two swaps cancel out: latLng ends up with the
            // same latitude and longitude as latLngBD, still in bd09ll coordinates.
            double lat = latLngBD.longitude;
            double lng = latLngBD.latitude;
            LatLng latLng = new LatLng(lng, lat);

            String[] baiduMapPackageNames = {
                    "com.baidu.BaiduMap",
                    "com.autonavi.minimap"
            };
            // indices maps a row of the sheet to a position in the package array. For example, if
            // only the second package is installed, count is 1 and indices[0] is 1, so tapping row
            // 0 runs the index 1 branch.
            int[] indices = new int[baiduMapPackageNames.length];
            List<String> resNames = new ArrayList<>();
            int count = 0;
            for (int i = 0; i < baiduMapPackageNames.length; i++) {
                //判断地图应用是否安装
                PackageManager packageManager = context.getPackageManager();
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, and the empty catch skips it; each installed package adds its
                    // user-visible label.
                    String name1 = packageManager.getPackageInfo(baiduMapPackageNames[i], PackageManager.GET_META_DATA).applicationInfo.loadLabel(packageManager).toString();
                    resNames.add(name1);
                    indices[count++] = i;
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
            String[] options = new String[count];
            for (int i = 0; i < count; i++) {
                options[i] = resNames.get(i);
            }

            // With nothing installed the sheet still shows one row, and count stays 0 so the click
            // handler opens the web page instead of reading indices.
            if (count == 0) {
                //未安装任何地图应用，跳转到高德地图的网页
                options = new String[]{context.getString(R.string.gaode_map)};
            }

            //转换为高德地图使用的坐标，results[0] 为经度，results[1] 为纬度
            Double[] results = CoordtransformUtil.bd09ToGcj02(latLng.longitude, latLng.latitude);
            LatLng gaodeLatLng = new LatLng(results[1], results[0]);

            // count is reassigned in the loop, and the anonymous callback can only capture
            // effectively final locals, so it gets this copy.
            int finalCount = count;
            new MapNavigationBottomSheet(context).addItems(options, new MapNavigationBottomSheet.CallBack() {
                @Override
                public void onClick(int which) {
                    if (finalCount == 0) {
                        String webUrl = context.getString(R.string.gaode_map_url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
                        context.startActivity(intent);
                        return;
                    }
                    int finalIndex = indices[which];
                    // Index 0 gets a bdapp intent URI that carries the bd09ll coordinates
                    // directly, with the origin using the same coordinates labelled
                    // R.string.map_my_location. %f prints six decimals, so 39.9 becomes 39.900000.
                    if (finalIndex == 0) {
                        Intent intent = null;
                        try {
                            intent = Intent.parseUri(String.format("intent://map/direction?" +
                                            "origin=latlng:%f,%f|name:%s" +
                                            "&destination=latlng:%f,%f|name:%s" +
                                            "&coord_type=bd09ll" +
                                            "&mode=driving" + //导航方式
                                            "&src=yourCompanyName|yourAppName#Intent;" +        //固定语句
                                            "scheme=bdapp;package=com.baidu.BaiduMap;end",      //必写的语句
                                    latLng.latitude, latLng.longitude, context.getResources().getString(R.string.map_my_location),
                                    latLng.latitude, latLng.longitude, name), 0);    //uri
                        } catch (URISyntaxException e) {

                        }
                        context.startActivity(intent);
                    } else if (finalIndex == 1) {
                        // Index 1 uses the converted gcj02 coordinates in an androidamap route
                        // URI, and setPackage limits the view intent to that package.
                        String url1 = String.format("androidamap://route?" +
                                        "sourceApplication=softname" +
                                        "&slat=%f" +
                                        "&slon=%f" +
                                        "&sname=%s" +
                                        "&dlat=%f" +
                                        "&dlon=%f" +
                                        "&dname=%s" +
                                        "&dev=0" +
                                        "&m=0" +
                                        "&t=1" +
                                        "&showType=1",
                                gaodeLatLng.latitude, gaodeLatLng.longitude, context.getResources().getString(R.string.map_my_location),
                                gaodeLatLng.latitude, gaodeLatLng.longitude, name);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url1));
                        intent.setPackage("com.autonavi.minimap");
                        context.startActivity(intent);
                    }
                }
            }).show();

        } else {
            // A null target only shows a toast and opens no sheet.
            ToastUtils.toast("Error, latlng is null!");
        }
    }

    /**
     * Requests bd09ll coordinates with GPS on and a 1000 ms scan span. Because the listener stops
     * the client on its first result, each start delivers a single fix to the callback.
     */
    public void initLocationClient() {
        this.locationClient = new LocationClient(context);
        //通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps

        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);

        //设置locationClientOption
        locationClient.setLocOption(option);
        //注册LocationListener监听器
        MyLocationListener myLocationListener = new MyLocationListener();
        locationClient.registerLocationListener(myLocationListener);
    }

    public void requestLocation(CallBack callBack) {
        this.callBack = callBack;
        // Starts delivering results to MyLocationListener; the stored callback must be set before
        // this call so the first result finds it.
        locationClient.start();
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(final BDLocation location) {
            // Posts to the UI thread so the callback can touch views, and stops the client before
            // the callback runs.
            XUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //处理位置信息
                    locationClient.stop();
                    if (callBack != null)
                        callBack.location(location);
                }
            });
        }
    }

    /**
     * Receives the single BDLocation delivered for each requestLocation call.
     */
    public interface CallBack {
        void location(BDLocation location);
    }
}
