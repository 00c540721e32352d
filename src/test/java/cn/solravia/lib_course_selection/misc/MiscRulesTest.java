/*
 * Drives the real push, update, video and web page code under Robolectric and checks the branches
 * each one takes. Each test sets up state with the inherited helpers and the shared
 * Backend.state(), then starts the app or a page. It reads the results from started intents,
 * dialogs, toasts and backend data. Started activities are taken in order with openStarted and
 * nextStartedActivity, so each call must match one activity the code starts: OpenClickActivity
 * first, then its target. Work that finishes later, such as marking messages read or setting the
 * push alias, is awaited with waitFor rather than asserted at once.
 */
package cn.solravia.lib_course_selection.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import backend.Backend;

import cn.jpush.android.api.JPushInterface;
import cn.solravia.feihongeducation.activity.MainActivity;
import cn.solravia.feihongeducation.activity.SplashActivity;
import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.activity.AlipayProgramCallbackActivity;
import cn.solravia.lib_course_selection.activity.AlipayProgramCallbackActivity2;
import cn.solravia.lib_course_selection.activity.TransitionActivity;
import cn.solravia.lib_course_selection.activity.VideoActivity;
import cn.solravia.lib_course_selection.activity.VideoPlayerActivity;
import cn.solravia.lib_course_selection.fragment.ClassroomFragment;
import cn.solravia.lib_course_selection.fragment.mine.OrderDetailsFragment;
import cn.solravia.lib_course_selection.fragment.mine.SettingFragment;
import cn.solravia.lib_course_selection.fragment2.ui.course.video.CourseVideoListPageFragment;
import cn.solravia.lib_course_selection.push.OpenClickActivity;
import cn.solravia.lib_course_selection.view.FHVideoPlayer;

import com.google.gson.JsonObject;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The rules, branches and error paths that push, update, video and the web page rest on. */
@RunWith(RobolectricTestRunner.class)
public class MiscRulesTest extends MiscTestSupport {

    /**
     * Every logIn in this class uses these two values, so all signed-in tests act as the same
     * account.
     */
    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "sample123";

    /** The app started with its 选课 tab up. */
    private void startWithoutPrompts() {
        // The order matters: the tab must exist before takePermissionRequest consumes the
        // permission request it starts. Without that step, the next openStarted or
        // nextStartedActivity in a test would return the permission intent instead of what the
        // test caused.
        startApp();
        courseTab();
        takePermissionRequest();
    }

    // ---- push

    @Test
    public void anOrderPushOpensTheOrderAndCountsOneMessageLessUnread() {
        logIn(PHONE, PASSWORD);
        startWithoutPrompts();
        // Starting the count at 2 means a drop to 1 shows that exactly one message was counted as
        // read, not that the count was reset.
        GlobalCache.setUnreadMessageNum(2);
        // jumpType 0 is sent as a number together with an orderId, which selects the order details
        // page.
        openNotification("m1", "{\"jumpType\":0,\"orderId\":\"200001\"}");
        // The first started activity is OpenClickActivity itself, and it is discarded here; the
        // next one is the page it opens.
        openStarted();
        XPageActivity order = openStarted();
        assertTrue(page(order) instanceof OrderDetailsFragment);
        // The orderId from the push extras reaches the page unchanged, as its "OrderId" argument.
        assertEquals("200001", page(order).requireArguments().getString("OrderId"));
        assertEquals(1, GlobalCache.getUnreadMessageNum());
    }

    @Test
    public void aClassPushOpensTheClassroomWithABackIconWhileTheMainScreenIsUp() {
        logIn(PHONE, PASSWORD);
        startWithoutPrompts();
        // jumpType is a string here, while the order test sends a number; both forms reach their
        // target.
        openNotification("m3", "{\"jumpType\":\"2\"}");
        openStarted();
        XPageActivity classroom = openStarted();
        assertTrue(page(classroom) instanceof ClassroomFragment);
        // A classroom opened from a push with the main screen up gets SHOW_BACK_ICON set to true.
        assertTrue(page(classroom).requireArguments().getBoolean(ClassroomFragment.SHOW_BACK_ICON));
    }

    @Test
    public void withoutTheMainScreenAPushWaitsForTheStartAndIsDispatchedOnce() {
        logIn(PHONE, PASSWORD);
        // Accepting the privacy agreement and clearing the first-open flag lets the start go
        // straight on to MainActivity, as the intent checked below shows.
        MMKV.defaultMMKV().encode(SplashActivity.PRIVACY_AGREEMENT_KEY, true);
        GlobalCache.setFirstOpenApp(false);
        goOnline();
        openNotification("m3", "{\"jumpType\":\"2\"}");
        // With no main screen running, OpenClickActivity finishes at once and keeps the extras in
        // the static pendingPushJson for later.
        assertTrue(openStarted().isFinishing());
        assertEquals("{\"jumpType\":\"2\"}", OpenClickActivity.pendingPushJson);

        // the push opened the app's start, which goes on to the main screen
        launch(nextStartedActivity());
        Intent mainIntent = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        MainActivity mainScreen = (MainActivity) launch(mainIntent);
        // MainActivity clears pendingPushJson when it takes it, so the same push cannot be
        // dispatched a second time.
        assertNull(OpenClickActivity.pendingPushJson);
        // For jumpType "2" the main screen moves its pager to page index 1 instead of starting a
        // separate classroom page.
        assertEquals(1, ((ViewPager2) mainScreen.findViewById(cn.solravia.feihongeducation.R.id.viewPager)).getCurrentItem());
        // the message was marked read on the way
        waitFor(() -> Backend.state().messages.get("m3").getAsJsonArray("readBy").size() == 1);
    }

    @Test
    public void aPushThatCannotBeReadOrHasNoTargetOpensNothing() {
        logIn(PHONE, PASSWORD);
        startWithoutPrompts();
        // extras without a jump type: the message is still marked read
        openNotification("m2", "{\"orderId\":\"200001\"}");
        // Without a jumpType the activity just finishes, and the next assertion shows that nothing
        // else was started.
        assertTrue(openStarted().isFinishing());
        assertNull(nextStartedActivity());
        waitFor(() -> Backend.state().messages.get("m2").get("isRead").getAsInt() == 1);

        // a vendor-channel push whose data is not JSON
        Intent broken = new Intent(RuntimeEnvironment.getApplication(), OpenClickActivity.class);
        broken.setData(android.net.Uri.parse("jpush://not-json"));
        assertTrue(launch(broken).isFinishing());
        // The failed parse shows only this generic toast and starts no page.
        assertEquals("出现未知错误！", latestToast());
        assertNull(nextStartedActivity());
    }

    @Test
    public void thePushAliasFollowsTheSelectedChildAndIsDroppedAtLogout() {
        // logIn returns the User, and its selected child's fhId is the alias the push service
        // should end up holding.
        User user = logIn(PHONE, PASSWORD);
        startWithoutPrompts();
        // The alias is read by reflection from JPushInterface's static "alias" field. waitFor is
        // used because it is set some time after the start, not during it.
        waitFor(() -> user.selected.fhId.equals(ReflectionHelpers.getStaticField(JPushInterface.class, "alias")));

        // A bare XPageActivity only hosts the opening of SettingFragment; openStarted then returns
        // the new activity, which replaces the host reference.
        XPageActivity settings = launch(new Intent(RuntimeEnvironment.getApplication(), XPageActivity.class));
        PageOption.to(SettingFragment.class).setNewActivity(true).open(settings);
        settings = openStarted();
        View page = page(settings).requireView();
        click(withText(page, "退出登录"));
        // Logging out sets the static alias back to null.
        assertNull(ReflectionHelpers.getStaticField(JPushInterface.class, "alias"));
    }

    // ---- update

    @Test
    public void aForcedUpdateCannotBeDismissedNorDownloadedInTheBackground() {
        // With status 2 the prompt below is neither cancelable nor shows a negative button.
        releaseVersion11(2);
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        waitFor(() -> prompt() != null);
        AlertDialog prompt = prompt();
        // The dialog cannot be cancelled with back or an outside tap, and its negative button is
        // hidden.
        assertFalse(shadowOf(prompt).isCancelable());
        assertEquals(View.GONE, prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // its download cannot be sent to the background
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        // After the positive click, the top dialog is the download progress dialog, and its
        // background button is hidden too.
        AlertDialog progress = (AlertDialog) latestDialog();
        assertEquals(View.GONE, progress.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void noPromptWhenTheServerHasNoNewerVersion() {
        // the server's latest is the installed 10: the activity dialog shows instead
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        View root = courseTab().requireView();
        // Waiting for the list to load gives the version check time to answer, so the null prompt
        // below is not just a check that has not finished yet.
        waitFor(() -> shows(root, "春季班"));
        // A dialog is showing, yet prompt() returns null, so the dialog on top is not an
        // AlertDialog.
        assertTrue(shows(dialogView(), "暑秋联报（示例活动）"));
        assertNull(prompt());
    }

    @Test
    public void aNewerVersionWithoutTheUpdateFlagIsNotOffered() {
        // Version code 11 is above the installed 10, but with status 0 no prompt is made.
        releaseVersion11(0);
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        View root = courseTab().requireView();
        waitFor(() -> shows(root, "春季班"));
        assertNull(prompt());
    }

    @Test
    public void aFailedDownloadIsReported() {
        releaseVersion11(1);
        JsonObject latest = Backend.state().data.getAsJsonObject("upgrade");
        // The download URL now points at a file the backend does not serve, so the download after
        // the positive click fails.
        latest.addProperty("downloadUrl", Backend.BASE_URL + "download/missing.apk");
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        waitFor(() -> prompt() != null);
        click(prompt().getButton(DialogInterface.BUTTON_POSITIVE));
        // Only the prefix of the toast is matched; the rest of the message is not checked.
        waitFor(() -> latestToast() != null && latestToast().startsWith("新版本下载失败"));
        // The progress dialog is closed once the failure is reported.
        assertFalse(latestDialog().isShowing());
    }

    // ---- video

    @Test
    public void aLessonsVideosOpenInVideoActivityWhereAnOpenOnePlays() {
        View course = openCoursePage("三年级数学提高班（示例）");
        tapRow(rowWith(course, "两位数乘两位数"));
        XPageActivity video = openStarted();
        assertTrue(video instanceof VideoActivity);
        assertTrue(page(video) instanceof CourseVideoListPageFragment);
        View page = page(video).requireView();
        waitFor(() -> shows(page, "第1讲 课堂回放"));
        View row = withText(page, "第1讲 课堂回放");
        // The click listener sits on an ancestor of the text view, so the loop climbs parents
        // until it finds the view that handles taps.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        click(row);
        FHVideoPlayer player = page.findViewById(R.id.video_player);
        // GSYVideoManager.playing holds the player that is currently playing, so this waits until
        // this page's player has started.
        waitFor(() -> GSYVideoManager.playing == player);
        assertTrue(((String) ReflectionHelpers.getField(player, "url")).endsWith(".mp4"));
    }

    @Test
    public void aVideoWithoutAnAddressIsNotOpened() {
        startWithoutPrompts();
        // An empty address shows the toast below and starts no activity.
        VideoPlayerActivity.startWithCover(main, "", null);
        assertEquals("VideoUrl is null!", latestToast());
        assertNull(nextStartedActivity());
    }

    @Test
    public void thePaymentReturnAndTransitionActivitiesCloseAtOnce() {
        // Each of these three activities is already finishing once setup has run through its
        // lifecycle.
        assertTrue(Robolectric.buildActivity(AlipayProgramCallbackActivity.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(AlipayProgramCallbackActivity2.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(TransitionActivity.class).setup().get().isFinishing());
    }

    // ---- web page

    @Test
    public void otherLinksStayInTheWebPageAndAnEmptyAddressOpensNothing() {
        startWithoutPrompts();
        // loadUrl returns true when it starts the web page, and the title passed here is the one
        // the page shows.
        assertTrue(BaseWebViewActivity.loadUrl(main, "https://front-api.sample.example/front/notice/faq", "常见问题"));
        XPageActivity web = openStarted();
        assertEquals("常见问题", title(web));
        WebView webView = webView(web);
        // false means the web view loads this https link itself, without any app handling.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://front-api.sample.example/front/notice/union"));
        // an app link the app does not know is kept from the web view and opens nothing
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "exampleapp://teacher"));
        assertNull(nextStartedActivity());

        // An empty address makes loadUrl return false, and no activity is started.
        assertFalse(BaseWebViewActivity.loadUrl(main, ""));
        assertNull(nextStartedActivity());
    }
}
