/*
 * Checks that Robolectric starts the process with the app's App class, and that its startup
 * installs CrashHandler and sets up XUpdate. The libraries' private fields are read through
 * ReflectionHelpers. XUpdate's failure callback is invoked directly to see which errors reach a
 * toast.
 */
package cn.solravia.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import cn.solravia.lib_common.network.OKHttpUpdateHttpService;

import com.tuzhenlei.crashhandler.CrashHandler;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void processStartsWithTheAppClass() {
        // App.getAppContext returns the very Application object Robolectric created for this
        // process.
        assertSame(App.getAppContext(), RuntimeEnvironment.getApplication());
    }

    @Test
    public void appInstallsTheCrashHandlerAndSetsUpUpdateChecks() {
        Application app = RuntimeEnvironment.getApplication();

        // Crash handler: the process-wide handler, with the app's crash text.
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        // CrashHandler keeps the text it shows in its static crashTip field, which must hold the
        // app's app_crash_msg string.
        assertEquals(app.getString(R.string.app_crash_msg),
                ReflectionHelpers.getStaticField(CrashHandler.class, "crashTip"));

        // Update: GET checks sending this build's version, the package and type 0, over OkHttp.
        XUpdate update = XUpdate.get();
        assertSame(app, ReflectionHelpers.getField(update, "application"));
        // isGet true makes update checks GET requests.
        assertTrue(ReflectionHelpers.<Boolean>getField(update, "isGet"));
        Map<String, Object> params = ReflectionHelpers.getField(update, "params");
        // The params sent with every check: this build's version code, the package name as appKey,
        // and type 0.
        assertEquals(UpdateUtils.getVersionCode(app), params.get("versionCode"));
        assertEquals(app.getPackageName(), params.get("appKey"));
        assertEquals(0, params.get("type"));
        assertTrue(ReflectionHelpers.getField(update, "httpService") instanceof OKHttpUpdateHttpService);

        // A failed check is shown, except "no new version" (2004).
        failUpdate(UpdateError.CHECK_NO_NEW_VERSION, "no new version");
        // Error 2004 (no new version) posts no toast at all.
        assertNull(ShadowToast.getLatestToast());
        failUpdate(UpdateError.CHECK_NET_REQUEST, "check failed");
        // Other errors show their message followed by the code in parentheses, here 2000.
        assertEquals("check failed (2000)", ShadowToast.getTextOfLatestToast());
    }

    private static void failUpdate(int code, String message) {
        // Invokes XUpdate's own onFailure with an error of the given code and message.
        ReflectionHelpers.callInstanceMethod(XUpdate.get(), "onFailure",
                ClassParameter.from(UpdateError.class, new UpdateError(code, message)));
        // Idles the main looper so that any toast posted there is shown before the caller checks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
