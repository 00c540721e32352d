/*
 * Runs each login job through the real login pages in Robolectric, then checks both GlobalCache
 * and the backend state: password login, SMS code login with its resend countdown and voice code,
 * the login page when one-click login is unavailable, binding a phone after a weixin login,
 * resetting a password, and routing to the student picker or the add-student page. Countdowns move
 * only through clock and idle, so each timed text is checked at a known tick. When the user ends
 * up with a selected child, the login activity finishes and the main activity is started.
 */
package cn.solravia.lib_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_login.fragment.BindFragment;
import cn.solravia.lib_login.fragment.ForgetPassword;
import cn.solravia.lib_login.fragment.LoginFragment;
import cn.solravia.lib_login.fragment.VerifyCodeFragment;

import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import backend.Backend;

/** The login jobs, each through the login pages against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends LoginTestSupport {

    /**
     * The main screen is compared by its class name as a string.
     */
    private static final String MAIN_ACTIVITY = "cn.solravia.feihongeducation.activity.MainActivity";

    @Test
    public void j4PasswordLoginSavesTheUserAndGoesToMain() {
        passwordLogin("13800000001", "sample123");

        waitFor(() -> GlobalCache.getUser() != null);
        User user = GlobalCache.getUser();
        assertEquals("13800000001", user.telphone);
        // The backend maps each issued token to its user id, so the saved token must point at u1,
        // and the copy reloaded from disk must hold the same token.
        assertEquals("u1", Backend.state().tokens.get(user.token));
        assertEquals(user.token, GlobalCache.loadUserFromDisk().token);
        // u1 has a selected child: the login activity closes for the main screen.
        assertTrue(activity.isFinishing());
        assertEquals(MAIN_ACTIVITY, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j5SmsCodeLoginWithResendCountdownAndVoiceCode() {
        openLoginPage();
        type(R.id.et_phone_number, "13800000002");
        click(R.id.checkBox);
        click(R.id.btn_login);
        waitFor(() -> page() instanceof VerifyCodeFragment);
        assertEquals(string(R.string.sent_to_phone, "13800000002"), text(R.id.text_view_phone_number));

        // triggerActions runs the due clock actions so the countdown shows 60; a tap during it
        // sends nothing, leaving only the code from the first send.
        clock.triggerActions();
        idle();
        assertEquals(string(R.string.reacquire, 60), text(R.id.text_view_time));
        click(R.id.text_view_time);
        assertEquals(1, Backend.printedSmsCodes().size());
        // After 60 seconds the text returns to get_verification_code, and a tap sends a second
        // code and restarts the countdown.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        idle();
        assertEquals(string(R.string.get_verification_code), text(R.id.text_view_time));
        click(R.id.text_view_time);
        waitFor(() -> Backend.printedSmsCodes().size() == 2);
        clock.triggerActions();
        idle();
        assertEquals(string(R.string.reacquire, 60), text(R.id.text_view_time));

        // The voice code is a third send, stored under the key 13800000002/0 with voice set to
        // true.
        click(R.id.text_view_audio_code);
        waitFor(() -> "语音验证码请求成功，请保持手机畅通".equals(latestToast()));
        assertEquals(3, Backend.printedSmsCodes().size());
        assertTrue(Backend.state().smsCodes.get("13800000002/0").get("voice").getAsBoolean());

        ((VerifyCodeEditText) view(R.id.vcet_1)).getEditText().setText(Backend.state().lastSmsCode("13800000002"));
        // The user appears once the code box is filled with the last code; no button is tapped.
        waitFor(() -> GlobalCache.getUser() != null);
        // u2's only child is the selected student, kept on disk, and the main screen follows.
        assertEquals("s3", GlobalCache.getUser().selected.fhId);
        assertEquals("s3", GlobalCache.loadUserFromDisk().selected.fhId);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void j6UnavailableOneClickLoginLeavesTheLoginPageUsable() {
        openLoginPage();

        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(string(R.string.login_type_title_01), text(R.id.text_view_title));
        assertEquals(string(R.string.get_verification_code), text(R.id.btn_login));
        assertFalse(view(R.id.btn_login).isEnabled());
        assertEquals(View.GONE, view(R.id.et_password).getVisibility());
        type(R.id.et_phone_number, "13800000001");
        // The phone field groups the digits 3-4-4 as they are typed, and the button is enabled
        // only once a number is in.
        assertEquals("138 0000 0001", text(R.id.et_phone_number));
        assertTrue(view(R.id.btn_login).isEnabled());
    }

    @Test
    public void j7WeixinNotInstalledThenBindingAPhone() {
        LoginFragment login = openLoginPage();
        click(R.id.checkBox);
        click(R.id.layout_weichat_login);
        assertEquals(string(R.string.no_installed_weixin), latestToast());

        // The page a first WeChat login leads to (user/weixinlogin answering status 1).
        PageOption.to(BindFragment.class)
                .putString("event_wx_open_id", "openid-new")
                .putString("event_wx_union_id", "union-new")
                .setRequestCode(100)
                .open(login);
        // The bind page gets the open and union ids as extras; binding 13800000002 logs in as u2
        // and stores union-new on that user.
        idle();
        assertFalse(view(R.id.btn_login).isEnabled());
        type(R.id.et_phone_number, "13800000002");
        click(R.id.btn_login);
        waitFor(() -> page() instanceof VerifyCodeFragment);
        ((VerifyCodeEditText) view(R.id.vcet_1)).getEditText().setText(Backend.state().lastSmsCode("13800000002"));

        waitFor(() -> GlobalCache.getUser() != null);
        assertEquals("13800000002", GlobalCache.getUser().telphone);
        assertEquals("union-new", Backend.state().users.get("u2").get("unionId").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void j8ResetPasswordAndBackToLogin() {
        openLoginPage();
        // The forget page sends a code and starts its own 60-second resend countdown, then resets
        // with the code and new password and goes back to LoginFragment.
        click(R.id.text_view_forget);
        assertTrue(page() instanceof ForgetPassword);
        type(R.id.et_phone_number, "13800000001");
        click(R.id.text_view_get_code);
        waitFor(() -> Backend.state().lastSmsCode("13800000001") != null);
        clock.triggerActions();
        idle();
        assertEquals(string(R.string.reacquire, 60), text(R.id.text_view_get_code));

        type(R.id.et_code, Backend.state().lastSmsCode("13800000001"));
        type(R.id.et_password, "newpass1");
        click(R.id.btn_login);
        waitFor(() -> page() instanceof LoginFragment);
        assertEquals(string(R.string.password_reset_complete), latestToast());
        // The new password is stored on u1 in the backend.
        assertEquals("newpass1", Backend.state().users.get("u1").get("password").getAsString());
    }

    @Test
    public void j9AfterLoginRoutingToSelectOrAddStudent() {
        // Several children, none selected: the student picker.
        Backend.state().users.get("u1").remove("selected");
        passwordLogin("13800000001", "sample123");
        waitFor(() -> "SelectStudentFragment".equals(page().getTag()));
        // Without a selected child the user is saved with selected null and the login activity
        // stays open.
        assertNull(GlobalCache.getUser().selected);
        assertFalse(activity.isFinishing());

        // No child: the page that adds one.
        Backend.state().users.get("u3").addProperty("password", "sample333");
        // u3 is given a password so it can log in within the same activity; having no child, it is
        // sent to AddStudentFragment2.
        passwordLogin("13800000003", "sample333");
        waitFor(() -> "AddStudentFragment2".equals(page().getTag()));
        assertFalse(activity.isFinishing());
    }
}
