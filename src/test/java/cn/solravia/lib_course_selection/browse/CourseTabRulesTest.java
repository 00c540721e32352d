/*
 * The tests fix where the tab gets its city and grade in three cases: a device location, a refused
 * location permission, and a saved choice that is switched through the sheet. Each test ends on
 * the values in CacheHelper and GlobalCache and on which city's courses the tab lists. The
 * visitor's cart tap is checked to lead to login.
 */
package cn.solravia.lib_course_selection.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.helper.CacheHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Where the tab's city and grade come from, login for the cart, the city switch. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabRulesTest extends BrowseTestSupport {

    @Test
    public void withoutAChoiceTheCityComesFromTheLocationAndTheSheetAsksForTheGrade() {
        // With no saved choice, the city is resolved from these coordinates, which the fixture
        // maps to area 5.
        locateDeviceAt(31.2304, 121.4737);
        startApp();
        View root = courseTab().requireView();
        waitFor(() -> latestDialog() != null && latestDialog().isShowing() && shows(dialogView(), "三年级"));
        // The city is already stored before any grade is picked, while the sheet is still open
        // asking for the grade.
        assertEquals("5", CacheHelper.getCurrentCity().areaId);

        click(withText(dialogView(), "三年级"));
        assertEquals("三年级", text(root, R.id.textView_user_class));
        assertEquals("样例市", text(root, R.id.textView_user_city));
        waitFor(() -> shows(root, "三年级数学提高班·样例校区（示例）"));
        // Only the located city's course variant is listed, and the area 3 course is not.
        assertTrue(!shows(root, "三年级数学提高班（示例）"));
    }

    @Test
    public void whenLocationIsRefusedTheFirstCityIsTaken() {
        startApp();
        courseTab();
        // When the location permission is refused, the first city in the list is taken and its
        // area ID, 3, is saved.
        answerPermissions(main, false);
        waitFor(() -> CacheHelper.getCurrentCity() != null);
        assertEquals("示例市", CacheHelper.getCurrentCity().areaName);
        assertEquals("3", GlobalCache.savedAreaId);
    }

    @Test
    public void aVisitorsCartTapAsksForLogin() {
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        click(courseTab().requireView(), R.id.imageView_shopcart);
        assertEquals("LoginFragment", nextStartedActivity().getStringExtra(com.xuexiang.xpage.base.XPageActivity.KEY_PAGE_NAME));
    }

    @Test
    public void switchingTheCityReloadsTheTabWithThatCitysCourses() {
        // Turning on city change is what makes textView_city visible in the sheet, and the test
        // waits on that visibility.
        GlobalCache.setChangeCity(true);
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        View root = courseTab().requireView();
        waitFor(() -> shows(root, "三年级数学提高班（示例）"));

        click(root, R.id.layout_user_class);
        waitFor(() -> dialogView().findViewById(R.id.textView_city).getVisibility() == View.VISIBLE);
        answered(); // the cities come in their own answer
        click(dialogView(), R.id.textView_city);
        // The city list appears in a PopupWindow rather than a dialog, so it is reached through
        // the application shadow's latest popup.
        PopupWindow cities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitFor(() -> shows(cities.getContentView(), "样例市"));
        click(withText(cities.getContentView(), "样例市"));

        assertEquals("样例市", text(root, R.id.textView_user_city));
        // The switch saves area 5 and reloads the tab, which then lists that city's course in
        // place of the old one.
        assertEquals("5", GlobalCache.savedAreaId);
        waitFor(() -> shows(root, "三年级数学提高班·样例校区（示例）") && !shows(root, "三年级数学提高班（示例）"));
    }
}
