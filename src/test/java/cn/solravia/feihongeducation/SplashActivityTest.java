package cn.solravia.feihongeducation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.Backend;

import cn.solravia.feihongeducation.activity.MainActivity;
import cn.solravia.feihongeducation.activity.SplashActivity;
import cn.solravia.lib_common.base.BaseActivity;
import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_login.fragment.LoginFragment;

import cn.jpush.android.api.JPushInterface;

import com.tencent.mmkv.MMKV;
import com.umeng.socialize.PlatformConfig;
import com.xuexiang.xpage.base.XPageActivity;

import java.util.Arrays;
import java.util.Comparator;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * J2: the splash asks for consent to the privacy policy on first start; agreeing stores it and
 * opens the login page (first open) or the main screen; the SDKs follow a second later.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void forgetTheSdks() {
        ReflectionHelpers.setStaticField(JPushInterface.class, "context", null);
        ReflectionHelpers.setStaticField(PlatformConfig.class, "weixinAppId", null);
    }

    private SplashActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Ui.idle();
        return splash;
    }

    private static Dialog privacyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeingOnFirstStartStoresConsentOpensLoginAndThenInitialisesTheSdks() {
        SplashActivity splash = start();
        Dialog dialog = privacyDialog();
        TextView content = dialog.findViewById(R.id.textView_content_2);
        assertEquals(app.getString(R.string.app_tips), content.getText().toString());

        dialog.findViewById(R.id.text_view_agree).performClick();

        assertTrue(MMKV.defaultMMKV().decodeBool(SplashActivity.PRIVACY_AGREEMENT_KEY));
        Intent next = Ui.nextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LoginFragment", next.getStringExtra(XPageActivity.KEY_PAGE_NAME));
        // The page opens in its new activity.
        BaseActivity login = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        Ui.idle();
        Fragment page = login.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(page), page instanceof LoginFragment);

        // One second later the SDKs are set up and the splash closes.
        assertFalse(splash.isFinishing());
        Ui.waitUntil(splash::isFinishing);
        assertSame(app, ReflectionHelpers.getStaticField(JPushInterface.class, "context"));
        assertEquals("YOUR_WEIXIN_APP_ID", ReflectionHelpers.getStaticField(PlatformConfig.class, "weixinAppId"));
    }

    @Test
    public void disagreeingOnlyPrompts() {
        SplashActivity splash = start();
        Dialog dialog = privacyDialog();

        dialog.findViewById(R.id.text_view_disagree).performClick();
        Ui.idle();

        assertEquals(app.getString(R.string.disagree_prompt), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(MMKV.defaultMMKV().decodeBool(SplashActivity.PRIVACY_AGREEMENT_KEY));
        assertNull(Ui.nextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void theTwoAgreementLinksOpenTheirPagesInTheWebPage() {
        start();
        TextView content = privacyDialog().findViewById(R.id.textView_content_2);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));
        assertEquals(2, links.length);

        String[][] expected = {
                {app.getString(R.string.user_agreement), app.getString(R.string.user_protocol)},
                {app.getString(R.string.privacy_policy), app.getString(R.string.privacy_protocol)}};
        for (int i = 0; i < links.length; i++) {
            assertEquals(expected[i][0], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(content);
            Intent web = Ui.nextStartedActivity();
            assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(expected[i][1], web.getStringExtra("url"));

            BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, web).setup().get();
            WebView webView = (WebView) ((ViewGroup) page.findViewById(R.id.ll_container)).getChildAt(0);
            assertEquals(expected[i][1], shadowOf(webView).getLastLoadedUrl());
        }
        assertFalse(MMKV.defaultMMKV().decodeBool(SplashActivity.PRIVACY_AGREEMENT_KEY));
    }

    @Test
    public void aLaterStartWithConsentStoredLoadsTheSavedUserAndOpensTheMainScreen() {
        User user = Ui.logIn();
        MMKV.defaultMMKV().encode(SplashActivity.PRIVACY_AGREEMENT_KEY, true);
        GlobalCache.setFirstOpenApp(false);
        // A new process: the user is on disk only.
        ReflectionHelpers.setStaticField(GlobalCache.class, "cachedUser", null);

        SplashActivity splash = start();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(user.token, GlobalCache.getUser().token);
        assertEquals(MainActivity.class.getName(), Ui.nextStartedActivity().getComponent().getClassName());
        Ui.waitUntil(splash::isFinishing);
        assertSame(app, ReflectionHelpers.getStaticField(JPushInterface.class, "context"));
    }
}
