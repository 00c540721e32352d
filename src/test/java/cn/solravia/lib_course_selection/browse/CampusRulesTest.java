/*
 * Checks a campus page reached through 找校区 on the recommend page. Its phone sheet dials the chosen
 * number, its address sheet offers only the web map, and its filter bar narrows the campus's own
 * courses. openCampus drives the path from a saved city and grade to the named campus's page and
 * returns that page's view. On the way it denies the campus list's permission request.
 */
package cn.solravia.lib_course_selection.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.solravia.lib_course_selection.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A campus page's phone numbers, its navigation without map apps, and its course filter. */
@RunWith(RobolectricTestRunner.class)
public class CampusRulesTest extends BrowseTestSupport {

    @Test
    public void aCampusPageCallsAChosenNumberAndNavigatesOnTheWebMap() {
        View detail = openCampus("示例二校区");

        click(detail, R.id.textView_phone);
        assertEquals(List.of("前台  0000-1000002", "教务  0000-1000003"),
                texts(dialogView().findViewById(R.id.linearLayout), R.id.textView));
        // The label's parent is the tappable row of the sheet, so the click goes to that parent.
        click((View) withText(dialogView(), "教务  0000-1000003").getParent());
        // The permission request raised by the tap is denied. The started intent is still a dial
        // intent carrying the chosen number, and a dial intent needs no permission.
        answerPermissions(activityOf(detail), false);
        Intent dial = nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000-1000003", dial.getDataString());

        click(detail, R.id.textView_address);
        // With no map app on the device, the sheet offers the web map entry alone.
        assertEquals(List.of("高德地图"), texts(dialogView().findViewById(R.id.linearLayout), R.id.textView));
        click((View) withText(dialogView(), "高德地图").getParent());
        assertEquals("https://uri.amap.com/", nextStartedActivity().getDataString());
    }

    @Test
    public void aCampusPagesFiltersNarrowItsCourses() {
        View detail = openCampus("示例二校区");
        View bar = detail.findViewById(R.id.linearLayout_filter);
        waitFor(() -> shows(bar, "学期") && shows(detail, "三年级数学基础班（示例）"));
        // A campus's page has no campus filter, because the campus is already fixed.
        assertTrue(!shows(bar, "校区"));
        assertTrue(shows(detail, "三年级英语口语班（示例）"));

        // More than a second must pass before the filter tap, or the app ignores it as a repeated
        // tap.
        pause(1100);
        click((View) withText(bar, "筛选").getParent());
        click(withText(dialogView(), "李样本"));
        click(dialogView(), R.id.textView_done);
        // Choosing this teacher removes the English class while both math classes remain, so the
        // filter keeps only that teacher's courses.
        waitFor(() -> !shows(detail, "三年级英语口语班（示例）"));
        assertTrue(shows(detail, "三年级数学基础班（示例）") && shows(detail, "三年级数学提高二班（示例）"));
    }

    /** Opens 找校区 from the recommend page, then the named campus's page. */
    private View openCampus(String name) {
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        View tab = courseTab().requireView();
        waitFor(() -> shows(tab, "找校区"));
        click((View) withText(tab, "找校区").getParent());
        android.app.Activity list = openStarted();
        // The list's location request is denied, so the campuses load without a device fix.
        answerPermissions(list, false);
        View listPage = page((androidx.fragment.app.FragmentActivity) list).requireView();
        waitFor(() -> shows(listPage, name));
        click(ancestor(withText(listPage, name), R.id.card_view));
        View detail = page(openStarted()).requireView();
        waitFor(() -> name.equals(text(detail, R.id.textView_name)));
        return detail;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is reached, because a view's context can be
     * a wrapper around its activity.
     */
    private static android.app.Activity activityOf(View v) {
        android.content.Context c = v.getContext();
        while (!(c instanceof android.app.Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return (android.app.Activity) c;
    }
}
