// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the XUI utilities.
 */
public final class XUI {

    private static Application sContext;

    private XUI() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    /**
     * The widgets here write no logs, so debug mode changes nothing.
     */
    public static void debug(boolean isDebug) {
    }

    public static Context getContext() {
        return sContext;
    }
}
