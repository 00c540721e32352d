/*
 * A logged-in user opens the basic math course from the recommend list and uses the page's main
 * bar. The test waits for the outline and campus sections, then checks the favourite toggle,
 * adding to the cart, and signing up against both the backend state and the started intent.
 */
package cn.solravia.lib_course_selection.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.ConfirmOrderFragment;

import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/** A course page opened from the recommend page, with its bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class CoursePageTest extends BrowseTestSupport {

    @Test
    public void coursePageShowsTheCourseFavouritesAddsToCartAndSignsUp() {
        logIn("13800000001", "sample123");
        openPurchaseEntry();
        startApp();
        View tab = courseTab().requireView();
        waitFor(() -> shows(tab, "三年级数学基础班（示例）"));
        tapRow(rowWith(tab, "三年级数学基础班（示例）"));
        XPageActivity course = openStarted();
        View page = page(course).requireView();

        waitFor(() -> shows(page, "课程大纲") && shows(page, "校区课程"));
        assertTrue(shows(page, "三年级数学基础班（示例）") && shows(page, "李样本"));
        assertTrue(shows(page, "两位数乘两位数") && shows(page, "查看全部") && shows(page, "课程详情"));

        // A favourite tap toggles, so the test first records u1's current state and then waits for
        // it to flip. This works whether or not k102 starts as a favourite.
        boolean favourite = Backend.state().courseCollections.getOrDefault("u1", List.of()).contains("k102");
        click(page, R.id.layout_favorites);
        waitFor(() -> Backend.state().courseCollections.get("u1").contains("k102") != favourite);

        click(withText(page, "加入购课单"));
        waitFor(() -> "3".equals(text(page, R.id.textView_number)));
        // The new course goes at the end of the cart, after the two fixture entries k105 and k107.
        assertEquals(List.of("k105", "k107", "k102"), Backend.state().cart.get("u1"));

        click(withText(page, "报名课程"));
        Intent signUp = nextStartedActivity();
        assertEquals(ConfirmOrderFragment.class.getName(), pageClass(signUp));
        // Signing up from the course page passes a list holding only this course as CourseIds.
        assertEquals(List.of("k102"), pageArgs(signUp).getSerializable("CourseIds"));
    }
}
