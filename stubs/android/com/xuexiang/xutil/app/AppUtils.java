// Stand-in for XUtil (com.xuexiang.xutil), which no registry serves: only the members this app calls.
package com.xuexiang.xutil.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.xuexiang.xutil.XUtil;

/**
 * The app's own package name and version, read from the PackageManager.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppPackageName() {
        return XUtil.getContext().getPackageName();
    }

    /**
     * Null when the package cannot be read.
     */
    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? null : info.versionName;
    }

    /**
     * -1 when the package cannot be read.
     */
    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? -1 : info.versionCode;
    }

    private static PackageInfo getPackageInfo() {
        Context context = XUtil.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
