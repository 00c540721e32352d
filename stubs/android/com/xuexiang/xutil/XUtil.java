// Stand-in for XUtil (com.xuexiang.xutil), which no registry serves: only the members this app calls.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xutil.common.logger.Logger;

/**
 * Keeps the application context for the other utilities and runs work on the main thread.
 */
public final class XUtil {

    private static Application sContext;
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private XUtil() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    /**
     * Debug mode turns on the debug and info lines of {@link Logger}.
     */
    public static void debug(boolean isDebug) {
        Logger.debug(isDebug);
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * Runs the action at once when called on the main thread, else posts it there.
     */
    public static void runOnUiThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            MAIN_HANDLER.post(action);
        }
    }
}
