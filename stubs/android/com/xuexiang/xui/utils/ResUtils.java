// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.utils;

import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.xuexiang.xui.XUI;

/**
 * Resources read through the application context that XUI was given.
 */
public final class ResUtils {

    private ResUtils() {
    }

    public static Resources getResources() {
        return XUI.getContext().getResources();
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(XUI.getContext(), resId);
    }
}
