/*
 * Checks a subject's course list on the 选课 tab: paging, the time and difficulty filters and their
 * reset, and a term's all-subjects page. openMathList taps the 数学 tab and waits for the
 * CourseListFragment whose SubjectID argument is "2". The test filters by that id because several
 * list fragments can exist at once.
 */
package cn.solravia.lib_course_selection.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.CourseListFragment;
import cn.solravia.lib_course_selection.fragment.SubjectCourseListFragment;

import com.google.gson.JsonObject;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

/** Paging of a course list, each filter narrowing it, the all-subjects list of one term. */
@RunWith(RobolectricTestRunner.class)
public class CourseListRulesTest extends BrowseTestSupport {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aListPagesByTwentyAndStopsAfterTheLastPage() {
        // Adds 25 copies of k101 under the new ids p1 to p25 before the app starts, so the math
        // list holds more than one page.
        for (int i = 1; i <= 25; i++) {
            JsonObject c = Backend.state().courses.get("k101").deepCopy();
            c.addProperty("fhId", "p" + i);
            c.addProperty("name", "分页示例班" + i);
            Backend.state().courses.put("p" + i, c);
        }
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        RecyclerView list = openMathList().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 20);

        list.scrollToPosition(19);
        // Scrolling to the last of the first 20 rows loads the next page, and the count reaches
        // 31.
        waitFor(() -> list.getAdapter().getItemCount() == 31);
        list.scrollToPosition(30);
        pause(500);
        // After scrolling to the end of the 31 rows and waiting, the count is unchanged, so no
        // rows load past the last page.
        assertEquals(31, list.getAdapter().getItemCount());
    }

    @Test
    public void timeAndDifficultyFiltersNarrowTheListTogetherAndResetWidensIt() {
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        View list = openMathList();
        View bar = list.findViewById(R.id.layout_filter);
        waitFor(() -> shows(bar, "时间") && shows(list, "三年级数学基础班（示例）"));

        pause(1100);
        click((View) withText(bar, "时间").getParent());
        assertEquals(List.of("周六", "周日"), texts(dialogView(), R.id.tv_group));
        // Picking the afternoon slot hides the basic and advanced classes and keeps two, so the
        // time filter narrows the list by class time.
        click(rowOf(withText(dialogView(), "下午 14:00-16:00")));
        click(dialogView(), R.id.textView_done);
        waitFor(() -> !shows(list, "三年级数学基础班（示例）"));
        assertTrue(shows(list, "三年级数学培优班（示例）") && shows(list, "三年级数学提高二班（示例）"));
        assertFalse(shows(list, "三年级数学提高班（示例）"));

        pause(1100);
        click((View) withText(bar, "筛选").getParent());
        click(withText(dialogView(), "提高"));
        click(dialogView(), R.id.textView_done);
        // 提高 is added on top of the time filter; only the class matching both stays, so the two
        // filters combine rather than replace each other.
        waitFor(() -> !shows(list, "三年级数学培优班（示例）"));
        assertTrue(shows(list, "三年级数学提高二班（示例）"));

        pause(1100);
        click((View) withText(bar, "筛选").getParent());
        // Reset clears only the 筛选 sheet. After the reset, 筛选 turns gray while 时间 stays red, so
        // the time filter is still active.
        click(dialogView(), R.id.textView_reset);
        click(dialogView(), R.id.textView_done);
        waitFor(() -> shows(list, "三年级数学培优班（示例）") && shows(list, "三年级数学提高二班（示例）"));
        assertEquals(list.getContext().getColor(R.color.color_gray_01), withText(bar, "筛选").getCurrentTextColor());
        assertEquals(list.getContext().getColor(R.color.color_red_01), withText(bar, "时间").getCurrentTextColor());
    }

    @Test
    public void aTermsAllCoursesPageListsEachSubjectInThatTermOnly() {
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        View tab = courseTab().requireView();
        waitFor(() -> shows(tab, "暑假班"));
        // The all link is inside the 暑假班 row, so the page opens for that term.
        click(rowWith(tab, "暑假班").findViewById(R.id.textView_all));
        XPageActivity all = openStarted();
        assertTrue(page(all) instanceof SubjectCourseListFragment);
        View page = page(all).requireView();

        // The waits show only the summer version of the reading class; the plain and autumn
        // versions of the same class are left out.
        waitFor(() -> shows(page, "三年级语文阅读班·暑假（示例）")
                && !shows(page, "三年级语文阅读班（示例）") && !shows(page, "三年级语文阅读班·秋季（示例）"));
        assertEquals(List.of("语文", "数学", "英语", "科学"), texts(page.findViewById(R.id.tablayout), R.id.textView));
        // The 学期 label turns red once the page has loaded, showing that the term filter is already
        // applied.
        waitFor(() -> withText(page, "学期").getCurrentTextColor() == page.getContext().getColor(R.color.color_red_01));
    }

    /** Opens the 数学 tab of 选课 and returns its list page. */
    private View openMathList() {
        View root = courseTab().requireView();
        waitFor(() -> shows(root.findViewById(R.id.layout_include_tab), "数学"));
        click((View) withText(root.findViewById(R.id.layout_include_tab), "数学").getParent());
        // Waits until the subject "2" fragment exists and has a view, because the tab creates it
        // only after the click.
        waitFor(() -> {
            for (CourseListFragment f : findAll(main, CourseListFragment.class)) {
                if ("2".equals(f.requireArguments().getString("SubjectID")) && f.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        for (CourseListFragment f : findAll(main, CourseListFragment.class)) {
            if ("2".equals(f.requireArguments().getString("SubjectID"))) {
                return f.requireView();
            }
        }
        // Reached only if the fragment vanished after the wait.
        throw new AssertionError();
    }
}
