/*
 * With a saved grade 3 choice, the recommend page shows the activity dialog, its fixed buttons,
 * the term rows and the recommended courses. Its links lead to three places: the term list with
 * the chosen term, the campus list, and the FAQ page in BaseWebViewActivity.
 */
package cn.solravia.lib_course_selection.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.FilterItem;

import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recommend page, the first subject tab of 选课. */
@RunWith(RobolectricTestRunner.class)
public class RecommendPageTest extends BrowseTestSupport {

    @Test
    public void recommendPageShowsBannerButtonsTermsAndTheActivity() {
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        View root = courseTab().requireView();
        waitFor(() -> shows(root, "春季班"));

        // The activity dialog opens over the page once the term rows arrive, and it is dismissed
        // before the page's buttons are checked.
        assertTrue(shows(dialogView(), "暑秋联报（示例活动）"));
        click(withText(dialogView(), "知道了"));
        assertTrue(shows(root, "找校区") && shows(root, "常见问题") && shows(root, "精品课程"));
        assertTrue(shows(root, "三年级数学提高班（示例）") && shows(root, "暑假班"));

        // textView_all in the 春季班 row opens the subject course list with that term, t1, as a
        // serialized FilterItem under SelectedTerm.
        click(rowWith(root, "春季班").findViewById(R.id.textView_all));
        Intent terms = nextStartedActivity();
        assertEquals("SubjectCourseListFragment", terms.getStringExtra(XPageActivity.KEY_PAGE_NAME));
        FilterItem term = (FilterItem) terms.getBundleExtra(XPageActivity.KEY_PAGE_ARGS).getSerializable("SelectedTerm");
        assertEquals("t1", term.fhId);

        click((View) withText(root, "找校区").getParent());
        assertEquals("CampusListFragment", nextStartedActivity().getStringExtra(XPageActivity.KEY_PAGE_NAME));
        click((View) withText(root, "常见问题").getParent());
        Intent web = nextStartedActivity();
        // The FAQ opens in BaseWebViewActivity, and its address is passed in the url extra.
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://front-api.sample.example/front/notice/faq", web.getStringExtra("url"));
    }
}
