package cn.solravia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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
import cn.solravia.lib_login.helper.LoginHelper;
import cn.solravia.lib_login.http.LoginServer2;

import com.tencent.mmkv.MMKV;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * What the tests of every module share: the backend stand-in started afresh, the paused main
 * looper run while the io thread and timers work, the activities a test built (destroyed after
 * it), a login through the backend, MainActivity started as SplashActivity leaves it, and views
 * found by id or text, clicked and read.
 */
public abstract class TestSupport {

    /** The seeded parent of the backend stand-in's data. */
    public static final String PARENT_PHONE = "13800000001";
    public static final String PARENT_PASSWORD = "sample123";
    /** How long {@link #waitFor} gives the io thread and timers (two test JVMs may run at once). */
    private static final long WAIT_MILLIS = 30_000;
    /** The io work (backend calls) started and not yet done; the io scheduler counts it here. */
    private static final AtomicInteger ioRunning = new AtomicInteger();

    static {
        ExecutorService io = Executors.newCachedThreadPool();
        Scheduler counted = Schedulers.from(task -> {
            ioRunning.incrementAndGet();
            io.execute(() -> {
                try {
                    task.run();
                } finally {
                    ioRunning.decrementAndGet();
                }
            });
        });
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> counted);
    }

    /** The activities the test built, destroyed after it, the last built first. */
    protected final List<ActivityController<?>> controllers = new ArrayList<>();
    protected MainActivity main;

    @Before
    public void startBackendAfresh() {
        Backend.start();
        Backend.state().reset();
        GlobalCache.clearUserCache();
    }

    @After
    public void destroyActivities() {
        destroyAll(controllers);
    }

    /** Destroys the activities, the last built first, leaving out those already destroyed. */
    public static void destroyAll(List<ActivityController<?>> built) {
        for (int i = built.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = built.get(i);
            if (controller.get().isDestroyed()) {
                continue;
            }
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        built.clear();
    }

    /** Logs in through the backend's login endpoint and keeps the user as the login page does. */
    public static User logIn(String phone, String password) {
        BaseRespond<User> respond = RetrofitManager.getInstance().createService(LoginServer2.class)
                .login(ReqBodyHelper.create().put("telphone", phone).put("password", password).build())
                .blockingFirst();
        assertEquals(respond.message, 0, respond.status);
        LoginHelper.saveUser(respond.data);
        return respond.data;
    }

    /** Logs the seeded parent (two children) in, as {@link #logIn(String, String)} does. */
    public static User logInParent() {
        return logIn(PARENT_PHONE, PARENT_PASSWORD);
    }

    /** What SplashActivity does before MainActivity when the agreement is stored and it is not the first open. */
    public static void leaveSplash() {
        MMKV.defaultMMKV().encode(SplashActivity.PRIVACY_AGREEMENT_KEY, true);
        GlobalCache.setFirstOpenApp(false);
        GlobalCache.loadUserFromDisk();
        LibInit.initSdks(RuntimeEnvironment.getApplication());
    }

    /** Starts MainActivity as SplashActivity leaves it. */
    protected MainActivity startMainAsSplashLeavesIt() {
        leaveSplash();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        main = controller.get();
        idle();
        return main;
    }

    /** The page activity the app started last (PageOption with a new activity), built and shown. */
    protected XPageActivity openStarted() {
        Intent intent = nextStartedActivity();
        assertNotNull("no activity was started", intent);
        return launch(intent);
    }

    /** Builds and shows the activity the intent names. */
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

    /** The intent of the activity the app started last, from any context, taken off the list; null if none. */
    public static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The page on top of a page activity. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(FragmentActivity activity) {
        return (T) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The first fragment of a class in the activity, at any depth. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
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

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    /** A tap: pressed while it clicks, as a finger makes it (the code tells taps from setChecked so). */
    public static void click(View v) {
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
        idle();
    }

    public static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + id, v);
        click(v);
    }

    /** The first TextView under root (root too) that shows exactly this text, shown or not. */
    public static TextView withText(View root, String text) {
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

    /** The first visible TextView under root (itself visible there) that shows exactly this text. */
    public static TextView visibleWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = visibleWithText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (direct child of a RecyclerView) that holds this view. */
    public static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Lays out a list so that its rows exist, and returns them. */
    public static List<View> rows(RecyclerView list) {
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
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Idles the main looper until the condition holds, giving other threads (network, Rx timers)
     * real time to post their results; returns as soon as it holds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (!holds(condition) && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not met in time (latest toast: " + latestToast() + ")", holds(condition));
    }

    /**
     * Waits until every backend call the app has made is answered and the answers are handled,
     * as a person waits for a page to finish loading before tapping on it.
     */
    public static void answered() {
        waitFor(() -> ioRunning.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The app's crash handler logged nothing: no exception went uncaught, on the main thread or elsewhere. */
    public static void assertNoCrashLogged() {
        assertEquals(List.of(), ShadowLog.getLogsForTag("CrashHandler"));
    }

    /** The text of the latest toast, plain or with a custom view (FHUtils). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView info = toast.getView().findViewById(cn.solravia.lib_common.R.id.tv_info);
            if (info != null) {
                return info.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    public static String string(int resId, Object... args) {
        return RuntimeEnvironment.getApplication().getString(resId, args);
    }
}
