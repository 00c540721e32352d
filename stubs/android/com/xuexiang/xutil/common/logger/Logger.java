// Stand-in for XUtil (com.xuexiang.xutil), which no registry serves: only the members this app calls.
package com.xuexiang.xutil.common.logger;

import android.util.Log;

/**
 * Writes to android.util.Log under one tag. Debug and info lines only in debug mode; errors always.
 */
public final class Logger {

    private static final String TAG = "Logger";
    private static boolean sDebug;

    private Logger() {
    }

    public static void debug(boolean isDebug) {
        sDebug = isDebug;
    }

    public static void d(String msg) {
        if (sDebug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (sDebug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
