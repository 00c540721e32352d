// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves and which ships native libraries: only the members this app calls.
package com.baidu.location;

/**
 * One location fix. When no fix could be had, latitude and longitude are Double.MIN_VALUE.
 */
public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float radius;

    BDLocation(double latitude, double longitude, float radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * The accuracy of the fix, in metres.
     */
    public float getRadius() {
        return radius;
    }
}
