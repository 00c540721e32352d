// Stand-in for the JPush client SDK (cn.jpush.android), which no registry serves: only the members this app calls.
package cn.jpush.android.helper;

import android.util.Log;

/**
 * The SDK's log helper, one method per level, writing to Android's log.
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
