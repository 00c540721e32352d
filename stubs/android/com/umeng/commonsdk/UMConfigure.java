// Stand-in for the Umeng analytics SDK (com.umeng.commonsdk, com.umeng.analytics), whose served build comes with native-library AARs: only the members this app calls.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Analytics does nothing here: the settings are kept and nothing is collected or sent.
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static boolean logEnabled;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static void setLogEnabled(boolean logEnabled) {
        UMConfigure.logEnabled = logEnabled;
    }
}
