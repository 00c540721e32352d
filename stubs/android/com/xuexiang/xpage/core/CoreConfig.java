// Stand-in for XPage (com.xuexiang.xpage), which no registry serves: only the members this app calls.
package com.xuexiang.xpage.core;

import android.content.Context;

/**
 * Holds the application context that PageConfig.init was given.
 */
public final class CoreConfig {

    private static Context sContext;

    private CoreConfig() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
