// Stand-in for the JPush client SDK (cn.jpush.android), which no registry serves: only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

import cn.jpush.android.helper.Logger;

/**
 * Keeps the settings and the alias the app gives. No push server is reached; a notification the
 * user opens is delivered by NotificationClickHandler.
 */
public class JPushInterface {

    private static final String TAG = "JPushInterface";

    private static Context context;
    private static boolean debugMode;
    private static String alias;

    public static void setDebugMode(boolean debugMode) {
        JPushInterface.debugMode = debugMode;
    }

    public static void init(Context context) {
        JPushInterface.context = context.getApplicationContext();
    }

    /**
     * sequence identifies the call in the SDK's alias callback, which this app does not use.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        if (debugMode) {
            Logger.d(TAG, "setAlias " + sequence + ": " + alias);
        }
    }

    public static void deleteAlias(Context context, int sequence) {
        JPushInterface.alias = null;
        if (debugMode) {
            Logger.d(TAG, "deleteAlias " + sequence);
        }
    }
}
