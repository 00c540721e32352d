// Stand-in for XRouter (com.xuexiang.xrouter), which no registry serves: only the members this app calls.
package com.xuexiang.xrouter.launcher;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.xuexiang.xrouter.annotation.Router;
import com.xuexiang.xrouter.facade.Postcard;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts activities by their @Router path. The paths are read, on first use, from the
 * annotations of the activities that the app's manifest declares.
 */
public final class XRouter {

    private static final String TAG = "XRouter";
    private static final XRouter sInstance = new XRouter();

    private static boolean sLog;
    private static boolean sDebug;
    private static Application sApplication;

    private Map<String, Class<?>> mRoutes;

    private XRouter() {
    }

    public static void openLog() {
        sLog = true;
    }

    /**
     * In debug, a path that leads nowhere is logged.
     */
    public static void openDebug() {
        sDebug = true;
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static XRouter getInstance() {
        return sInstance;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /**
     * The activity class under this path, or null.
     */
    public synchronized Class<?> findRoute(Context context, String path) {
        if (mRoutes == null) {
            Context appContext = sApplication != null ? sApplication : context.getApplicationContext();
            Map<String, Class<?>> routes = new HashMap<>();
            ActivityInfo[] activities;
            try {
                activities = appContext.getPackageManager()
                        .getPackageInfo(appContext.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
            if (activities != null) {
                for (ActivityInfo activity : activities) {
                    try {
                        Router router = Class.forName(activity.name).getAnnotation(Router.class);
                        if (router != null) {
                            routes.put(router.path(), Class.forName(activity.name));
                        }
                    } catch (ClassNotFoundException e) {
                        // A manifest entry without a class here has no route.
                    }
                }
            }
            mRoutes = routes;
        }
        Class<?> clazz = mRoutes.get(path);
        if (sLog || (sDebug && clazz == null)) {
            Log.d(TAG, path + " -> " + clazz);
        }
        return clazz;
    }
}
