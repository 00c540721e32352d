/*
 * Each step of the test waits for the view it needs before acting on it, because course data
 * arrives after the tab is shown. A saved city and grade seed the tab, and the 数学 subject tab
 * hosts its own CourseListFragment. The 学期 filter changes which rows that fragment lists, and a
 * row starts an XPageActivity whose page carries the course ID. mathList ties these steps together
 * by finding the list fragment through its SubjectID argument.
 */
package cn.solravia.lib_course_selection.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.CourseListFragment;
import cn.solravia.lib_course_selection.fragment2.ui.course.CoursePageFragment;

import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A subject's course list in the 选课 tab, its filter bar and the course page it opens. */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest extends BrowseTestSupport {

    @Test
    public void subjectTabListsCoursesAndTheTermFilterNarrowsThem() {
        // With the city and grade saved before the app starts, the tab loads grade 3 courses
        // without asking for a choice.
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        View root = courseTab().requireView();
        waitFor(() -> shows(root.findViewById(R.id.layout_include_tab), "数学"));
        // The click goes to the label's parent, the tab item, rather than to the TextView itself.
        click((View) withText(root.findViewById(R.id.layout_include_tab), "数学").getParent());
        View list = mathList().requireView();
        // Both the first row and the 学期 filter label must be shown before the rows are checked.
        waitFor(() -> shows(list, "三年级数学提高班·暑假（示例）") && shows(list.findViewById(R.id.layout_filter), "学期"));
        assertTrue(shows(list, "三年级数学提高班（示例）") && shows(list, "三年级数学培优班（示例）"));
        // A 语文 course is absent, so the list holds only the chosen subject's courses.
        assertFalse(shows(list, "三年级语文阅读班（示例）"));

        TextView termTab = withText(list.findViewById(R.id.layout_filter), "学期");
        click((View) termTab.getParent());
        click(withText(dialogView(), "暑假班"));
        // The term picked in the dialog is applied through the done button.
        click(dialogView().findViewById(R.id.textView_done));
        // Filtering to 暑假班 drops the non-summer 提高班 row and keeps the summer one.
        waitFor(() -> !shows(list, "三年级数学提高班（示例）"));
        assertTrue(shows(list, "三年级数学提高班·暑假（示例）"));
        // An active filter shows its label in color_red_01, which is resolved through the list's
        // context before it is compared.
        waitFor(() -> withText(list.findViewById(R.id.layout_filter), "学期").getCurrentTextColor()
                == list.getContext().getColor(R.color.color_red_01));

        // The tap goes to the row's ShadowLayout_shadow child.
        click(rowWith(list, "三年级数学提高班·暑假（示例）").findViewById(R.id.ShadowLayout_shadow));
        XPageActivity coursePage = openStarted();
        assertTrue(page(coursePage) instanceof CoursePageFragment);
        assertEquals("k105", page(coursePage).requireArguments().getString("CourseID"));
    }

    /**
     * The first loop waits until a math fragment, the one whose SubjectID argument is "2", also
     * has a view. The second loop then returns the first fragment with that argument, and it
     * checks no view because the wait has already seen one with a view.
     */
    private CourseListFragment mathList() {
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
                return f;
            }
        }
        return null;
    }
}
