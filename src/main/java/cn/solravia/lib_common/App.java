/*
 * Application subclass that keeps static references to itself and to the most recently started
 * Activity, and owns an app-wide ViewModelStore. onCreate creates the store, initializes the audio
 * player, basic libraries and crash handler, then publishes the instance. It registers lifecycle
 * callbacks whose only active hook updates currentActivity on each onActivityStarted.
 */
package cn.solravia.lib_common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.solravia.lib_common.utils.AudioPlayerUtil;
import cn.solravia.lib_common.utils.XBasicLibInit;

import com.tuzhenlei.crashhandler.CrashHandler;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xutil.resource.ResUtils;

public class App extends Application implements ViewModelStoreOwner {
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Assigned only after initLibraries, so getAppContext returns null while those libraries
     * initialize.
     */
    private static App instance;
    /**
     * The callbacks here never clear it, so it can still point to an activity that has stopped or
     * been destroyed.
     */
    private static Activity currentActivity;   //当前页面
    private ViewModelStore viewModelStore;

    public static Activity setCurrentActivity(Activity act) {
        currentActivity = act;
        return currentActivity;
    }

    /**
     * Returns null when no activity has started yet or the current one is not an XPageActivity.
     */
    public static XPageActivity getCurrentXPageActivity() {
        if (currentActivity instanceof XPageActivity) {
            return ((XPageActivity) currentActivity);
        }
        return null;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static Context getAppContext() {
        return instance;
    }

    private void initLibraries() {
        AudioPlayerUtil.init(this);
        XBasicLibInit.init(this);
        CrashHandler.getInstance()
                .init(this, isDebugMode());
        CrashHandler.setCrashTip(ResUtils.getString(R.string.app_crash_msg));
    }

    /**
     * 是否是debug模式
     */
    public static boolean isDebugMode() {
        // Always false, so the crash handler is initialized in non-debug mode.
        return false;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        // Null until onCreate has created the store.
        return viewModelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        viewModelStore = new ViewModelStore();
        initLibraries();
        instance = this;
        // Only onActivityStarted does anything, so the tracked activity changes at start and not
        // at resume.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                setCurrentActivity(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }
}
