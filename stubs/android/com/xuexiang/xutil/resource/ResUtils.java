// Stand-in for XUtil (com.xuexiang.xutil), which no registry serves: only the members this app calls.
package com.xuexiang.xutil.resource;

import androidx.core.content.ContextCompat;

import com.xuexiang.xutil.XUtil;

/**
 * Resources read through the application context that XUtil was given.
 */
public final class ResUtils {

    private ResUtils() {
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(XUtil.getContext(), resId);
    }

    public static String getString(int resId) {
        return XUtil.getContext().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return XUtil.getContext().getResources().getStringArray(resId);
    }
}
