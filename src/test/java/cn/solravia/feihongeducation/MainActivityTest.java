/*
 * Drives MainActivity under Robolectric with a logged-in parent: switching and styling the tabs,
 * pressing back twice to exit, switching pages through EventBus FocusIndex events, and consuming a
 * waiting push when the screen opens. Each test starts the backend and logs in beforehand, and Ui
 * destroys every activity it opened afterwards. The helpers read the bottom tab bar and the
 * ViewPager2 position. page waits for the fragment that ViewPager2 adds under the tag "f" plus its
 * position. assertTab checks the title's color and compares drawables by constant state, so an
 * icon is matched by its resource and not by its instance.
 */
package cn.solravia.feihongeducation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import backend.Backend;

import cn.solravia.TestSupport;
import cn.solravia.feihongeducation.activity.MainActivity;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_course_selection.event.MessageEvent;
import cn.solravia.lib_course_selection.fragment.ClassroomFragment;
import cn.solravia.lib_course_selection.fragment.CourseSelectionFragment2;
import cn.solravia.lib_course_selection.fragment.mine.MineFragment;
import cn.solravia.lib_course_selection.push.OpenClickActivity;

import com.xuexiang.xutil.common.ClickUtils;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The main screen's three tabs, back twice to exit, the FocusIndex switch and a waiting push.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so that a test can drive the lifecycle further, as the push test does with pause, stop
     * and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void startBackendAndLogIn() {
        Backend.start();
        TestSupport.logInParent();
    }

    @After
    public void close() {
        Ui.closeAll();
    }

    /**
     * Must run before any helper below, since they all read main.
     */
    private void open() {
        controller = Ui.open(MainActivity.class, null);
        main = controller.get();
    }

    private LinearLayout tabs() {
        return main.findViewById(R.id.layout_bottom);
    }

    private int currentPage() {
        return ((ViewPager2) main.findViewById(R.id.viewPager)).getCurrentItem();
    }

    private Fragment page(int position) {
        // ViewPager2 adds the page fragment after the activity has resumed, so the fragment is
        // waited for rather than looked up once.
        TestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return main.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** The tab is red with its selected icon, or grey with its plain one. */
    private void assertTab(int position, boolean selected, int selectedIcon, int icon) {
        // The tab bar's children follow the tab order, so a position indexes the tab directly.
        View tab = tabs().getChildAt(position);
        TextView title = tab.findViewById(R.id.textView);
        ImageView image = tab.findViewById(R.id.imageView);
        assertEquals(main.getColor(selected ? R.color.color_red_01 : R.color.color_gray_01), title.getCurrentTextColor());
        // Drawables loaded from the same resource share one constant state, so assertSame matches
        // the resource even though the drawable objects differ.
        assertSame(main.getDrawable(selected ? selectedIcon : icon).getConstantState(),
                image.getDrawable().getConstantState());
    }

    private void pressBack() {
        // A single down event is enough to trigger the handling checked below.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Idling runs the toast and any finish request before they are checked.
        TestSupport.idle();
    }

    @Test
    public void threeTabsShowTheirPagesAndATapSwitchesPageAndStyle() {
        open();
        // Confirms that the login done before the test took effect before the tabs are read.
        assertTrue(GlobalCache.isLoggedIn());
        assertEquals(3, tabs().getChildCount());
        String[] titles = {"选课", "课堂", "我的"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) tabs().getChildAt(i).findViewById(R.id.textView)).getText().toString());
        }
        // The screen opens on the first tab, 选课.
        assertEquals(0, currentPage());
        assertTrue(page(0) instanceof CourseSelectionFragment2);
        assertTab(0, true, R.mipmap.icon_checkclass_selected, R.mipmap.icon_checkclass);
        assertTab(2, false, R.mipmap.icon_user_selected, R.mipmap.icon_user);

        tabs().getChildAt(2).performClick();
        TestSupport.idle();
        assertEquals(2, currentPage());
        assertTrue(page(2) instanceof MineFragment);
        assertTab(2, true, R.mipmap.icon_user_selected, R.mipmap.icon_user);
        assertTab(0, false, R.mipmap.icon_checkclass_selected, R.mipmap.icon_checkclass);

        // A tap on the current tab changes nothing.
        tabs().getChildAt(2).performClick();
        // Idling first means a late page change would still show up before the assertions.
        TestSupport.idle();
        assertEquals(2, currentPage());
        assertTab(2, true, R.mipmap.icon_user_selected, R.mipmap.icon_user);

        tabs().getChildAt(1).performClick();
        TestSupport.idle();
        assertEquals(1, currentPage());
        assertTrue(page(1) instanceof ClassroomFragment);
        assertTab(1, true, R.mipmap.icon_clssdte_selected, R.mipmap.icon_clssdte);
        assertTab(2, false, R.mipmap.icon_user_selected, R.mipmap.icon_user);
    }

    @Test
    public void backOnceOnlyPromptsAndTwiceWithinTwoSecondsExits() {
        // The first press of this process (the test clock starts alike in every test).
        ReflectionHelpers.setStaticField(ClickUtils.class, "sLastClickTime", 0L);
        // The test opens the activity only after the last click time is reset, so the first back
        // press counts as a first press.
        open();
        // The text expected in the prompt toast.
        String prompt = main.getString(R.string.press_again_to_exit_the_program);
        pressBack();
        assertEquals(prompt, ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // Too late: the second press only prompts again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Clearing toasts makes the next read show only what the following press produced.
        ShadowToast.reset();
        // 2100 ms after the first press is past the two-second window, so this press counts as a
        // first press again.
        pressBack();
        assertEquals(prompt, ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // 1500 ms after the second press is inside the window, so the third press exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ShadowToast.reset();
        pressBack();
        assertTrue(main.isFinishing());
        // Exiting shows no toast, so the toast is still null after the reset.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void focusIndexOneSwitchesToTheClassroomTab() {
        open();
        // Index 0 is already the current page, so this event leaves the screen where it was.
        EventBus.getDefault().post(new MessageEvent.FocusIndex(0));
        TestSupport.idle();
        assertEquals(0, currentPage());

        // Index 1 moves both the pager and the tab styling to the classroom tab.
        EventBus.getDefault().post(new MessageEvent.FocusIndex(1));
        TestSupport.idle();
        assertEquals(1, currentPage());
        assertTab(1, true, R.mipmap.icon_clssdte_selected, R.mipmap.icon_clssdte);
        assertTab(0, false, R.mipmap.icon_checkclass_selected, R.mipmap.icon_checkclass);
    }

    @Test
    public void aWaitingPushIsDispatchedOnce() {
        // A class-start push that came while the main screen was not there.
        OpenClickActivity.pendingPushJson = "{\"jumpType\":\"2\"}";
        // Opening consumes the waiting push: the field is cleared, and jumpType "2" lands on page
        // 1, the classroom.
        open();
        assertNull(OpenClickActivity.pendingPushJson);
        assertEquals(1, currentPage());

        // Running the lifecycle through to destroy logs the user out, which the next assertion
        // checks.
        controller.pause().stop().destroy();
        assertFalse(GlobalCache.isLoggedIn());
        // With no push waiting, the reopened screen starts on page 0.
        open();
        assertEquals(0, currentPage());
    }
}
