/*
 * Walks the class transfer flow one activity at a time, asserting each page's fragment class along
 * the way. The path runs from the transfer list, through the list of target classes and the
 * target's course page, to the confirmation. openConfirmation holds that walk. The first test then
 * picks a seat, confirms and reads the records. The second opens the confirmation directly and
 * confirms without a seat. The third leaves the transfer list before its data arrives.
 */
package cn.solravia.lib_course_selection.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.fragment.CourseListFragment;
import cn.solravia.lib_course_selection.fragment.SeatSelectionFragment2;
import cn.solravia.lib_course_selection.fragment.mine.ChangeClassesFragment;
import cn.solravia.lib_course_selection.fragment.mine.ConfirmTransferFragment;
import cn.solravia.lib_course_selection.fragment.mine.ShiftRecordFragment;
import cn.solravia.lib_course_selection.fragment2.ui.course.CoursePageFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.xuexiang.xpage.core.PageOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Class transfer (转班) from the 我的 tab, and its records. */
@RunWith(RobolectricTestRunner.class)
public class ClassTransferTest extends ClassroomTestSupport {

    /** From 我的 → 转班 → 数学提高班's 转班 to the confirmation for 数学提高二班. */
    private void openConfirmation() {
        // Without the purchase entry opened, the course page offers only a phone call and 转入该班级
        // never appears.
        openPurchaseEntry();
        openMainTab(2);
        click(R.id.layout_change_class);
        followNewActivity();
        assertTrue(page() instanceof ChangeClassesFragment);
        waitFor(() -> shown("三年级数学提高班（示例）") != null);
        // The 转班 button is looked up inside the 数学提高班 row, because every row carries a button with
        // the same id.
        click(rowOf2(shown("三年级数学提高班（示例）")).findViewById(R.id.button));

        followNewActivity();
        assertTrue(page() instanceof CourseListFragment);
        waitFor(() -> shown("三年级数学提高二班（示例）") != null);
        // The list of targets leaves out the class being transferred from.
        assertNull(shown("三年级数学提高班（示例）"));
        tap("三年级数学提高二班（示例）");
        followNewActivity();
        assertTrue(page() instanceof CoursePageFragment);
        waitFor(() -> shown("转入该班级") != null);
        tap("转入该班级");
        followNewActivity();
        assertTrue(page() instanceof ConfirmTransferFragment);
        waitFor(() -> shown("三年级数学提高二班（示例）") != null);
    }

    /** The row of ChangeClassesFragment's list holding this view. */
    private View rowOf2(View v) {
        View list = view(R.id.linearLayout);
        // The loop climbs parents until it reaches the list container, so callers must pass a view
        // that sits under that list.
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void aChildMovesToAnotherClassWithASeatAndItShowsInTheRecords() {
        openConfirmation();
        assertEquals(string(R.string.please_choose_seat), ((android.widget.TextView) view(R.id.textView_select_seats)).getHint().toString());
        click(R.id.textView_select_seats);
        assertTrue(page() instanceof SeatSelectionFragment2);
        waitFor(() -> view(R.id.seatView).getHeight() > 0 && shown("请先选择座位") != null);
        // pickSeat needs the table's column count, here 7, to compute where each cell is drawn.
        String seat = pickSeat(7);
        tap("确认选座");
        assertTrue(page() instanceof ConfirmTransferFragment);
        // The picker shows the seat number with a trailing 号, which the confirmation field leaves
        // off.
        assertEquals(seat, text(R.id.textView_select_seats) + "号");
        tap("确认转班");
        // Confirming finishes the activity. afterFinish pops finished activities, then two backs
        // return to ChangeClassesFragment, which should now list the new class.
        waitFor(() -> activity.isFinishing());
        afterFinish();
        back();
        back();
        assertTrue(page() instanceof ChangeClassesFragment);
        waitFor(() -> shown("三年级数学提高二班（示例）") != null);

        tap("转班记录");
        followNewActivity();
        assertTrue(page() instanceof ShiftRecordFragment);
        waitFor(() -> shown("转班成功") != null);
        String record = pageText();
        // The old class appears before the new one in the record, which fixes the direction of the
        // move.
        assertTrue(record, record.indexOf("三年级数学提高班（示例）") < record.indexOf("三年级数学提高二班（示例）"));
        // The record also names the new class's 示例二校区.
        assertTrue(record, record.contains("示例二校区"));
    }

    @Test
    public void confirmingWithoutASeatAsksForOneAndRecordsNothing() {
        // A Course holding only fhId k115 is enough, since the page fills in the class details on
        // its own.
        Course target = new Course();
        target.fhId = "k115";
        openPage(PageOption.to(ConfirmTransferFragment.class).putSerializable("CourseObj", target));
        waitFor(() -> shown("三年级数学提高二班（示例）") != null);
        tap("确认转班");
        assertEquals(string(R.string.please_choose_seat), latestToast());
        assertTrue(page() instanceof ConfirmTransferFragment);
        // The refused confirmation must leave the server's switch records empty.
        assertTrue(CourseHelper.getCourseServer().getSwitchCourseRecords().blockingFirst().data.isEmpty());
    }

    @Test
    public void leavingTheTransferListBeforeItArrivesDoesNotCrash() {
        View banner;
        // the backend answers only once the page is gone
        synchronized (Backend.state()) {
            openPage(PageOption.to(ChangeClassesFragment.class));
            banner = view(R.id.layout_title);
            click(R.id.imageView_back);
            afterFinish();
        }
        // Waiting on a view kept from the closed page gives the late reply time to be handled
        // before the crash log is checked.
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        assertNoCrashLogged();
    }
}
