/*
 * Checks what exists once Robolectric has created the manifest's application: MyApp as the app
 * context, Umeng's pre-initialisation fields, the page and router registries, an MMKV store
 * without consent, the launcher intent, the version the update check sends, and the declaration of
 * each activity the app starts. Neither test opens an activity, so there is no teardown. The Umeng
 * and MobclickAgent values are read from private static fields by reflection, so the assertions
 * depend on those field names in the libraries.
 */
package cn.solravia.feihongeducation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import backend.Backend;

import cn.solravia.feihongeducation.activity.MainActivity;
import cn.solravia.feihongeducation.activity.SplashActivity;
import cn.solravia.feihongeducation.fragment.TagsFragment;
import cn.solravia.feihongeducation.utils.LibInit;
import cn.solravia.lib_common.App;
import cn.solravia.lib_common.base.BaseActivity;
import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_course_selection.activity.VideoActivity;
import cn.solravia.lib_course_selection.activity.VideoPlayerActivity;
import cn.solravia.lib_course_selection.push.OpenClickActivity;
import cn.solravia.lib_login.fragment.LoginFragment;

import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The process starts with the manifest's MyApp, which sets up the libraries and pre-initialises
 * Umeng; the launcher is SplashActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessStartTest {

    @Before
    public void startBackend() {
        // The backend runs before each test, as in the other app tests.
        Backend.start();
    }

    @Test
    public void myAppSetsUpTheLibrariesAndPreInitialisesUmeng() {
        // Robolectric creates the manifest's application before each test, so its class is
        // expected to be MyApp.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        // The library's static app context must be this same instance.
        assertSame(app, App.getAppContext());

        // Umeng: pre-initialised with the release key (debug mode is off) and its channel.
        assertEquals("YOUR_UMENG_RELEASE_APP_KEY", ReflectionHelpers.getStaticField(UMConfigure.class, "appKey"));
        // The channel Umeng is given must be the one LibInit holds.
        assertEquals(LibInit.channel, ReflectionHelpers.getStaticField(UMConfigure.class, "channel"));
        // AUTO is the page-collection mode MobclickAgent must be set to.
        assertEquals(MobclickAgent.PageMode.AUTO,
                ReflectionHelpers.getStaticField(MobclickAgent.class, "pageCollectionMode"));

        // The page framework knows every module's pages, the router its two paths.
        assertEquals(LoginFragment.class.getName(), PageConfig.getInstance().getPage("LoginFragment").getClassPath());
        // A page from this module is registered alongside the login module's page.
        assertEquals(TagsFragment.class.getName(), PageConfig.getInstance().getPage("TagsFragment").getClassPath());
        // Pages opened in a new activity are hosted in BaseActivity.
        assertSame(BaseActivity.class, PageConfig.getInstance().getContainActivityClazz());
        // XRouter resolves each path to its activity class.
        assertSame(SplashActivity.class, XRouter.getInstance().findRoute(app, "/app/splashActivity"));
        assertSame(MainActivity.class, XRouter.getInstance().findRoute(app, "/app/mainActivity"));

        // The key-value store is ready and starts empty.
        assertFalse(MMKV.defaultMMKV().decodeBool(SplashActivity.PRIVACY_AGREEMENT_KEY));
    }

    @Test
    public void theLauncherIsSplashActivityAndEveryStartedActivityIsDeclared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent is resolved through the manifest's launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // The version the update check sends is the build's.
        assertEquals(BuildConfig.VERSION_CODE, UpdateUtils.getVersionCode(app));
        // The installed package's version name must equal the build's.
        assertEquals(BuildConfig.VERSION_NAME, app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);

        // The names of every activity declared in the manifest, gathered with GET_ACTIVITIES.
        Set<String> declared = new HashSet<>();
        for (ActivityInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            declared.add(info.name);
        }
        for (Class<?> started : new Class<?>[]{SplashActivity.class, MainActivity.class,
                BaseActivity.class, BaseWebViewActivity.class, VideoActivity.class,
                VideoPlayerActivity.class, OpenClickActivity.class}) {
            // The class name is the assertion message, so a failure names the activity that is not
            // declared.
            assertTrue(started.getName(), declared.contains(started.getName()));
        }
    }
}
