package cn.solravia.lib_course_selection.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import cn.solravia.lib_course_selection.R;

import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** J32: the 课堂 tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomTabTest extends ClassroomTestSupport {

    /** The text of the day's schedule under the calendar. */
    private String schedule() {
        return String.join("|", texts(view(R.id.linearLayout)));
    }

    @Test
    public void showsTheChildsCoursesByTypeAndTheChosenDaysLessons() {
        openClassroomTab();
        waitFor(() -> shown("三年级数学提高班（示例）") != null);
        assertNotNull(shown("小明（示例）"));
        String courses = String.join("|", texts(view(R.id.linearLayout2)));
        assertTrue(courses, courses.startsWith("待开课|已开课|已结课|"));
        assertTrue(courses, courses.contains("三年级语文阅读班（示例）"));

        LocalDate saturday = classSaturday();
        tapDay(view(R.id.calendarView), saturday);
        waitFor(() -> schedule().contains("三年级数学提高班（示例）"));
        assertTrue(schedule(), schedule().contains("09:00-11:00"));
        assertTrue(schedule(), schedule().contains("三年级语文阅读班（示例）"));
    }
}
