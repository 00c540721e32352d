// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: only the members this app calls.
package com.lzf.easyfloat.permission;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class PermissionUtils {

    /**
     * Whether the app may draw over other apps (always before Android 6).
     */
    public static boolean checkPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
