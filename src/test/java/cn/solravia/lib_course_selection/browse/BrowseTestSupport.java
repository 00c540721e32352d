package cn.solravia.lib_course_selection.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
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
import cn.solravia.lib_course_selection.entity.City;
import cn.solravia.lib_course_selection.entity.Grade;
import cn.solravia.lib_course_selection.fragment.CourseSelectionFragment2;
import cn.solravia.lib_course_selection.helper.AppUpdateHelper;
import cn.solravia.lib_course_selection.helper.CacheHelper;
import cn.solravia.lib_course_selection.helper.UIHelper;
import cn.solravia.lib_login.helper.LoginHelper;
import cn.solravia.lib_login.http.LoginServer2;

import com.tencent.mmkv.MMKV;
import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Starts the backend stand-in and the app as SplashActivity leaves it once the privacy agreement
 * is stored and the app was opened before (user loaded from disk, SDKs initialised, MainActivity
 * started), then drives the screens: clicks, typing, pages opened in new activities, dialogs.
 * The main looper is paused: answers from the io thread are waited for with a bounded loop.
 */
@Config(qualifiers = "w360dp-h4000dp")
public abstract class BrowseTestSupport {

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    protected MainActivity main;

    @Before
    public void startBackend() {
        Backend.start();
        Backend.state().reset();
        GlobalCache.clearUserCache();
        GlobalCache.savedAreaId = "";
        GlobalCache.savedGradeId = "";
        GlobalCache.latitude = 0;
        GlobalCache.longitude = 0;
        GlobalCache.agreed = false;
        CacheHelper.currentLocation = null;
        AppUpdateHelper.applyUpdateResult(null);
    }

    /** A visitor's saved city and grade, as the grade sheet stores them. */
    protected static void saveChoice(String areaId, String areaName, String gradeId, String gradeName) {
        CacheHelper.saveCurrentSelection(new City(areaId, areaName), new Grade(gradeId, gradeName));
    }

    /** Opens the purchase entry as the debug menu's "打开/关闭 购课入口" does (the build ships it closed). */
    protected static void openPurchaseEntry() {
        UIHelper.boldEnabled = false;
        UIHelper.animationEnabled = false;
    }

    @After
    public void closePurchaseEntry() {
        UIHelper.boldEnabled = true;
        UIHelper.animationEnabled = true;
    }

    @After
    public void closeActivities() {
        // Timers the pages started (the tab's delayed subject load) end while the pages are open.
        pause(400);
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
    }

    /** Logs in through the backend's login endpoint and keeps the user as the login page does. */
    protected static User logIn(String phone, String password) {
        BaseRespond<User> respond = RetrofitManager.getInstance().createService(LoginServer2.class)
                .login(ReqBodyHelper.create().put("telphone", phone).put("password", password).build())
                .blockingFirst();
        assertEquals(0, respond.status);
        LoginHelper.saveUser(respond.data);
        return respond.data;
    }

    /** What SplashActivity does before MainActivity when the agreement is stored and it is not the first open. */
    protected MainActivity startApp() {
        MMKV.defaultMMKV().encode(SplashActivity.PRIVACY_AGREEMENT_KEY, true);
        GlobalCache.setFirstOpenApp(false);
        GlobalCache.loadUserFromDisk();
        LibInit.initSdks((Application) RuntimeEnvironment.getApplication());
        goOnline();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        main = controller.get();
        idle();
        return main;
    }

    /** The device has a network with internet access (the app checks before loading). */
    protected static void goOnline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Location is allowed and the device knows where it is (the location stand-in reports this fix). */
    protected static void locateDeviceAt(double lat, double lng) {
        Application app = (Application) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Answers the permission request the activity made last, as the system dialog would. */
    protected static void answerPermissions(Activity activity, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("no permission was requested", request);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    /** The 选课 tab of MainActivity, once it exists. */
    protected CourseSelectionFragment2 courseTab() {
        waitFor(() -> find(main, CourseSelectionFragment2.class) != null && find(main, CourseSelectionFragment2.class).getView() != null);
        return find(main, CourseSelectionFragment2.class);
    }

    /** Every fragment of a class in the activity, at any depth. */
    protected static <T extends Fragment> List<T> findAll(FragmentActivity activity, Class<T> type) {
        List<T> out = new ArrayList<>();
        findAll(activity.getSupportFragmentManager().getFragments(), type, out);
        return out;
    }

    private static <T extends Fragment> void findAll(List<Fragment> fragments, Class<T> type, List<T> out) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                out.add(type.cast(f));
            }
            if (f.isAdded()) {
                findAll(f.getChildFragmentManager().getFragments(), type, out);
            }
        }
    }

    /** Opens a recommended course's page from the recommend page of the 选课 tab; the page's view. */
    protected View openCourseFromRecommendPage(String courseName) {
        View tab = courseTab().requireView();
        waitFor(() -> shows(tab, courseName));
        tapRow(rowWith(tab, courseName));
        coursePageActivity = openStarted();
        View page = page(coursePageActivity).requireView();
        waitFor(() -> shows(page, "课程大纲"));
        return page;
    }

    protected XPageActivity coursePageActivity;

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

    /** The page activity the app started last (PageOption with a new activity), built and shown. */
    protected XPageActivity openStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return launch(intent);
    }

    /** The page class an intent asks a page activity to open. */
    protected static String pageClass(Intent intent) {
        return PageConfig.getInstance().getPage(intent.getStringExtra(XPageActivity.KEY_PAGE_NAME)).getClassPath();
    }

    /** The arguments an intent gives the page it opens. */
    protected static Bundle pageArgs(Intent intent) {
        return intent.getBundleExtra(XPageActivity.KEY_PAGE_ARGS);
    }

    /** The intent the app started last, taken off the list. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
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

    /** The page on top of a page activity. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(FragmentActivity activity) {
        return (T) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        idle();
    }

    protected static void click(View v) {
        v.performClick();
        idle();
    }

    /** Taps a list row where a person would: its first view that has a click listener. */
    protected static void tapRow(View row) {
        View target = firstClickable(row);
        assertNotNull("nothing to tap in the row", target);
        click(target);
    }

    private static View firstClickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = firstClickable(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every TextView under root whose text is set, in layout order. */
    protected static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (v.getId() == id && v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), id, out);
            }
        }
    }

    /** The first TextView under root that shows exactly this text. */
    protected static TextView withText(View root, String text) {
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

    /** Whether a view under root shows this text. */
    protected static boolean shows(View root, String text) {
        return withText(root, text) != null;
    }

    /** The list row (direct child of a RecyclerView) that holds this view. */
    protected static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The row of a list (its direct child) that holds the view showing this text. */
    protected static View rowWith(View root, String text) {
        View v = withText(root, text);
        assertNotNull("nothing shows " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The nearest view, from this one up, that has the id. */
    protected static View ancestor(View v, int id) {
        while (v != null && v.getId() != id) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("no ancestor " + id, v);
        return v;
    }

    /** The content of the dialog on top. */
    protected static View dialogView() {
        return latestDialog().getWindow().getDecorView();
    }

    /** Lays out a list so that its rows exist, and returns them. */
    protected static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** The dialog on top (popups, sheets and prompts are dialogs here). */
    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Lets real time pass (the app ignores a second tap on some controls within a second). */
    protected static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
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
        assertTrue("condition not met in time", holds(condition));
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
}
