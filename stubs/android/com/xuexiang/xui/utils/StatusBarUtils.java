// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Draws the activity under a transparent status bar and picks dark or light status bar icons.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Makes the status bar translucent, then isDark gives light icons (for dark pages) and
     * otherwise dark icons.
     */
    public static void initStatusBarStyle(Activity activity, boolean isDark, int colorOn5x) {
        translucent(activity, colorOn5x);
        if (isDark) {
            setStatusBarDarkMode(activity);
        } else {
            setStatusBarLightMode(activity);
        }
    }

    /**
     * Lays the content out under the status bar. The bar is transparent from Android 6 on; before
     * that, where the icons cannot be darkened, it takes colorOn5x.
     */
    public static void translucent(Activity activity, int colorOn5x) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Color.TRANSPARENT : colorOn5x);
    }

    /**
     * Dark status bar icons, for light pages.
     */
    public static void setStatusBarLightMode(Activity activity) {
        setLightStatusBar(activity, true);
    }

    /**
     * Light status bar icons, for dark pages.
     */
    public static void setStatusBarDarkMode(Activity activity) {
        setLightStatusBar(activity, false);
    }

    private static void setLightStatusBar(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
