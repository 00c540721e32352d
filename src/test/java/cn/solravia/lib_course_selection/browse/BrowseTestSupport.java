package cn.solravia.lib_course_selection.browse;

import static org.junit.Assert.assertNotNull;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.solravia.feihongeducation.activity.MainActivity;
import cn.solravia.feihongeducation.activity.SplashActivity;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_course_selection.entity.City;
import cn.solravia.lib_course_selection.entity.Grade;
import cn.solravia.lib_course_selection.fragment.CourseSelectionFragment2;
import cn.solravia.lib_course_selection.helper.AppUpdateHelper;
import cn.solravia.lib_course_selection.helper.CacheHelper;
import cn.solravia.lib_course_selection.helper.UIHelper;

import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import cn.solravia.TestSupport;

/**
 * Starts the backend stand-in and the app as SplashActivity leaves it once the privacy agreement
 * is stored and the app was opened before (user loaded from disk, SDKs initialised, MainActivity
 * started), then drives the screens: clicks, typing, pages opened in new activities, dialogs.
 * The main looper is paused: answers from the io thread are waited for with a bounded loop.
 */
@Config(qualifiers = "w360dp-h4000dp")
public abstract class BrowseTestSupport extends TestSupport {

    @Before
    public void forgetChoices() {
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

    /** Timers the pages started (the tab's delayed subject load) end while the pages are open. */
    @After
    public void letTimersEnd() {
        pause(400);
    }

    /** What SplashActivity does before MainActivity when the agreement is stored and it is not the first open. */
    protected MainActivity startApp() {
        goOnline();
        return startMainAsSplashLeavesIt();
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
        Application app = RuntimeEnvironment.getApplication();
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

    /** The page class an intent asks a page activity to open. */
    protected static String pageClass(Intent intent) {
        return PageConfig.getInstance().getPage(intent.getStringExtra(XPageActivity.KEY_PAGE_NAME)).getClassPath();
    }

    /** The arguments an intent gives the page it opens. */
    protected static Bundle pageArgs(Intent intent) {
        return intent.getBundleExtra(XPageActivity.KEY_PAGE_ARGS);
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

    /** Whether a view under root shows this text. */
    protected static boolean shows(View root, String text) {
        return withText(root, text) != null;
    }

    /** The row of a list (its direct child) that holds the view showing this text. */
    protected static View rowWith(View root, String text) {
        View v = withText(root, text);
        assertNotNull("nothing shows " + text, v);
        return rowOf(v);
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
}
