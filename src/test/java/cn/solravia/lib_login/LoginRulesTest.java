/*
 * Drives the login, code and reset-password pages through LoginTestSupport's type, click and
 * waitFor helpers. Each test checks the toast a rule produces and that the rejected input left the
 * backend and GlobalCache untouched. waitFor is used only where the answer comes back from the io
 * thread. Local checks are read straight after the click.
 */
package cn.solravia.lib_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_login.fragment.ForgetPassword;
import cn.solravia.lib_login.fragment.VerifyCodeFragment;

import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The rules the login jobs rest on, and their error paths. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest extends LoginTestSupport {

    @Test
    public void loginPageChecksAgreementPhoneAndPassword() {
        openLoginPage();
        type(R.id.et_phone_number, "13800000001");
        click(R.id.btn_login);
        // With a valid number but the box unticked, the agreement rule fires first.
        assertEquals("请先阅读并勾选同意下方协议", latestToast());

        click(R.id.checkBox);
        // Ten digits, one short, so the number rule rejects it before any code is requested.
        type(R.id.et_phone_number, "1380000000");
        click(R.id.btn_login);
        assertEquals(string(R.string.please_enter_a_valid_phone_number), latestToast());
        assertTrue(Backend.printedSmsCodes().isEmpty());

        // Switches to password mode, where an empty password field is the next rule checked.
        click(R.id.text_view_switch_pass);
        type(R.id.et_phone_number, "13800000001");
        click(R.id.btn_login);
        assertEquals(string(R.string.please_enter_password), latestToast());

        type(R.id.et_password, "wrong-password");
        click(R.id.btn_login);
        // A wrong password does reach the backend, so the test waits for the backend's toast and
        // then checks that no user was stored.
        waitFor(() -> "手机号或密码错误".equals(latestToast()));
        assertNull(GlobalCache.getUser());
    }

    @Test
    public void wrongCodeKeepsTheCodePage() {
        openLoginPage();
        type(R.id.et_phone_number, "13800000002");
        click(R.id.checkBox);
        click(R.id.btn_login);
        waitFor(() -> page() instanceof VerifyCodeFragment);
        // Picks a code that is sure to differ from the one issued: if the issued code is "0000" it
        // sends "1111", otherwise "0000".
        String wrong = Backend.state().lastSmsCode("13800000002").equals("0000") ? "1111" : "0000";

        ((VerifyCodeEditText) view(R.id.vcet_1)).getEditText().setText(wrong);
        waitFor(() -> "验证码错误或已过期".equals(latestToast()));
        assertTrue(page() instanceof VerifyCodeFragment);
        assertNull(GlobalCache.getUser());
    }

    @Test
    public void resetPasswordNeedsACodeAndSixToEighteenCharacters() {
        openLoginPage();
        click(R.id.text_view_forget);
        type(R.id.et_phone_number, "13800000001");
        type(R.id.et_password, "newpass1");
        click(R.id.btn_login);
        assertEquals(string(R.string.please_enter_verification_code), latestToast());

        type(R.id.et_code, "1234");
        // Five characters, one below the six-character minimum.
        type(R.id.et_password, "12345");
        click(R.id.btn_login);
        assertEquals(string(R.string.please_enter_password_legitimate), latestToast());
        assertTrue(page() instanceof ForgetPassword);
        // The stored password of u1 is unchanged, so neither rejected attempt reached the backend.
        assertEquals("sample123", Backend.state().users.get("u1").get("password").getAsString());
    }

    @Test
    public void aWrongNumberDoesNotLockTheResetCodeButton() {
        openLoginPage();
        click(R.id.text_view_forget);
        type(R.id.et_phone_number, "1380000000");
        click(R.id.text_view_get_code);
        assertEquals(string(R.string.please_enter_a_valid_phone_number), latestToast());
        // Runs any timer due now; if a countdown had started, the button would no longer show the
        // get-code text.
        clock.triggerActions();
        idle();
        assertEquals(string(R.string.get_verification_code), text(R.id.text_view_get_code));

        type(R.id.et_phone_number, "13800000001");
        click(R.id.text_view_get_code);
        waitFor(() -> Backend.state().lastSmsCode("13800000001") != null);
    }
}
