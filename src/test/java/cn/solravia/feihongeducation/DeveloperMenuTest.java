/*
 * Checks under Robolectric that the developer tag page and the test page can be opened by their
 * page names, and that the 我的 tab's test label does not open the tag page. Each test starts the
 * backend first, and afterwards Ui destroys every activity it opened. openByName copies the app's
 * own navigation: a host activity asks PageOption to start a new activity, the recorded intent is
 * opened as a second BaseActivity, and the page is read back from that activity's content
 * container. tag finds a tag view by its label among the flow layout's children.
 */
package cn.solravia.feihongeducation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.Backend;

import cn.solravia.TestSupport;
import cn.solravia.feihongeducation.activity.MainActivity;
import cn.solravia.feihongeducation.fragment.TagsFragment;
import cn.solravia.feihongeducation.fragment.TagsFragment2;
import cn.solravia.lib_common.App;
import cn.solravia.lib_common.base.BaseActivity;

import com.google.android.material.internal.FlowLayout;
import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The developer menu is registered and opens by its page name; this release build has debug
 * mode off, so the 我的 tab does not open it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeveloperMenuTest {

    /**
     * Runs before each test so that requests the pages make reach the local backend.
     */
    @Before
    public void startBackend() {
        Backend.start();
    }

    @After
    public void close() {
        // Destroys every activity Ui opened, so that none of them carries into the next test.
        Ui.closeAll();
    }

    /** Opens the page by name in a new activity, as the app's pages do, and returns it. */
    private static Fragment openByName(String name) {
        // The host only gives PageOption an activity to start from; with setNewActivity(true) the
        // page is not shown in the host but in a newly started activity.
        BaseActivity host = Ui.open(BaseActivity.class, null).get();
        PageOption.to(name).setNewActivity(true).open(host);
        // Robolectric records started activities without launching them, so the intent is taken
        // from TestSupport and opened by hand.
        Intent intent = TestSupport.nextStartedActivity();
        BaseActivity activity = Ui.open(BaseActivity.class, intent).get();
        // The page fragment sits directly in the content container, so that id finds it.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static TextView tag(FlowLayout tags, String label) {
        // Checks each child of the flow layout in order and returns the first whose textView
        // matches the label.
        for (int i = 0; i < tags.getChildCount(); i++) {
            TextView tag = tags.getChildAt(i).findViewById(R.id.textView);
            // contentEquals compares the characters, so a label held as a non-String CharSequence
            // still matches.
            if (label.contentEquals(tag.getText())) {
                return tag;
            }
        }
        // A missing label fails the test with its name rather than causing a null pointer later.
        throw new AssertionError("no tag " + label);
    }

    @Test
    public void tagsFragmentIsRegisteredAndOpensByItsPageName() {
        // The registry lookup comes before opening the page, so a registration fault shows apart
        // from an opening fault.
        assertEquals(TagsFragment.class.getName(), PageConfig.getInstance().getPage("TagsFragment").getClassPath());

        Fragment page = openByName("TagsFragment");
        assertTrue(String.valueOf(page), page instanceof TagsFragment);
        FlowLayout tags = page.getView().findViewById(R.id.flowLayout);
        // 27 is the number of tags the page lays out, so adding or removing a case changes it.
        assertEquals(27, tags.getChildCount());
        // The page shows this toast when it resumes, so the toast also shows that it reached
        // resume.
        assertEquals("TagsFragment resume", ShadowToast.getTextOfLatestToast());

        // Each tag runs its case: this build talks to the release server.
        tag(tags, "当前服务器地址").performClick();
        // Idling the looper runs whatever the click posted before the toast is read.
        TestSupport.idle();
        assertEquals(Backend.BASE_URL, ShadowToast.getTextOfLatestToast());
        tag(tags, "1DP=?PX").performClick();
        TestSupport.idle();
        // The pixel count depends on the test display's density, so only the text's form is
        // checked.
        assertTrue(ShadowToast.getTextOfLatestToast().matches("1DP=\\d+PX"));
    }

    @Test
    public void theTestPageOpensByItsPageNameAndItsButtonToggles() {
        Fragment page = openByName("测试页面");
        assertTrue(String.valueOf(page), page instanceof TagsFragment2);
        View select = page.getView().findViewById(R.id.textView_select);
        select.performClick();
        // Each click flips the selection, so a second click returns the button to unselected.
        assertTrue(select.isSelected());
        select.performClick();
        assertFalse(select.isSelected());
    }

    @Test
    public void debugModeIsOffSoTheMineTabDoesNotOpenTheMenu() {
        // The assertions below only hold with debug mode off, so that premise is checked first.
        assertFalse(App.isDebugMode());
        // The main screen needs a logged-in user.
        TestSupport.logInParent();
        MainActivity main = Ui.open(MainActivity.class, null).get();
        ((LinearLayout) main.findViewById(R.id.layout_bottom)).getChildAt(2).performClick();
        // ViewPager2 tags its fragments "f" plus their position, so "f2" is the third tab's page,
        // which appears only after layout.
        TestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f2") != null);
        View test = main.getSupportFragmentManager().findFragmentByTag("f2").getView().findViewById(R.id.textView_test);
        // Five taps on the test label; with debug mode off, none of them may start the tag page.
        for (int i = 0; i < 5; i++) {
            test.performClick();
        }
        TestSupport.idle();
        // Drains every recorded intent, so any started activity whose page name is TagsFragment
        // fails the test.
        for (Intent started = TestSupport.nextStartedActivity(); started != null; started = TestSupport.nextStartedActivity()) {
            assertNotEquals("TagsFragment", started.getStringExtra(XPageActivity.KEY_PAGE_NAME));
        }
    }
}
