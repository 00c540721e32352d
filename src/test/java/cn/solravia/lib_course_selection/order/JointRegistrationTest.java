/*
 * Exercises the 联报 page (LianBaoFragment), opened with a mode, a course and a term. Mode 2 pairs a
 * summer course with its autumn term; mode 1 is single-subject. The header shows the selected
 * count, the total and the discount. Each subject tab is a child CourseListFragment2 keyed by
 * COURSE_TYPE_ID. Tests tick rows in the tabs, open the selected-courses page and then the confirm
 * page, and swap the pair's second course on a change page. addSecondAutumnMathClass first puts
 * k116 into Backend.state() so that page has a second offer.
 */
package cn.solravia.lib_course_selection.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.ConfirmOrderFragment;
import cn.solravia.lib_course_selection.fragment.CourseListFragment2;
import cn.solravia.lib_course_selection.fragment.LianBaoFragment;
import cn.solravia.lib_course_selection.fragment.SelectedCoursesFragment;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** Joint registration (联报) of the summer and autumn terms. */
@RunWith(RobolectricTestRunner.class)
public class JointRegistrationTest extends OrderTestSupport {

    /** The 联报 page as the course page's bottom bar opens it for a summer course. */
    protected XPageActivity openJointRegistration(int type, String courseId, String termId) {
        startLoggedIn();
        // LIAN_BAO_TYPE selects the mode; COURSE_ID and TERM_ID name the course the page starts
        // from.
        return open(PageOption.to(LianBaoFragment.class).putInt(LianBaoFragment.LIAN_BAO_TYPE, type)
                .putString(LianBaoFragment.COURSE_ID, courseId).putString(LianBaoFragment.TERM_ID, termId));
    }

    @Test
    public void pickingAPairUpdatesCountTotalAndDiscountThenGoesToConfirmOrder() {
        XPageActivity activity = openJointRegistration(2, "k105", "t2");
        View root = page(activity).requireView();
        // k105 and its autumn partner start selected: 2 courses, 3720, with 200 off.
        waitFor(() -> "已选2门".equals(text(root, R.id.textView_selected)));
        assertEquals("3720", text(root, R.id.textView_total));
        assertEquals("已减￥200", text(root, R.id.textView_selected2));

        // The 语文 tab lists one summer-plus-autumn pair.
        waitFor(() -> rows(chineseList(activity)).size() == 1);
        View pair = rows(chineseList(activity)).get(0);
        assertEquals("暑假班+秋季班联报", text(pair, R.id.textView_lianbao_title));
        click(pair.findViewById(R.id.checkBox2));
        // The row is looked up again so the second box is taken from the row as bound after the
        // first tap.
        click(rows(chineseList(activity)).get(0).findViewById(R.id.checkBox22));
        // Both courses of the pair are added: 4 courses, 6800, with 300 off.
        assertEquals("已选4门", text(root, R.id.textView_selected));
        assertEquals("6800", text(root, R.id.textView_total));
        assertEquals("已减￥300", text(root, R.id.textView_selected2));

        // Tapping the count opens the selected-courses page with the same four courses, total and
        // discount.
        click(root, R.id.textView_selected);
        XPageActivity selected = openStarted();
        View list = ((SelectedCoursesFragment) page(selected)).requireView();
        assertEquals(4, ((android.view.ViewGroup) list.findViewById(R.id.linearLayout)).getChildCount());
        assertEquals("6800", text(list, R.id.textView_total));
        assertEquals("已减￥300", text(list, R.id.textView_reduced));

        click(list, R.id.textView_done);
        XPageActivity confirm = openStarted();
        // The confirm page gets all four ids in this order.
        assertEquals(Arrays.asList("k105", "k106", "k107", "k108"),
                page(confirm).requireArguments().getStringArrayList(ConfirmOrderFragment.COURSE_IDS));
    }

    @Test
    public void thePairsSecondCourseStartsSelectedSoTheFirstTapDropsIt() {
        XPageActivity activity = openJointRegistration(2, "k105", "t2");
        View root = page(activity).requireView();
        waitFor(() -> "已选2门".equals(text(root, R.id.textView_selected)));
        View pair = root.findViewById(R.id.layout_state_two);
        // The pair's second course starts as 已选, so the first tap unticks it.
        assertEquals("已选", text(pair, R.id.textView_select2));

        click(pair.findViewById(R.id.checkBox2));
        assertEquals("选择", text(pair, R.id.textView_select2));
        assertEquals("已选1门", text(root, R.id.textView_selected));
        // Only k105 is left, so the total is 2060.
        assertEquals("2060", text(root, R.id.textView_total));
    }

    /** The course list of the first subject tab (语文). */
    protected static RecyclerView chineseList(XPageActivity activity) {
        // find returns the first CourseListFragment2, which is the 语文 tab.
        CourseListFragment2 tab = find(activity, CourseListFragment2.class);
        return tab.requireView().findViewById(R.id.recyclerView);
    }

    @Test
    public void singleSubjectModeStartsWithTheCourseAndTakesTheCouponForTheCount() {
        // Mode 1 starts from k102 alone, shown in the single-course layout, for 1660.
        XPageActivity activity = openJointRegistration(1, "k102", "t1");
        View root = page(activity).requireView();
        waitFor(() -> "已选1门".equals(text(root, R.id.textView_selected)));
        assertTrue(root.findViewById(R.id.layout_state_one).isShown());
        assertEquals("三年级数学基础班（示例）", text(root, R.id.textView_name1));
        assertEquals("1660", text(root, R.id.textView_total));

        click(root.findViewById(R.id.tablayout), "英语");
        // Polls the tab whose COURSE_TYPE_ID is "3", the one just selected, until its one course
        // is listed.
        waitFor(() -> rows(list(activity, "3")).size() == 1);
        click(rows(list(activity, "3")).get(0).findViewById(R.id.checkBox));
        assertEquals("已选2门", text(root, R.id.textView_selected));
        assertEquals("3260", text(root, R.id.textView_total));
        // A second course brings the 100 coupon: 3260 in total.
        assertEquals("已减￥100", text(root, R.id.textView_selected2));
    }

    @Test
    public void theBundlesSecondCourseIsSwappedOnTheChangePage() {
        // Without k116 the change page would have only one offer.
        addSecondAutumnMathClass();
        XPageActivity activity = openJointRegistration(2, "k105", "t2");
        View root = page(activity).requireView();
        waitFor(() -> "已选2门".equals(text(root, R.id.textView_selected)));

        click(root, R.id.textView_action2);
        XPageActivity change = openStarted();
        ViewGroup offers = page(change).requireView().findViewById(R.id.linearLayout_body);
        // Two offers; the one at index 1 is the added k116 class.
        waitFor(() -> offers.getChildCount() == 2);
        assertEquals("三年级数学培优班·秋季（示例）", text(offers.getChildAt(1), R.id.name_text));
        click(offers.getChildAt(1).findViewById(R.id.checkBox));
        click(page(change).requireView(), R.id.textView_conform);

        // Confirming closes the change page and puts the new course in the pair's second slot. It
        // stays selected, and the total becomes 4020.
        assertTrue(change.isFinishing());
        assertEquals("三年级数学培优班·秋季（示例）", text(root, R.id.textView_name2));
        assertEquals("已选2门", text(root, R.id.textView_selected));
        assertEquals("4020", text(root, R.id.textView_total));
    }

    @Test
    public void aSwapWhileTheSecondCourseIsUncheckedLeavesTheReplacementUnselected() {
        addSecondAutumnMathClass();
        XPageActivity activity = openJointRegistration(2, "k105", "t2");
        View root = page(activity).requireView();
        waitFor(() -> "已选2门".equals(text(root, R.id.textView_selected)));
        View pair = root.findViewById(R.id.layout_state_two);
        // Unticks the second course before the swap.
        click(pair.findViewById(R.id.checkBox2));

        click(root, R.id.textView_action2);
        XPageActivity change = openStarted();
        ViewGroup offers = page(change).requireView().findViewById(R.id.linearLayout_body);
        waitFor(() -> offers.getChildCount() == 2);
        click(offers.getChildAt(1).findViewById(R.id.checkBox));
        click(page(change).requireView(), R.id.textView_conform);

        assertEquals("三年级数学培优班·秋季（示例）", text(root, R.id.textView_name2));
        // The replacement takes the slot but keeps the unticked state, so only k105 counts (1,
        // 2060).
        assertEquals("选择", text(pair, R.id.textView_select2));
        assertEquals("已选1门", text(root, R.id.textView_selected));
        assertEquals("2060", text(root, R.id.textView_total));
    }

    /** The course list of a subject's tab. */
    protected static RecyclerView list(XPageActivity activity, String subjectId) {
        for (Fragment f : page(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof CourseListFragment2 && subjectId.equals(f.requireArguments().getString(CourseListFragment2.COURSE_TYPE_ID))) {
                return f.requireView().findViewById(R.id.recyclerView);
            }
        }
        // No tab with this subject id is found among the child fragments, so the test fails here.
        throw new AssertionError("no tab for subject " + subjectId);
    }

    @Test
    public void leavingTheJointRegistrationBeforeItLoadsDoesNotCrash() {
        startLoggedIn();
        Fragment joint;
        // the backend answers only once the page is gone
        synchronized (Backend.state()) {
            // Opened, backed out and destroyed under the lock, so the page's loading answers only
            // after it is gone.
            joint = page(open(PageOption.to(LianBaoFragment.class).putInt(LianBaoFragment.LIAN_BAO_TYPE, 2)
                    .putString(LianBaoFragment.COURSE_ID, "k105").putString(LianBaoFragment.TERM_ID, "t2")));
            click(joint.requireView(), R.id.imageView_back);
            controllers.get(controllers.size() - 1).pause().stop().destroy();
        }
        // The private field selectedCourse is read by reflection; it fills once the late answer is
        // handled, after which the crash log is checked.
        waitFor(() -> !((List<?>) ReflectionHelpers.getField(joint, "selectedCourse")).isEmpty());
        assertNoCrashLogged();
    }
}
