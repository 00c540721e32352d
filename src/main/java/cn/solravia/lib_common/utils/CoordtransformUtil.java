/*
 * A single stateless conversion of one point.
 */
package cn.solravia.lib_common.utils;

/**
 * 坐标转换：百度坐标（BD-09）转火星坐标（GCJ-02），高德地图使用后者
 */
public class CoordtransformUtil {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * @return {经度, 纬度}
     */
    public static Double[] bd09ToGcj02(double lng, double lat) {
        double x = lng - 0.0065;
        double y = lat - 0.006;
        // Works in polar form: the radius and angle of the shifted point are corrected, then
        // turned back into x and y.
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new Double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }
}
