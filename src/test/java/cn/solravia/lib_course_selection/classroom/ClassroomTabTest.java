/*
 * Checks the 课堂 tab of the main screen and the schedule pages reached from it or opened by name.
 * Most tests open the tab with openClassroomTab and wait for 三年级数学提高班. They then tap days with
 * tapDay, using dates from classSaturday and freeDay, and read the day's schedule as pipe-joined
 * text. The child switcher is read from Robolectric's latest popup window. The schedule page's
 * marked days are read from its intent before its activity is built. The last test holds the
 * backend's monitor so the schedule page is gone before its reply is handled.
 */
package cn.solravia.lib_course_selection.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import cn.solravia.lib_common.entity.Student;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.ClassScheduleFragment;
import cn.solravia.lib_course_selection.fragment.ClassroomFragment2;
import cn.solravia.lib_course_selection.fragment.CourseSelectionFragment2;
import cn.solravia.lib_course_selection.fragment.SubjectCourseListFragment;
import cn.solravia.lib_course_selection.fragment.mine.MineFragment;
import cn.solravia.lib_course_selection.fragment2.ui.course.CoursePageFragment;
import cn.solravia.lib_course_selection.fragment2.ui.main.ClassroomPageFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.haibin.calendarview.CalendarView;
import com.xuexiang.xpage.core.PageOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

import backend.Backend;

/** The 课堂 tab of the main screen. */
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
        // The course area starts with the three type labels in this order, followed by the courses
        // of the selected type.
        assertTrue(courses, courses.startsWith("待开课|已开课|已结课|"));
        assertTrue(courses, courses.contains("三年级语文阅读班（示例）"));

        LocalDate saturday = classSaturday();
        tapDay(view(R.id.calendarView), saturday);
        waitFor(() -> schedule().contains("三年级数学提高班（示例）"));
        // The Saturday entry carries its 09:00-11:00 time range next to the course name.
        assertTrue(schedule(), schedule().contains("09:00-11:00"));
        assertTrue(schedule(), schedule().contains("三年级语文阅读班（示例）"));
    }

    @Test
    public void aCourseTypeShowsItsCoursesAndACourseOpensItsPage() {
        openClassroomTab();
        waitFor(() -> shown("三年级数学提高班（示例）") != null);
        // 待开课 has no course for this child, so the math class disappears and the empty-course text
        // shows. 已开课 brings the class back.
        tap("待开课");
        assertNull(shown("三年级数学提高班（示例）"));
        assertNotNull(shown(string(R.string.class_schedule_empty_course)));
        tap("已开课");
        tap("三年级数学提高班（示例）");
        followNewActivity();
        assertTrue(page() instanceof CoursePageFragment);
        // The course page receives k101, the math class's id, as CourseID.
        assertEquals("k101", page().requireArguments().getString("CourseID"));
    }

    /** A Thursday of the same month as the class Saturday: no class meets then. */
    private static LocalDate freeDay(LocalDate saturday) {
        // If the Saturday falls on the 3rd or later, the method steps back two days, otherwise
        // forward five, so the Thursday stays in the same month. A Saturday on the 1st gives the
        // 6th, and one on the 9th gives the 7th.
        return saturday.getDayOfMonth() > 2 ? saturday.minusDays(2) : saturday.plusDays(5);
    }

    @Test
    public void theDaysScheduleFollowsTheChosenDay() {
        openClassroomTab();
        waitFor(() -> shown("三年级数学提高班（示例）") != null);
        CalendarView calendar = view(R.id.calendarView);
        LocalDate saturday = classSaturday();
        tapDay(calendar, saturday);
        waitFor(() -> schedule().contains("三年级数学提高班（示例）"));
        // Going to the free day and back checks that the list follows every selection, not just
        // the first one.
        tapDay(calendar, freeDay(saturday));
        // On a day with no class, the schedule is exactly the no_class_today text and nothing
        // else.
        waitFor(() -> schedule().equals(string(R.string.no_class_today)));
        tapDay(calendar, saturday);
        waitFor(() -> schedule().contains("三年级数学提高班（示例）"));
    }

    @Test
    public void theScheduleOpensOnTheChosenDayWithTheClassDaysMarked() {
        openClassroomTab();
        waitFor(() -> shown("三年级数学提高班（示例）") != null);
        LocalDate saturday = classSaturday();
        tapDay(view(R.id.calendarView), saturday);
        click(R.id.riv_avatar);
        // peekNextStartedActivity reads the intent without consuming it, so followNewActivity
        // below can still build that activity.
        android.content.Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // The class days arrive in XPage's page arguments under OutlineTime as strings in
        // LocalDate.toString form, so contains can compare them directly.
        java.util.ArrayList<String> marked = intent.getBundleExtra(com.xuexiang.xpage.base.XPageActivity.KEY_PAGE_ARGS)
                .getStringArrayList("OutlineTime");
        assertTrue(String.valueOf(marked), marked.contains(saturday.toString()));
        assertFalse(marked.contains(freeDay(saturday).toString()));

        followNewActivity();
        assertTrue(page() instanceof ClassScheduleFragment);
        // The schedule page opens on the month that was selected in the tab.
        assertEquals(string(R.string.year_month, saturday.getYear(), saturday.getMonthValue()), text(R.id.textView_date));
        waitFor(() -> schedule().contains("三年级数学提高班（示例）"));
        tapDay(view(R.id.calendarView), freeDay(saturday));
        waitFor(() -> schedule().equals(string(R.string.no_class_today)));
    }

    @Test
    public void switchingTheChildSelectsItAndReloadsTheTabs() {
        openClassroomTab();
        waitFor(() -> shown("三年级数学提高班（示例）") != null);
        tap(string(R.string.switch_student));
        // The popup is polled until it shows and lists 小红, since the list of children may fill in
        // after the tap.
        waitFor(() -> popup() != null && popup().isShowing() && containingText(popup().getContentView(), "小红（示例）") != null);
        PopupWindow popup = popup();
        View current = rowOf(containingText(popup.getContentView(), "小明（示例）"), popup.getContentView());
        View other = rowOf(containingText(popup.getContentView(), "小红（示例）"), popup.getContentView());
        // Only the current child's row shows the check mark. The other row's mark is INVISIBLE,
        // not GONE.
        assertEquals(View.VISIBLE, current.findViewById(R.id.imageView_checked).getVisibility());
        assertEquals(View.INVISIBLE, other.findViewById(R.id.imageView_checked).getVisibility());
        click(other);
        // Choosing a child closes the popup right away.
        assertFalse(popup.isShowing());

        // 小红 has no course: the header names her and the tab offers the course list
        waitFor(() -> shown("小红（示例）") != null && shown(string(R.string.go_select_course)) != null);
        assertNull(shown("三年级数学提高班（示例）"));
        // The cached user now points at s2 as the selected child.
        assertEquals("s2", GlobalCache.getUser().selected.fhId);
        // the other tabs reloaded for her: 我的 names her, 选课 shows her grade
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MineFragment) {
                waitFor(() -> containingText(tab.requireView(), "小红（示例）") != null);
            } else if (tab instanceof CourseSelectionFragment2) {
                waitFor(() -> containingText(tab.requireView(), "五年级") != null);
            }
        }
        // the server has her as the selected child
        for (Student child : CourseHelper.getCourseServer().getChildrenList().blockingFirst().data) {
            // Only s2 has selected set to 1 and every other child has 0. The child's name labels
            // any failure.
            assertEquals(child.name, "s2".equals(child.fhId) ? 1 : 0, child.selected);
        }
        tap(string(R.string.go_select_course));
        followNewActivity();
        assertTrue(page() instanceof SubjectCourseListFragment);
    }

    /** The day's schedule on ClassroomPageFragment: the list under its calendar header, scrolled into view. */
    private String listSchedule() {
        androidx.recyclerview.widget.RecyclerView list = view(R.id.recyclerView);
        // RecyclerView lays out only rows near the visible area, so the schedule rows are scrolled
        // to first to make sure pageText holds them.
        list.scrollToPosition(1);
        idle();
        return pageText();
    }

    @Test
    public void theOlderClassroomPagesOpenByNameAndFollowTheChosenDay() {
        // Both older pages are opened by name string rather than by class, which checks that those
        // names resolve to the right fragments.
        openPage(PageOption.to("ClassroomPageFragment"));
        assertTrue(page() instanceof ClassroomPageFragment);
        waitFor(() -> shown("小明（示例）") != null);
        LocalDate saturday = classSaturday();
        tapDay(view(R.id.calendarView), saturday);
        waitFor(() -> listSchedule().contains("三年级数学提高班（示例）"));
        ((androidx.recyclerview.widget.RecyclerView) view(R.id.recyclerView)).scrollToPosition(0);
        idle();
        tapDay(view(R.id.calendarView), freeDay(saturday));
        // The wait needs both the class gone and the empty text shown, so a half-refreshed list
        // does not pass.
        waitFor(() -> !listSchedule().contains("三年级数学提高班（示例）")
                && listSchedule().contains(string(R.string.class_schedule_empty)));

        openPage(PageOption.to("ClassroomFragment2"));
        assertTrue(page() instanceof ClassroomFragment2);
        waitFor(() -> shown("三年级语文阅读班（示例）") != null);
        tapDay(view(R.id.calendarView), saturday);
        waitFor(() -> schedule().contains("三年级数学提高班（示例）"));
    }

    private static PopupWindow popup() {
        // Robolectric keeps the most recently shown popup window for the whole application.
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The row of a plain container (not a list) holding this view: the child of the container. */
    private static View rowOf(View v, View container) {
        // The climb stops at the container's linearLayout, so the row returned is a direct child
        // of that layout.
        View list = container.findViewById(R.id.linearLayout);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void leavingTheScheduleBeforeAFreeDayArrivesDoesNotCrash() {
        LocalDate free = freeDay(classSaturday());
        // The free day is handed to the page as the calendar library's Calendar under
        // SELECTED_CALENDAR, the day the page starts on.
        com.haibin.calendarview.Calendar day = new com.haibin.calendarview.Calendar();
        day.setYear(free.getYear());
        day.setMonth(free.getMonthValue());
        day.setDay(free.getDayOfMonth());
        Fragment schedule;
        // the backend answers only once the page is gone
        synchronized (Backend.state()) {
            schedule = openPage(PageOption.to(ClassScheduleFragment.class).putSerializable(ClassScheduleFragment.SELECTED_CALENDAR, day));
            click(R.id.imageView_back);
            afterFinish();
        }
        // the answer has been handled once its loading popup is dismissed
        waitFor(() -> ReflectionHelpers.getField(schedule, "loadingPopup") == null);
        assertNoCrashLogged();
    }
}
