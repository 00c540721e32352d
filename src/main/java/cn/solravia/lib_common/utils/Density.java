/*
 * Rewrites both the app's and the activity's display metrics so that 360 dp spans the screen
 * width; only sizes converted after the call are affected.
 */
package cn.solravia.lib_common.utils;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：以设计稿宽度 360dp 为准设置 density
 */
public class Density {

    private static final float DESIGN_WIDTH_DP = 360f;

    public static void adaptDensity(Application application, Activity activity) {
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        // Example: a screen 1080 px wide gets density 3.0 and densityDpi 480.
        float targetDensity = appMetrics.widthPixels / DESIGN_WIDTH_DP;
        // Keeps the user's font scale by applying the old ratio of scaledDensity to density on top
        // of the new density.
        float targetScaledDensity = targetDensity * (appMetrics.scaledDensity / appMetrics.density);
        int targetDensityDpi = (int) (160 * targetDensity);

        appMetrics.density = targetDensity;
        appMetrics.scaledDensity = targetScaledDensity;
        appMetrics.densityDpi = targetDensityDpi;

        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.density = targetDensity;
        activityMetrics.scaledDensity = targetScaledDensity;
        activityMetrics.densityDpi = targetDensityDpi;
    }
}
