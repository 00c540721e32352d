// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves and which ships native libraries: only the members this app calls.
package com.baidu.mapapi;

import android.content.Context;

/**
 * Keeps the application context and the coordinate type the app works in. Nothing is loaded.
 */
public class SDKInitializer {

    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    public static void setCoordType(CoordType coordType) {
        SDKInitializer.coordType = coordType;
    }
}
