package cn.solravia.lib_course_selection.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.CourseSelectionFragment2;
import cn.solravia.lib_course_selection.fragment.SearchCourseFragment;
import cn.solravia.lib_course_selection.fragment.mine.GouKeDanFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Backend;

/** The 选课 tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabTest extends BrowseTestSupport {

    @Test
    public void courseTabShowsTheChildsGradeAndCitySubjectTabsAndCart() {
        logIn("13800000001", "sample123");
        startApp();
        CourseSelectionFragment2 tab = courseTab();
        View root = tab.requireView();
        View tabs = root.findViewById(R.id.layout_include_tab);

        // The wait holds until five tab labels exist: 推荐 first, then the four subjects.
        waitFor(() -> texts(tabs, R.id.textView).size() == 5);
        assertEquals("三年级", text(root, R.id.textView_user_class));
        assertEquals("示例市", text(root, R.id.textView_user_city));
        assertEquals(List.of("推荐", "语文", "数学", "英语", "科学"), texts(tabs, R.id.textView));
        // The cart badge becomes visible only once u1's cart count arrives, and that count is 2.
        waitFor(() -> root.findViewById(R.id.textView_number).getVisibility() == View.VISIBLE);
        assertEquals("2", text(root, R.id.textView_number));

        click(root, R.id.imageView_search);
        assertTrue(page(openStarted()) instanceof SearchCourseFragment);
        click(root, R.id.imageView_shopcart);
        assertTrue(page(openStarted()) instanceof GouKeDanFragment);
    }

    @Test
    public void leavingTheAppBeforeTheSubjectsArriveDoesNotCrash() {
        logIn("13800000001", "sample123");
        CourseSelectionFragment2 tab;
        // the backend answers only once the app is gone
        synchronized (Backend.state()) {
            startApp();
            tab = courseTab();
            main.finish();
            destroyAll(controllers);
        }
        // The private subjects field is read by reflection, and it turning non-null shows that the
        // late answer was processed. Only then is the crash log checked.
        waitFor(() -> ReflectionHelpers.getField(tab, "subjects") != null);
        assertNoCrashLogged();
    }
}
