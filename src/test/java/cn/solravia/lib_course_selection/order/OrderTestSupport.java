package cn.solravia.lib_course_selection.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.feihongeducation.activity.MainActivity;
import cn.solravia.feihongeducation.activity.SplashActivity;
import cn.solravia.feihongeducation.utils.LibInit;
import cn.solravia.lib_common.base.BaseRespond;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.ConfirmOrderFragment;
import cn.solravia.lib_course_selection.fragment.SeatSelectionFragment2;
import cn.solravia.lib_course_selection.fragment.mine.MineFragment;
import cn.solravia.lib_course_selection.fragment.mine.OrderDetailsFragment;
import cn.solravia.lib_course_selection.view.SeatTable;
import cn.solravia.lib_login.helper.LoginHelper;
import cn.solravia.lib_login.http.LoginServer2;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * The ordering jobs from the app's start: the backend stand-in runs, the user of 13800000001
 * logs in through the login endpoint, MainActivity comes up as SplashActivity leaves it, and
 * pages open as the app opens them (each new-activity page is built from the intent it starts).
 * The main looper is paused: answers from the io thread are waited for with a bounded loop.
 */
public abstract class OrderTestSupport {

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    protected MainActivity main;

    @Before
    public void startBackend() {
        Backend.start();
        Backend.state().reset();
        GlobalCache.clearUserCache();
        GlobalCache.refreshShoppingCart = false;
        GlobalCache.ready = false;
    }

    @After
    public void closeActivities() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
    }

    /** Logs in as the login page does and starts the app with the student's area and grade. */
    protected MainActivity startLoggedIn() {
        BaseRespond<User> respond = RetrofitManager.getInstance().createService(LoginServer2.class)
                .login(ReqBodyHelper.create().put("telphone", "13800000001").put("password", "sample123").build())
                .blockingFirst();
        assertEquals(respond.message, 0, respond.status);
        LoginHelper.saveUser(respond.data);
        GlobalCache.savedAreaId = respond.data.selected.areaId;
        GlobalCache.savedGradeId = respond.data.selected.gradeId;
        MMKV.defaultMMKV().encode(SplashActivity.PRIVACY_AGREEMENT_KEY, true);
        GlobalCache.setFirstOpenApp(false);
        GlobalCache.loadUserFromDisk();
        LibInit.initSdks((Application) RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        main = controller.get();
        idle();
        return main;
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

    /** The page activity the app started last, built and shown. */
    protected XPageActivity openStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return launch(intent);
    }

    /** The name of the page the app asked for in the activity it started last, without opening it. */
    protected static String startedPage() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return intent == null ? null : intent.getStringExtra(XPageActivity.KEY_PAGE_NAME);
    }

    @SuppressWarnings("unchecked")
    protected XPageActivity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            idle();
            return (XPageActivity) controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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

    /** The page on top of a page activity. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(FragmentActivity activity) {
        return (T) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The first fragment of a class in the activity, at any depth. */
    protected static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T child = find(f.getChildFragmentManager().getFragments(), type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + id, v);
        click(v);
    }

    /** Clicks the view showing this text, or the nearest of its parents that takes clicks. */
    protected static void click(View root, String text) {
        View v = withText(root, text);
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

    /** A tap: pressed while it clicks, as a finger makes it (the code tells taps from setChecked so). */
    protected static void click(View v) {
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
        idle();
    }

    /** The first visible TextView under root (itself visible there) that shows exactly this text. */
    protected static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays out a list so that its rows exist, and returns them. */
    protected static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** Runs what is due on the main looper, including binding frames. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Idles the main looper until the condition holds (answers come back on the io thread). */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !holds(condition); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not met in time (latest toast: " + latestToast() + ")", holds(condition));
    }

    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The text of the latest toast, plain or with a custom view (FHUtils). */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(cn.solravia.lib_common.R.id.tv_info)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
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

    protected static String string(int resId, Object... args) {
        return RuntimeEnvironment.getApplication().getString(resId, args);
    }
}
