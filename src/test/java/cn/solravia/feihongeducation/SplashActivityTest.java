/*
 * Drives SplashActivity under Robolectric with the backend running, MMKV starting without consent,
 * and the RxJava computation scheduler replaced by a TestScheduler so that the splash's one-second
 * delay advances only when a test moves it. Before each test the JPush context and the WeChat app
 * id are cleared so their reappearance shows that SDK setup ran; after each, the default scheduler
 * handler returns and every opened activity is destroyed. privacyDialog returns the latest dialog
 * and fails unless it is showing. webView searches a view tree depth first for the first WebView.
 * The tests cover agreeing, disagreeing, both agreement links, and a later start with consent and
 * a saved user.
 */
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
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.Backend;

import cn.solravia.TestSupport;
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

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The splash asks for consent to the privacy policy on first start; agreeing stores it and
 * opens the login page (first open) or the main screen; the SDKs follow a second later.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Robolectric's application for this test, used to read strings and to compare against the
     * JPush context.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** The Rx timers' clock (the splash's one second). */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void startBackend() {
        Backend.start();
    }

    @Before
    public void forgetTheSdksAndTakeTheClock() {
        // With these set to null, a value showing up later proves the SDK setup ran during this
        // test.
        ReflectionHelpers.setStaticField(JPushInterface.class, "context", null);
        ReflectionHelpers.setStaticField(PlatformConfig.class, "weixinAppId", null);
        // Every request for a computation scheduler gets the test clock, so those timers fire only
        // through advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void giveTheClockBackAndClose() {
        // A null handler brings back the default schedulers for the tests that follow.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        Ui.closeAll();
    }

    private SplashActivity start() {
        // Ui.open creates, starts and resumes the activity and idles, so the privacy dialog is
        // already showing on return.
        return Ui.open(SplashActivity.class, null).get();
    }

    private static Dialog privacyDialog() {
        // Robolectric tracks the latest dialog created, so an earlier dialog is never returned
        // here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static WebView webView(View view) {
        // Checks the view itself first, then its children in order, returning the first match.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // A view that is not a ViewGroup ends the loop at once and yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void agreeingOnFirstStartStoresConsentOpensLoginAndThenInitialisesTheSdks() {
        SplashActivity splash = start();
        Dialog dialog = privacyDialog();
        TextView content = dialog.findViewById(R.id.textView_content_2);
        // toString drops the spans, so only the text of app_tips is compared.
        assertEquals(app.getString(R.string.app_tips), content.getText().toString());

        dialog.findViewById(R.id.text_view_agree).performClick();

        // Agreeing stores consent under the key that later starts read.
        assertTrue(MMKV.defaultMMKV().decodeBool(SplashActivity.PRIVACY_AGREEMENT_KEY));
        Intent next = TestSupport.nextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        // A first open routes to the LoginFragment page inside BaseActivity.
        assertEquals("LoginFragment", next.getStringExtra(XPageActivity.KEY_PAGE_NAME));

        // One second later the SDKs are set up and the splash closes.
        clock.advanceTimeBy(999, TimeUnit.MILLISECONDS);
        // At 999 ms the timer has not fired, so the splash has not finished and JPush has not been
        // set up.
        TestSupport.idle();
        assertFalse(splash.isFinishing());
        assertNull(ReflectionHelpers.getStaticField(JPushInterface.class, "context"));
        // The last millisecond reaches one second, so the timer fires, the splash finishes and the
        // SDKs are set up.
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        TestSupport.idle();
        assertTrue(splash.isFinishing());
        assertSame(app, ReflectionHelpers.getStaticField(JPushInterface.class, "context"));
        // The WeChat app id is also set during that delayed setup.
        assertEquals("YOUR_WEIXIN_APP_ID", ReflectionHelpers.getStaticField(PlatformConfig.class, "weixinAppId"));

        // The login page opens in its new activity.
        BaseActivity login = Ui.open(BaseActivity.class, next).get();
        // The login page sits in the new activity's content container.
        Fragment page = login.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(page), page instanceof LoginFragment);
    }

    @Test
    public void disagreeingOnlyPrompts() {
        SplashActivity splash = start();
        Dialog dialog = privacyDialog();

        dialog.findViewById(R.id.text_view_disagree).performClick();
        // Idling lets the prompt toast appear before it is read.
        TestSupport.idle();

        assertEquals(app.getString(R.string.disagree_prompt), ShadowToast.getTextOfLatestToast());
        // Disagreeing keeps the dialog open, stores nothing, starts no activity and does not
        // finish the splash.
        assertTrue(dialog.isShowing());
        assertFalse(MMKV.defaultMMKV().decodeBool(SplashActivity.PRIVACY_AGREEMENT_KEY));
        assertNull(TestSupport.nextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void theTwoAgreementLinksOpenTheirPagesInTheWebPage() {
        start();
        TextView content = privacyDialog().findViewById(R.id.textView_content_2);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // getSpans does not promise any order, so the links are sorted by start position: index 0
        // is the user agreement and index 1 the privacy policy.
        Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));
        assertEquals(2, links.length);

        // Each row holds a link's visible text and the URL it should open.
        String[][] expected = {
                {app.getString(R.string.user_agreement), app.getString(R.string.user_protocol)},
                {app.getString(R.string.privacy_policy), app.getString(R.string.privacy_protocol)}};
        for (int i = 0; i < links.length; i++) {
            assertEquals(expected[i][0], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            // Calls onClick directly, as a tap on the span would.
            links[i].onClick(content);
            Intent web = TestSupport.nextStartedActivity();
            assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
            // The URL travels to the web page in the "url" extra.
            assertEquals(expected[i][1], web.getStringExtra("url"));

            BaseWebViewActivity page = Ui.open(BaseWebViewActivity.class, web).get();
            // The WebView is nested somewhere inside ll_container, so it is searched for, and its
            // shadow records the last URL loaded.
            assertEquals(expected[i][1], shadowOf(webView(page.findViewById(R.id.ll_container))).getLastLoadedUrl());
        }
        // Opening either link does not count as consent.
        assertFalse(MMKV.defaultMMKV().decodeBool(SplashActivity.PRIVACY_AGREEMENT_KEY));
    }

    @Test
    public void aLaterStartWithConsentStoredLoadsTheSavedUserAndOpensTheMainScreen() {
        // logInParent saves a user and returns it, so its token can be compared later.
        User user = TestSupport.logInParent();
        MMKV.defaultMMKV().encode(SplashActivity.PRIVACY_AGREEMENT_KEY, true);
        // Marking this as not the first open makes the splash go to the main screen instead of the
        // login page.
        GlobalCache.setFirstOpenApp(false);
        // A new process: the user is on disk only.
        ReflectionHelpers.setStaticField(GlobalCache.class, "cachedUser", null);

        SplashActivity splash = start();

        // With consent already stored, no privacy dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
        // The splash reloads the saved user from storage into the cache.
        assertEquals(user.token, GlobalCache.getUser().token);
        // The main screen starts at once, before the one-second timer.
        assertEquals(MainActivity.class.getName(), TestSupport.nextStartedActivity().getComponent().getClassName());
        // Advancing one second lets the delayed SDK setup run and the splash finish.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        TestSupport.idle();
        assertTrue(splash.isFinishing());
        assertSame(app, ReflectionHelpers.getStaticField(JPushInterface.class, "context"));
    }
}
