package cn.solravia.lib_login;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;

import cn.solravia.TestSupport;

/**
 * Starts the backend stand-in, opens LoginFragment in a new page activity as the app does
 * (PageOption with a new activity), and drives the screens: type, click, idle the main looper
 * and wait for the io thread's answers. Timers (the 60 s resend countdowns) run on {@link #clock}.
 */
public abstract class LoginTestSupport extends TestSupport {

    protected final TestScheduler clock = new TestScheduler();
    protected XPageActivity activity;

    @Before
    public void runTimersOnClock() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        GlobalCache.savedAreaId = "";
        GlobalCache.savedGradeId = "";
    }

    @After
    public void stopClock() {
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
        return page(activity);
    }

    protected <T extends View> T view(int id) {
        return page().requireView().findViewById(id);
    }

    protected String text(int id) {
        return text(view(id));
    }

    protected void type(int id, String text) {
        ((TextView) view(id)).setText(text);
        idle();
    }

    protected void click(int id) {
        click(view(id));
    }
}
