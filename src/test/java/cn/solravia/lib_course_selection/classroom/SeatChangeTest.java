/*
 * Covers 调座 (seat change) from the 我的 tab. The main test goes from the seat list through the seat
 * picker to confirmation, then checks that the list refreshes and that the records page shows the
 * change. A backend start pushed into the future shows a waiting, disabled button. Three more
 * tests close a page inside a block synchronized on the backend state, then read a private
 * fragment field by reflection to prove the late answer was stored without a crash being logged.
 */
package cn.solravia.lib_course_selection.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.SeatSelectionFragment2;
import cn.solravia.lib_course_selection.fragment.mine.SitDownFragment;
import cn.solravia.lib_course_selection.fragment.mine.SittingRecordFragment;

import com.google.gson.JsonObject;
import com.xuexiang.xpage.core.PageOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/** Seat change (调座) from the 我的 tab, and its records. */
@RunWith(RobolectricTestRunner.class)
public class SeatChangeTest extends ClassroomTestSupport {

    /** The row of the page's list (R.id.linearLayout) holding this view. */
    protected View listRow(View v) {
        // Climbs from v until its parent is the page's list, so the result is the row itself. A
        // view outside the list climbs past the root and throws.
        View list = view(R.id.linearLayout);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void aChildTakesAnotherSeatAndItShowsInTheRecords() {
        openMainTab(2);
        click(R.id.layout_tiaozuo);
        followNewActivity();
        assertTrue(page() instanceof SitDownFragment);
        waitFor(() -> shown("示例一校区 2排3座") != null);
        click(listRow(shown("示例一校区 2排3座")).findViewById(R.id.button));

        assertTrue(page() instanceof SeatSelectionFragment2);
        // Seats can be picked only after the seat view has been laid out with a non-zero height.
        waitFor(() -> view(R.id.seatView).getHeight() > 0);
        assertTrue(pageText(), shown("原2排3座") != null);
        // pickSeat returns the picked seat's label, which ends in 号.
        String seat = pickSeat(7);
        tap("确认调座");
        assertTrue(page() instanceof SitDownFragment);
        // The list reloads: the old seat text disappears while the course row stays.
        waitFor(() -> shown("示例一校区 2排3座") == null && shown("三年级数学提高班（示例）") != null);

        tap("调座记录");
        assertTrue(page() instanceof SittingRecordFragment);
        waitFor(() -> shown("三年级数学提高班（示例）") != null);
        // The picked label has its 号 removed and is parsed, so a label like 12号 gives 12 for the
        // message's second number.
        assertEquals(string(R.string.change_seat_msg, 9, Integer.parseInt(seat.replace("号", ""))),
                text(R.id.textView_change));
    }

    @Test
    public void beforeTheSeatChangeOpensItsButtonWaits() {
        // Pushes the seat change's start two days ahead, so it has not opened yet.
        Backend.state().data.getAsJsonObject("seatChange").addProperty("startOffsetDays", 2);
        openPage(PageOption.to(SitDownFragment.class));
        waitFor(() -> shown("示例一校区 2排3座") != null);
        View button = listRow(shown("示例一校区 2排3座")).findViewById(R.id.button);
        assertEquals("未开始", ((TextView) button).getText().toString());
        assertFalse(button.isEnabled());
        // The activity banner is still shown while the seat change waits to open.
        assertEquals(View.VISIBLE, view(R.id.layout_activity).getVisibility());
    }

    @Test
    public void leavingTheRecordsBeforeTheyArriveDoesNotCrash() {
        JsonObject record = new JsonObject();
        // The record belongs to the currently selected student, so the records query returns it
        // and the late answer has data to store.
        record.addProperty("studentId", GlobalCache.getUser().selected.fhId);
        record.addProperty("courseName", "三年级数学提高班（示例）");
        record.addProperty("termName", "秋季");
        record.addProperty("oldSeat", 9);
        record.addProperty("newSeat", 10);
        Backend.state().seatRecords.add(record);
        Fragment records;
        // the backend answers only once the page is gone
        synchronized (Backend.state()) {
            records = openPage(PageOption.to(SittingRecordFragment.class));
            click(R.id.imageView_back);
            afterFinish();
        }
        // A non-null seatRecords field means the answer reached the fragment even though it had
        // already finished.
        waitFor(() -> ReflectionHelpers.getField(records, "seatRecords") != null);
        assertNoCrashLogged();
    }

    @Test
    public void leavingTheSeatChangeListBeforeItArrivesDoesNotCrash() {
        Fragment seats;
        // the backend answers only once the page is gone
        synchronized (Backend.state()) {
            seats = openPage(PageOption.to(SitDownFragment.class));
            click(R.id.imageView_back);
            afterFinish();
        }
        // courseList is set only when the seat list answer arrives.
        waitFor(() -> ReflectionHelpers.getField(seats, "courseList") != null);
        assertNoCrashLogged();
    }

    @Test
    public void leavingTheSeatPickerBeforeTheRoomArrivesDoesNotCrash() {
        Fragment picker;
        // the backend answers only once the page is gone
        synchronized (Backend.state()) {
            picker = openPage(PageOption.to(SeatSelectionFragment2.class).putString(SeatSelectionFragment2.COURSE_ID, "k101"));
            click(R.id.imageView_back);
            afterFinish();
        }
        // rows becomes positive once the room layout arrives.
        waitFor(() -> (int) ReflectionHelpers.getField(picker, "rows") > 0);
        assertNoCrashLogged();
    }
}
