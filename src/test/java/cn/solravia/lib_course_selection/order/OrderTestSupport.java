package cn.solravia.lib_course_selection.order;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.feihongeducation.activity.MainActivity;
import cn.solravia.feihongeducation.activity.SplashActivity;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.ConfirmOrderFragment;
import cn.solravia.lib_course_selection.fragment.SeatSelectionFragment2;
import cn.solravia.lib_course_selection.fragment.mine.MineFragment;
import cn.solravia.lib_course_selection.fragment.mine.OrderDetailsFragment;
import cn.solravia.lib_course_selection.view.SeatTable;

import com.google.gson.JsonObject;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import backend.Backend;

import cn.solravia.TestSupport;

/**
 * The ordering jobs from the app's start: the backend stand-in runs, the user of 13800000001
 * logs in through the login endpoint, MainActivity comes up as SplashActivity leaves it, and
 * pages open as the app opens them (each new-activity page is built from the intent it starts).
 * The main looper is paused: answers from the io thread are waited for with a bounded loop.
 */
public abstract class OrderTestSupport extends TestSupport {

    @Before
    public void forgetCart() {
        GlobalCache.refreshShoppingCart = false;
        GlobalCache.ready = false;
    }

    /** Logs in as the login page does and starts the app with the student's area and grade. */
    protected MainActivity startLoggedIn() {
        User user = logInParent();
        GlobalCache.savedAreaId = user.selected.areaId;
        GlobalCache.savedGradeId = user.selected.gradeId;
        return startMainAsSplashLeavesIt();
    }

    /** The 我的 tab of the main screen, once its view exists. */
    protected View mineTab() {
        ViewGroup tabs = main.findViewById(cn.solravia.feihongeducation.R.id.layout_bottom);
        click(tabs.getChildAt(2));
        waitFor(() -> find(main, MineFragment.class) != null && find(main, MineFragment.class).getView() != null);
        return find(main, MineFragment.class).requireView();
    }

    /** Opens a page the way the app does from a page activity, and builds its new activity. */
    protected XPageActivity open(PageOption option) {
        option.setNewActivity(true).open(main);
        return openStarted();
    }

    /** The name of the page the app asked for in the activity it started last, without opening it. */
    protected static String startedPage() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return intent == null ? null : intent.getStringExtra(XPageActivity.KEY_PAGE_NAME);
    }

    /** The confirm page as the course page's 报名 button opens it, with its preview loaded. */
    protected XPageActivity openConfirmOrder(String... courseIds) {
        startLoggedIn();
        XPageActivity activity = open(PageOption.to(ConfirmOrderFragment.class)
                .putSerializable(ConfirmOrderFragment.COURSE_IDS, new ArrayList<>(Arrays.asList(courseIds))));
        waitFor(() -> activity.isFinishing() || confirmList(activity).getAdapter() != null
                && confirmList(activity).getAdapter().getItemCount() == courseIds.length + 1);
        return activity;
    }

    protected static RecyclerView confirmList(XPageActivity activity) {
        return find(activity, ConfirmOrderFragment.class).requireView().findViewById(R.id.recyclerView);
    }

    /** Opens the seat picker of a row and picks a seat of the 7-column room (an aisle at the 4th). */
    protected static void pickSeat(XPageActivity activity, int rowIndex, int row, int column) {
        click(rows(confirmList(activity)).get(rowIndex), R.id.textView_select_seats);
        SeatSelectionFragment2 seats = page(activity);
        SeatTable table = seats.requireView().findViewById(R.id.seatView);
        waitFor(() -> table.getID(1, 0) == 8);
        tapSeat(table, 7, row, column);
        click(seats.requireView(), "确认选座");
    }

    /** An order's details as a message or a list row opens them, once its status shows. */
    protected View openOrderDetails(String orderId) {
        XPageActivity details = open(PageOption.to(OrderDetailsFragment.class).putString(OrderDetailsFragment.ORDER_ID, orderId));
        View root = page(details).requireView();
        waitFor(() -> root.findViewById(R.id.textView_pay).isShown() || root.findViewById(R.id.textView_delete).isShown()
                || root.findViewById(R.id.textView_my_class).isShown());
        return root;
    }

    /** Leaves the activity and comes back to it, as after a payment app. */
    protected void leaveAndReturn(Activity activity) {
        for (ActivityController<?> c : controllers) {
            if (c.get() == activity) {
                c.pause().stop().restart().start().resume();
                idle();
                return;
            }
        }
        throw new AssertionError("not built here: " + activity);
    }

    /** Clicks the view showing this text, or the nearest of its parents that takes clicks. */
    protected static void click(View root, String text) {
        View v = visibleWithText(root, text);
        assertNotNull("nothing shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View && v != root) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Confirms the dialog that FHUtils.showConfirmDialog shows. */
    protected static void confirmDialog() {
        click(FHUtils.getConfirmPopup().getConfirmTextView());
    }

    /** Taps the middle of a seat: the grid is centred under a 12dp margin and the 40dp lectern. */
    protected static void tapSeat(SeatTable table, int columns, int row, int column) {
        float density = table.getResources().getDisplayMetrics().density;
        float width = table.getWidth();
        float cell = Math.min((width - 24 * density - 18 * density) / columns, 46 * density);
        float left = (width - (18 * density + cell * columns)) / 2 + 18 * density;
        float x = left + (column + 0.5f) * cell;
        float y = 12 * density + 40 * density + (row + 0.5f) * cell;
        long now = SystemClock.uptimeMillis();
        table.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        table.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A payment app that answers the alipays scheme is installed on the device. */
    protected static void installAlipay() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "pay.app.sample";
        info.activityInfo.name = "pay.app.sample.Entry";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), info);
    }

    /** A second autumn maths class at the same campus, for the course-swap pages to offer. */
    protected static void addSecondAutumnMathClass() {
        JsonObject c = Backend.state().courses.get("k106").deepCopy();
        c.addProperty("fhId", "k116");
        c.addProperty("name", "三年级数学培优班·秋季（示例）");
        c.addProperty("teacherId", "tc2");
        c.addProperty("difficultyId", "d3");
        c.addProperty("price", 2100);
        Backend.state().courses.put("k116", c);
    }
}
