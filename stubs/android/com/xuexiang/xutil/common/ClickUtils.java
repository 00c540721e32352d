// Stand-in for XUtil (com.xuexiang.xutil), which no registry serves: only the members this app calls.
package com.xuexiang.xutil.common;

import android.os.SystemClock;

public final class ClickUtils {

    private static long sLastClickTime;

    private ClickUtils() {
    }

    /**
     * The first call asks to press again (onRetry); a second call within intervalMillis exits
     * (onExit).
     */
    public static void exitBy2Click(long intervalMillis, OnClick2ExitListener listener) {
        long now = SystemClock.elapsedRealtime();
        if (sLastClickTime != 0 && now - sLastClickTime < intervalMillis) {
            sLastClickTime = 0;
            listener.onExit();
        } else {
            sLastClickTime = now;
            listener.onRetry();
        }
    }

    public interface OnClick2ExitListener {
        void onRetry();

        void onExit();
    }
}
