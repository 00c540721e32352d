/*
 * Records a change directly through CourseServer, then opens the 课堂 tab and checks that the screen
 * shows the change. Each test blocks on its server calls with blockingFirst and asserts a zero
 * status through ok before any UI is built. The client comes from CourseHelper, so the screens
 * read the same server state the test just wrote. schedule and courses flatten the day list and
 * the course list into pipe-joined text, so the waits can use contains.
 */
package cn.solravia.lib_course_selection.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.solravia.lib_common.base.BaseRespond;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.CourseItem;
import cn.solravia.lib_course_selection.adapter.model.LessonItem;
import cn.solravia.lib_course_selection.entity.Seat2;
import cn.solravia.lib_course_selection.entity.SeatRow;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.http.CourseServer;

import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/** A change recorded on the server (adjustment, transfer, seat) shows in the 课堂 tab. */
@RunWith(RobolectricTestRunner.class)
public class ChangesInClassroomTest extends ClassroomTestSupport {

    /** The app's own client (built after the backend started). */
    private static CourseServer server() {
        return CourseHelper.getCourseServer();
    }

    private String schedule() {
        return String.join("|", texts(view(R.id.linearLayout)));
    }

    private String courses() {
        return String.join("|", texts(view(R.id.linearLayout2)));
    }

    private static void ok(BaseRespond<?> respond) {
        // A nonzero status fails the test, with the server's message as the failure text.
        assertEquals(respond.message, 0, respond.status);
    }

    private static LocalDate day(String timeStr) {
        // timeStr has to start with a yyyy-MM-dd date. Anything after the tenth character, such as
        // a time, is dropped before parsing.
        return LocalDate.parse(timeStr.substring(0, 10));
    }

    /** A free seat of the course, as the seat picker lists it. */
    private String freeSeat(String courseId) {
        // Rows and seats are scanned in server order, and the first seat with status 1 is
        // returned. If no seat qualifies, the test fails rather than returning null.
        for (SeatRow row : server().getSeatList(courseId).blockingFirst().data.list) {
            for (Seat2 seat : row.list) {
                if (seat.status == 1) {
                    return seat.fhId;
                }
            }
        }
        throw new AssertionError("no free seat");
    }

    @Test
    public void anAdjustedLessonMovesToItsNewDay() {
        // The first dated lesson of k101 is the one moved. The first adjustment target offered for
        // it supplies both the destination course and the destination outline.
        LessonItem lesson = server().getOutlineDateList("k101").blockingFirst().data.get(0);
        Map<String, String> query = new HashMap<>();
        query.put("courseId", "k101");
        query.put("outlineId", lesson.fhId);
        CourseItem target = server().getAdjustCourseList(query).blockingFirst().data.get(0);
        ok(server().saveAdjustCourse(ReqBodyHelper.create().put("originCourseId", "k101").put("targetCourseId", target.fhId)
                .put("originOutlineId", lesson.fhId).put("targetOutlineId", target.appCourseOutline.fhId)
                .put("reason", "周六有事").build()).blockingFirst());

        openClassroomTab();
        waitFor(() -> courses().contains("三年级数学提高班（示例）"));
        CalendarView calendar = view(R.id.calendarView);
        // On the destination day the target course has to appear tagged 调课. On the original day
        // only the reading class should remain.
        tapDay(calendar, day(target.appCourseOutline.timeStr));
        waitFor(() -> schedule().contains(target.name));
        assertTrue(schedule(), schedule().contains("调课"));
        tapDay(calendar, day(lesson.timeStr));
        waitFor(() -> schedule().contains("三年级语文阅读班（示例）"));
        assertFalse(schedule(), schedule().contains("三年级数学提高班（示例）"));
    }

    @Test
    public void aTransferReplacesTheClassInTheClassroom() {
        // The free seat in k115 is found before the request is built, because the transfer call
        // needs a seat id.
        ok(server().saveSwitchCourse(ReqBodyHelper.create().put("oldClassId", "k101").put("newClassId", "k115")
                .put("seatId", freeSeat("k115")).build()).blockingFirst());

        openClassroomTab();
        waitFor(() -> courses().contains("三年级数学提高二班（示例）"));
        assertFalse(courses(), courses().contains("三年级数学提高班（示例）"));
    }

    @Test
    public void aNewSeatShowsInTheDaysSchedule() {
        String seat = freeSeat("k101");
        ok(server().saveSwitchSeat(ReqBodyHelper.create().put("oldSeatId", "k101-2-3").put("newSeatId", seat)
                .put("courseId", "k101").build()).blockingFirst());

        openClassroomTab();
        waitFor(() -> courses().contains("三年级数学提高班（示例）"));
        tapDay(view(R.id.calendarView), classSaturday());
        // Seat ids are hyphen-separated, with the row in the second part and the column in the
        // third. So k101-2-3 shows as 2排3座, and a new id k101-4-5 would show as 4排5座.
        String[] p = seat.split("-");
        waitFor(() -> schedule().contains(p[1] + "排" + p[2] + "座"));
        // The old seat k101-2-3 must no longer appear in that day's schedule.
        assertFalse(schedule(), schedule().contains("2排3座"));
    }
}
