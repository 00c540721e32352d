/*
 * The first test raises the fixture's upgrade entry. The update prompt then takes the place of the
 * activity dialog, while the page still loads. The other tests check the pages that the banner and
 * the grade buttons open. They also check what the page falls back to when a grade has no
 * recommended courses: one-to-one cards, and when those are empty too, the grade's pictures.
 * pictures reads these rows from the RecommendPageFragment adapter's current items instead of from
 * the views.
 */
package cn.solravia.lib_course_selection.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_course_selection.adapter.model.ImageItem;
import cn.solravia.lib_course_selection.fragment.SubjectCourseListFragment;
import cn.solravia.lib_course_selection.fragment2.ui.main.RecommendPageFragment;

import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_course_selection.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The update prompt, and what the recommend page shows for a grade without recommended courses. */
@RunWith(RobolectricTestRunner.class)
public class RecommendRulesTest extends BrowseTestSupport {

    @Test
    public void aNewerVersionIsOfferedInsteadOfTheActivity() {
        JsonObject upgrade = Backend.state().data.getAsJsonObject("upgrade");
        // Raising versionCode to 11 in the backend's upgrade entry makes the app offer an update,
        // and versionName is what the prompt's title shows.
        upgrade.addProperty("versionCode", 11);
        upgrade.addProperty("versionName", "1.7");
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        View tab = courseTab().requireView();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否升级到1.7版本？", shadowOf(prompt).getTitle().toString());
        // The prompt message keeps the fixture's \r\n line breaks between the notes.
        assertTrue(shadowOf(prompt).getMessage().toString().contains("1. 示例更新说明\r\n2. 修复已知问题"));
        assertTrue(shows(tab, "春季班"));
        // Once the update prompt shows, the activity dialog is not shown.
        assertFalse(shows(dialogView(), "暑秋联报（示例活动）"));
    }

    @Test
    public void theBannerAndTheGradeButtonsOpenTheirPages() {
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        View tab = courseTab().requireView();
        waitFor(() -> shows(tab, "一对一辅导"));

        // The banner's first child is a ViewPager2, and its first child is the RecyclerView that
        // holds the pages. The tap goes to the view holder at the current page.
        ViewPager2 pages = (ViewPager2) ((ViewGroup) tab.findViewById(R.id.banner)).getChildAt(0);
        RecyclerView pageList = (RecyclerView) pages.getChildAt(0);
        click(pageList.findViewHolderForAdapterPosition(pages.getCurrentItem()).itemView);
        assertEquals("https://front-api.sample.example/front/notice/union", nextStartedActivity().getStringExtra("url"));

        click((View) withText(tab, "精品课程").getParent());
        assertEquals(SubjectCourseListFragment.class.getName(), pageClass(nextStartedActivity()));
        click((View) withText(tab, "一对一辅导").getParent());
        assertEquals("https://front-api.sample.example/front/notice/one2one", nextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aGradeWithoutRecommendedCoursesShowsOneToOneCardsThatOpenTheirPage() {
        // Grade 9 has no recommended courses, so the page shows one-to-one cards and no term rows.
        saveChoice("3", "示例市", "9", "初三");
        startApp();
        View tab = courseTab().requireView();
        waitFor(() -> shows(tab, "一对一学习规划（示例）"));
        assertFalse(shows(tab, "春季班"));

        // The tap goes to the card's ShadowLayout_shadow ancestor, and it opens the one-to-one
        // page in BaseWebViewActivity.
        click(ancestor(withText(tab, "一对一学习规划（示例）"), R.id.ShadowLayout_shadow));
        Intent web = nextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://front-api.sample.example/front/notice/one2one", web.getStringExtra("url"));
    }

    @Test
    public void withoutCoursesOrOneToOneTheGradesPicturesAreShown() {
        // Emptying one2one removes the one-to-one fallback, so grade 8 falls through to its
        // pictures.
        Backend.state().data.add("one2one", new JsonArray());
        saveChoice("3", "示例市", "8", "初二");
        startApp();
        View tab = courseTab().requireView();
        // Exactly one picture is expected, and the wait also needs 常见问题 so that the page has
        // rendered.
        waitFor(() -> shows(tab, "常见问题") && pictures().size() == 1);
        assertEquals("https://img.sample.example/recommend/grade8-1.jpg", pictures().get(0).url);
        assertFalse(shows(tab, "春季班"));
    }

    /** The picture rows the recommend page lists. */
    private List<ImageItem> pictures() {
        // The result keeps the adapter's order and is empty when there are no ImageItem rows.
        List<ImageItem> out = new ArrayList<>();
        for (DiffItem item : find(main, RecommendPageFragment.class).getCurrentItems()) {
            if (item instanceof ImageItem) {
                out.add((ImageItem) item);
            }
        }
        return out;
    }

    /**
     * Declared locally with the AlertDialog parameter, so the call returns ShadowAlertDialog,
     * whose getTitle and getMessage the first test reads.
     */
    private static org.robolectric.shadows.ShadowAlertDialog shadowOf(AlertDialog dialog) {
        return org.robolectric.Shadows.shadowOf(dialog);
    }
}
