// Stand-in for SlideBack (com.parfoismeng.slidebacklib), which no registry serves: only the members this app calls.
package com.parfoismeng.slidebacklib;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Keeps the back callback each activity registers for the edge-swipe gesture. No gesture is
 * tracked here; the system back key still reaches the activity.
 */
public final class SlideBackKt {

    private static final Map<Activity, Function0<Unit>> CALLBACKS = new WeakHashMap<>();

    private SlideBackKt() {
    }

    public static void registerSlideBack(Activity activity, boolean haveScroll, Function0<Unit> callBack) {
        CALLBACKS.put(activity, callBack);
    }

    public static void unregisterSlideBack(Activity activity) {
        CALLBACKS.remove(activity);
    }
}
