package cn.solravia.lib_login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_login.fragment.LoginFragment;

import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Starts the backend stand-in, opens LoginFragment in a new page activity as the app does
 * (PageOption with a new activity), and drives the screens: type, click, idle the main looper
 * and wait for the io thread's answers. Timers (the 60 s resend countdowns) run on {@link #clock}.
 */
public abstract class LoginTestSupport {

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    protected final TestScheduler clock = new TestScheduler();
    protected XPageActivity activity;

    @Before
    public void startBackend() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Backend.start();
        Backend.state().reset();
        GlobalCache.clearUserCache();
        GlobalCache.savedAreaId = "";
        GlobalCache.savedGradeId = "";
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** Opens the login page in a new activity, from the intent PageOption builds for it. */
    protected LoginFragment openLoginPage() {
        ActivityController<XPageActivity> hostController = Robolectric.buildActivity(XPageActivity.class).setup();
        controllers.add(hostController);
        XPageActivity host = hostController.get();
        PageOption.to(LoginFragment.class).setNewActivity(true).open(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<? extends XPageActivity> controller = Robolectric
                .buildActivity(PageConfig.getInstance().getContainActivityClazz(), intent).setup();
        controllers.add(controller);
        activity = controller.get();
        idle();
        return (LoginFragment) page();
    }

    /** Logs in on a new login page in password mode, with the agreement ticked. */
    protected void passwordLogin(String phone, String password) {
        openLoginPage();
        click(R.id.text_view_switch_pass);
        type(R.id.et_phone_number, phone);
        type(R.id.et_password, password);
        click(R.id.checkBox);
        click(R.id.btn_login);
    }

    /** The page on top of the activity. */
    protected Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    protected <T extends View> T view(int id) {
        return page().requireView().findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void type(int id, String text) {
        ((TextView) view(id)).setText(text);
        idle();
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    /** Runs what is due on the main looper, including binding frames. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Idles the main looper until the condition holds (answers come back on the io thread). */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** The text of the latest toast, plain or with a custom view (FHUtils). */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(cn.solravia.lib_common.R.id.tv_info)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String string(int resId, Object... args) {
        return RuntimeEnvironment.getApplication().getString(resId, args);
    }
}
