// Stand-in for XUtil (com.xuexiang.xutil), which no registry serves: only the members this app calls.
package com.xuexiang.xutil.app;

import android.content.Context;
import android.content.Intent;

import com.xuexiang.xutil.XUtil;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Starts the activity from the application context, so in a new task.
     */
    public static void startActivity(Class<?> clazz) {
        Context context = XUtil.getContext();
        Intent intent = new Intent(context, clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
