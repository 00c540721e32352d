/*
 * Covers 调课 (lesson adjustment) from 我的. openTargetCoursePage walks through the adjust list, the
 * lessons of 数学提高班, the target class list and that class's course page, and returns the texts of
 * the lesson it picked. submitReason opens the reason sheet, checks that submit is enabled only
 * after a reason is typed, and sends it. The success test then checks that the adjust list reloads
 * and that the records page shows the moved lesson. The refusal test uses up the enrolment's
 * adjustments in the backend after the pages have loaded, so the refusal comes only when the sheet
 * is submitted.
 */
package cn.solravia.lib_course_selection.classroom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment2.ui.adjust_class.AdjustClassFragment;
import cn.solravia.lib_course_selection.fragment2.ui.adjust_class.CourseTransferRecordFragment;
import cn.solravia.lib_course_selection.fragment2.ui.adjust_class.LessonListFragment;
import cn.solravia.lib_course_selection.fragment2.ui.adjust_class.SelectCourseFragment;
import cn.solravia.lib_course_selection.fragment2.ui.course.CoursePageFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Lesson adjustment (调课) from the 我的 tab, and its records. */
@RunWith(RobolectricTestRunner.class)
public class LessonAdjustmentTest extends ClassroomTestSupport {

    /** From 我的 → 调课 to the course page of the class the first coming lesson of 数学提高班 moves to. */
    private String openTargetCoursePage() {
        openPurchaseEntry();
        openMainTab(2);
        click(R.id.layout_tiaoke);
        followNewActivity();
        assertTrue(page() instanceof AdjustClassFragment);
        waitFor(() -> shown("三年级数学提高班（示例）") != null);
        // Asserting first makes a missing button fail as an assertion instead of a null click.
        assertNotNull(rowOf(shown("三年级数学提高班（示例）")).findViewById(R.id.button));
        click(rowOf(shown("三年级数学提高班（示例）")).findViewById(R.id.button));

        followNewActivity();
        assertTrue(page() instanceof LessonListFragment);
        RecyclerView lessons = view(R.id.recyclerView);
        waitFor(() -> lessons.getChildCount() > 0);
        View next = view(R.id.button);
        // The next-step button stays disabled until a lesson is selected.
        assertTrue(!next.isEnabled());
        View first = lessons.getChildAt(0);
        // The row's texts are joined with spaces so the lesson date can be found in them later.
        String lesson = String.join(" ", texts(first));
        click(first);
        assertTrue(next.isEnabled());
        click(next);

        followNewActivity();
        assertTrue(page() instanceof SelectCourseFragment);
        waitFor(() -> shown("三年级数学提高二班（示例）") != null);
        tap("三年级数学提高二班（示例）");
        followNewActivity();
        assertTrue(page() instanceof CoursePageFragment);
        waitFor(() -> shown("调入此课程") != null);
        return lesson;
    }

    private Dialog submitReason(String reason) {
        tap("调入此课程");
        // The sheet is the most recently shown dialog, taken right after the tap that opens it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        View submit = sheet.findViewById(R.id.button_submit);
        assertTrue(!submit.isEnabled());
        type(sheet.findViewById(R.id.editText), reason);
        // Submit is enabled only once the reason field is non-empty.
        assertTrue(submit.isEnabled());
        click(submit);
        return sheet;
    }

    @Test
    public void aLessonMovesToAnotherClassAndShowsInTheRecords() {
        String lesson = openTargetCoursePage();
        submitReason("周六有事");
        // A successful adjustment finishes the course page's activity.
        waitFor(() -> activity.isFinishing());
        afterFinish();
        assertTrue(page() instanceof AdjustClassFragment);
        // The adjust list reloads after the move and shows the updated count of adjustments left.
        waitFor(() -> shown("可调1次") != null);

        tap("调课记录");
        assertTrue(page() instanceof CourseTransferRecordFragment);
        waitFor(() -> shown("三年级数学提高班（示例）") != null);
        String records = pageText();
        // Takes the ten characters that start at the first "20" in the lesson row, which the
        // records must also contain. If the row has no "20", indexOf returns -1 and substring
        // throws.
        assertTrue(records + " / " + lesson, records.contains(lesson.substring(lesson.indexOf("20"), lesson.indexOf("20") + 10)));
        assertTrue(records, records.contains("示例二校区"));
        assertTrue(records, records.contains("李样本"));
    }

    @Test
    public void aRefusedAdjustmentKeepsTheSheetOpen() {
        openTargetCoursePage();
        // meanwhile the course's adjustments were used up elsewhere
        for (JsonObject enrolment : Backend.state().enrollments) {
            if ("s1".equals(enrolment.get("studentId").getAsString()) && "k101".equals(enrolment.get("courseId").getAsString())) {
                enrolment.addProperty("adjusts", 2);
            }
        }
        Dialog sheet = submitReason("周六有事");
        waitFor(() -> "本课程调课次数已用完".equals(latestToast()));
        assertTrue(sheet.isShowing());
        assertFalse(activity.isFinishing());
        // Nothing was recorded, because the backend's adjustment list is still empty.
        assertTrue(CourseHelper.getCourseServer().getAdjustList().blockingFirst().data.isEmpty());
    }
}
