package cn.solravia.lib_course_selection.classroom;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.solravia.feihongeducation.activity.MainActivity;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.helper.UIHelper;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import cn.solravia.TestSupport;

/**
 * Starts the backend stand-in, logs the parent with two children in through the login endpoint,
 * and drives the app's screens: the 课堂 tab of MainActivity, pages opened from an XPageActivity
 * host with PageOption, the activities those pages start, clicks and typing.
 */
public abstract class ClassroomTestSupport extends TestSupport {

    /** The activity on top: the last one built. */
    protected XPageActivity activity;

    @Before
    public void logInParentWithTwoChildren() {
        GlobalCache.savedAreaId = "";
        GlobalCache.savedGradeId = "";
        logInParent();
    }

    /**
     * Opens the purchase entry as the debug menu's "打开/关闭 购课入口" does: the build ships it closed,
     * and the course page then offers only a phone call instead of 调入此课程 / 转入该班级.
     */
    protected static void openPurchaseEntry() {
        UIHelper.boldEnabled = false;
        UIHelper.animationEnabled = false;
    }

    @After
    public void closePurchaseEntry() {
        UIHelper.boldEnabled = true;
        UIHelper.animationEnabled = true;
    }

    /** Starts the main screen and taps its 课堂 tab; returns the tab's page. */
    protected Fragment openClassroomTab() {
        return openMainTab(1);
    }

    /** Starts the main screen and taps its bottom tab at this position (0 选课, 1 课堂, 2 我的). */
    protected Fragment openMainTab(int position) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        activity = controller.get();
        idle();
        ViewGroup bottom = activity.findViewById(cn.solravia.feihongeducation.R.id.layout_bottom);
        bottom.getChildAt(position).performClick();
        idle();
        return page();
    }

    /** Opens a page the way the app does: PageOption from a host, in a new activity. */
    protected Fragment openPage(PageOption option) {
        ActivityController<XPageActivity> host = Robolectric.buildActivity(XPageActivity.class).setup();
        controllers.add(host);
        option.setNewActivity(true).open(host.get());
        return followNewActivity();
    }

    /** Builds the activity the app started last and makes it the current one. */
    protected Fragment followNewActivity() {
        Intent intent = nextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertNotNull("not an activity of the app: " + intent, intent.getComponent());
        @SuppressWarnings("unchecked")
        Class<? extends android.app.Activity> clazz;
        try {
            clazz = (Class<? extends android.app.Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ActivityController<?> under = controllers.get(controllers.size() - 1);
        under.pause().stop();
        ActivityController<? extends android.app.Activity> controller = Robolectric.buildActivity(clazz, intent).setup();
        controllers.add(controller);
        activity = (XPageActivity) controller.get();
        idle();
        return page();
    }

    /** The current activity goes to the background (an activity not built here opened over it) and comes back. */
    protected void leaveAndReturn() {
        ActivityController<?> top = controllers.get(controllers.size() - 1);
        top.pause().stop();
        top.restart().resume();
        idle();
    }

    /**
     * After the app finished the current activity: each finished activity on top is closed and the
     * one under it comes back, until one that stays.
     */
    protected Fragment afterFinish() {
        assertTrue("the activity is still open", activity.isFinishing());
        while (controllers.get(controllers.size() - 1).get().isFinishing()) {
            ActivityController<?> top = controllers.remove(controllers.size() - 1);
            top.pause().stop().destroy();
            ActivityController<?> under = controllers.get(controllers.size() - 1);
            under.restart().resume();
            activity = (XPageActivity) under.get();
            idle();
        }
        return page();
    }

    /** Leaves the current activity (as back does) and returns to the one under it. */
    protected Fragment back() {
        ActivityController<?> top = controllers.remove(controllers.size() - 1);
        top.get().finish();
        top.pause().stop().destroy();
        ActivityController<?> under = controllers.get(controllers.size() - 1);
        under.restart().resume();
        activity = (XPageActivity) under.get();
        idle();
        return page();
    }

    /** The page shown: the top page of the current activity (the visible tab on the main screen). */
    protected Fragment page() {
        if (activity instanceof MainActivity) {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.isResumed() && f instanceof XPageFragment) {
                    return f;
                }
            }
        }
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    protected <T extends View> T view(int id) {
        T v = page().requireView().findViewById(id);
        assertNotNull("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), v);
        return v;
    }

    protected String text(int id) {
        return text(view(id));
    }

    /** A tap on a view that takes clicks. */
    public static void click(View v) {
        assertTrue("not clickable", v.hasOnClickListeners());
        TestSupport.click(v);
    }

    /** The view on the page that shows this text (first match). */
    protected View shown(String text) {
        return containingText(page().requireView(), text);
    }

    /** Taps the text shown on the page: the click goes to the nearest clickable view holding it. */
    protected void tap(String shown) {
        View v = containingText(page().requireView(), shown);
        assertNotNull("nothing shows " + shown, v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    protected void click(int id) {
        click(view(id));
    }

    protected void type(View v, String text) {
        ((TextView) v).setText(text);
        idle();
    }

    /**
     * Taps a day on the calendar where it draws it (a row of weekday names, then a row of seven
     * cells per week, the week starting on Sunday), first swiping to its month. Each tap and swipe
     * waits for the days asked before it to load, whose late answer would replace the day's.
     */
    protected static void tapDay(com.haibin.calendarview.CalendarView calendar, java.time.LocalDate day) {
        answered();
        float density = calendar.getResources().getDisplayMetrics().density;
        com.haibin.calendarview.Calendar shown = calendar.getSelectedCalendar();
        int months = day.getYear() * 12 + day.getMonthValue() - (shown.getYear() * 12 + shown.getMonth());
        for (int i = 0; i < Math.abs(months); i++) {
            float from = months > 0 ? calendar.getWidth() * 0.9f : calendar.getWidth() * 0.1f;
            float to = months > 0 ? calendar.getWidth() * 0.1f : calendar.getWidth() * 0.9f;
            touch(calendar, new float[] {from, (from * 2 + to) / 3, (from + to * 2) / 3, to}, 100 * density);
            answered();
        }
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        float x = calendar.getWidth() / 7f * (cell % 7 + 0.5f);
        float y = 28 * density + 44 * density * (cell / 7 + 0.5f);
        touch(calendar, new float[] {x, x}, y);
    }

    /**
     * On the seat picker: taps the cells of the table (rows of this many columns, under a 12dp
     * margin and the 40dp lectern, after an 18dp row label) until a seat is picked, going over the
     * table again while its seats are still loading; returns the picked seat's number as the
     * picker shows it.
     */
    protected String pickSeat(int columns) {
        View table = view(R.id.seatView);
        TextView number = view(R.id.textView_number);
        float density = table.getResources().getDisplayMetrics().density;
        float cell = Math.min((table.getWidth() - 24 * density - 18 * density) / columns, 46 * density);
        float left = (table.getWidth() - (18 * density + cell * columns)) / 2 + 18 * density;
        waitFor(() -> {
            for (int i = 0; 52 * density + (i / columns + 0.5f) * cell < table.getHeight(); i++) {
                float x = left + (i % columns + 0.5f) * cell;
                touch(table, new float[] {x, x}, 52 * density + (i / columns + 0.5f) * cell);
                if (number.getText().length() > 0 && number.isShown()) {
                    return true;
                }
            }
            return false;
        });
        return number.getText().toString();
    }

    /** A touch on the view: down at the first x, moves, up at the last, 10 ms apart. */
    private static void touch(View view, float[] xs, float y) {
        long start = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == xs.length - 1 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(start, start + 10L * i, action, xs[i], y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /** A Saturday (the seeded classes meet on Saturdays) of this month, a week at most from today. */
    protected static java.time.LocalDate classSaturday() {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate next = today.with(java.time.temporal.TemporalAdjusters.nextOrSame(java.time.DayOfWeek.SATURDAY));
        return next.getMonth() == today.getMonth() ? next
                : today.with(java.time.temporal.TemporalAdjusters.previous(java.time.DayOfWeek.SATURDAY));
    }

    /** Every text under the view, depth first. */
    protected static List<String> texts(View root) {
        List<String> list = new ArrayList<>();
        collect(root, list);
        return list;
    }

    private static void collect(View v, List<String> list) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            list.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), list);
            }
        }
    }

    /** The first visible view under root whose text holds this text. */
    protected static View containingText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = containingText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Joined texts of the page, for containment checks. */
    protected String pageText() {
        return String.join("|", texts(page().requireView()));
    }
}
