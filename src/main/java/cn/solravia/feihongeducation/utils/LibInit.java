package cn.solravia.feihongeducation.utils;

import android.app.Application;

import cn.solravia.feihongeducation.BuildConfig;
import cn.solravia.lib_common.App;
import cn.solravia.lib_course_selection.LibCourseSelectionInit;
import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public final class LibInit {

    private static final String debugAppKey = "YOUR_UMENG_DEBUG_APP_KEY";
    private static final String releaseAppKey = "YOUR_UMENG_RELEASE_APP_KEY";

    private static final String weixinAppSecret = "YOUR_WEIXIN_APP_SECRET";

    /**
     * Chosen once, when the class is first loaded, from App.isDebugMode(). preInitUmeng and
     * initSdks both pass this same key and channel.
     */
    public static final String appKey = App.isDebugMode() ? debugAppKey : releaseAppKey;

    /**
     * The channel given to Umeng. This build has no product flavors, so its build type stands for
     * the flavor; the debug menu shows both.
     */
    public static final String channel = "Umeng";
    public static final String flavor = BuildConfig.BUILD_TYPE;

    /**
     * Sets automatic page collection as soon as Umeng is pre-initialized with the shared key.
     */
    public static void preInitUmeng(Application application) {
        UMConfigure.preInit(application, appKey, channel);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void initSdks(Application application) {
        UMConfigure.init(application, appKey, channel,
                UMConfigure.DEVICE_TYPE_PHONE, null
        );

        //微信
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", weixinAppSecret);

        // Umeng logging follows debug mode, and so does JPush debug output below.
        UMConfigure.setLogEnabled(App.isDebugMode());

        //选课sdk
        LibCourseSelectionInit.init(application);

        //极光推送
        JPushInterface.setDebugMode(App.isDebugMode());
        JPushInterface.init(application);
    }

}
