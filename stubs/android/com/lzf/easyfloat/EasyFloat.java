// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: only the members this app calls.
package com.lzf.easyfloat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnFloatAnimator;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.lzf.easyfloat.permission.PermissionUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Floats: views in their own overlay windows, kept by tag, hidden and shown again by tag. Showing
 * one needs the permission to draw over other apps; without it the system's settings page for it
 * opens, and the float shows when the app comes back with the permission. FOREGROUND floats also
 * hide while no activity of the app is started.
 */
public class EasyFloat {
    private static final Map<String, FloatWindow> floats = new HashMap<>();
    private static Builder pending;
    private static int startedActivities = -1;

    public static Builder with(Context context) {
        watchActivities(context.getApplicationContext());
        return new Builder(context.getApplicationContext());
    }

    /**
     * Shows again a float that {@link #hide} hid.
     */
    public static void show(String tag) {
        setHidden(tag, false);
    }

    public static void hide(String tag) {
        setHidden(tag, true);
    }

    private static void setHidden(String tag, boolean hidden) {
        FloatWindow f = floats.get(tag);
        if (f != null) {
            f.hidden = hidden;
            f.applyVisibility();
        }
    }

    private static WindowManager windowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    private static void watchActivities(Context appContext) {
        if (startedActivities >= 0) {
            return;
        }
        // The first float is made from a started activity.
        startedActivities = 1;
        ((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (++startedActivities == 1) {
                    applyVisibilities();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Back from the settings page: the float shows if the permission was given.
                Builder builder = pending;
                pending = null;
                if (builder != null && PermissionUtils.checkPermission(activity)) {
                    builder.show();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedActivities == 0) {
                    applyVisibilities();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void applyVisibilities() {
        for (FloatWindow f : floats.values()) {
            f.applyVisibility();
        }
    }

    private static class FloatWindow {
        final View view;
        final ShowPattern showPattern;
        boolean hidden;

        FloatWindow(View view, ShowPattern showPattern) {
            this.view = view;
            this.showPattern = showPattern;
        }

        void applyVisibility() {
            boolean shown = !hidden && (showPattern != ShowPattern.FOREGROUND || startedActivities > 0);
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    public static class Builder {
        private final Context context;
        private String tag;
        private ShowPattern showPattern;
        private boolean widthMatch;
        private boolean heightMatch;
        private int x;
        private int y;
        private int layoutId;
        private OnInvokeView invokeView;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setMatchParent(boolean widthMatch, boolean heightMatch) {
            this.widthMatch = widthMatch;
            this.heightMatch = heightMatch;
            return this;
        }

        /**
         * The float's top left corner, in pixels from the screen's.
         */
        public Builder setLocation(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        /**
         * The animator is ignored, so floats appear and vanish without animation, unlike
         * EasyFloat, which plays the animator it is given.
         */
        public Builder setAnimator(OnFloatAnimator animator) {
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        /**
         * Without the overlay permission, this stub opens the system settings page itself and
         * retries on the next activity resume. EasyFloat instead asks through its own permission
         * screen and reports the outcome to a callback.
         */
        public void show() {
            if (!PermissionUtils.checkPermission(context)) {
                pending = this;
                context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            // A float already shown under the same tag is removed and replaced, whereas EasyFloat
            // refuses to create a second float with a tag that is in use.
            FloatWindow old = floats.remove(tag);
            if (old != null) {
                windowManager(context).removeView(old.view);
            }
            // No touch handling is set up, so the float cannot be dragged, unlike EasyFloat, where
            // floats are draggable by default.
            FrameLayout view = new FrameLayout(context);
            View content = LayoutInflater.from(context).inflate(layoutId, view, false);
            view.addView(content);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    widthMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    heightMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.START | Gravity.TOP;
            params.x = x;
            params.y = y;
            windowManager(context).addView(view, params);
            floats.put(tag, new FloatWindow(view, showPattern));
            if (invokeView != null) {
                invokeView.invoke(content);
            }
        }
    }
}
