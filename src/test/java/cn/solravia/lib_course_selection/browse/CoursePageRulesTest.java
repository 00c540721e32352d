/*
 * Every test opens a course page from the recommend page, or through the Mine tab's class change
 * path, and checks what its header and bottom bar start or show. Each test first sets the backend
 * fixture, the login or saved choice and the purchase entry. The tests then check outcomes in
 * three places: the started intents with their page class and arguments, the dialogs and toasts,
 * and Backend.state(). The cart and favourite tests read backend state for user u1, so they depend
 * on the fixture's starting cart and enrolment for that user.
 */
package cn.solravia.lib_course_selection.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.CampusDetailFragment;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.fragment.LianBaoFragment;
import cn.solravia.lib_course_selection.fragment.mine.ConfirmTransferFragment;
import cn.solravia.lib_course_selection.fragment.mine.GouKeDanFragment;
import cn.solravia.lib_course_selection.fragment.mine.MineFragment;

import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** What the course page's header and bottom bar do in each case. */
@RunWith(RobolectricTestRunner.class)
public class CoursePageRulesTest extends BrowseTestSupport {

    @Test
    public void aVisitorIsAskedToLogInToAddToTheCartAndToldSoOnFavourite() {
        saveChoice("3", "示例市", "3", "三年级");
        openPurchaseEntry();
        startApp();
        View page = openCourseFromRecommendPage("三年级数学基础班（示例）");

        // A visitor who taps add to cart is sent to LoginFragment.
        click(withText(page, "加入购课单"));
        assertEquals("LoginFragment", nextStartedActivity().getStringExtra(XPageActivity.KEY_PAGE_NAME));
        // A favourite tap from a visitor shows a login-expired toast instead of starting the login
        // page.
        click(page, R.id.layout_favorites);
        waitFor(() -> "登录已失效，请重新登录".equals(latestToast()));
        // The login happens after the page is already open. The same favourite tap then records
        // k102 in u1's collections in the backend.
        logIn("13800000001", "sample123");
        click(page, R.id.layout_favorites);
        waitFor(() -> Backend.state().courseCollections.get("u1").contains("k102"));
    }

    @Test
    public void theSameCourseTwiceIsRefusedTheTabsBadgeFollowsAndTheBarOpensCartAndPhone() {
        logIn("13800000001", "sample123");
        openPurchaseEntry();
        startApp();
        View tab = courseTab().requireView();
        View page = openCourseFromRecommendPage("三年级数学基础班（示例）");

        click(withText(page, "加入购课单"));
        // With two courses already in u1's cart, adding this one brings the page badge and the tab
        // badge to 3. The two badges update separately, so each has its own wait.
        waitFor(() -> "3".equals(text(page, R.id.textView_number)));
        waitFor(() -> "3".equals(text(tab, R.id.textView_number)));
        pause(600);
        click(withText(page, "加入购课单"));
        // A second add of the same course is refused with a toast, and both the badge and the
        // backend cart stay at 3.
        waitFor(() -> "该课程已在购课单中".equals(latestToast()));
        assertEquals("3", text(page, R.id.textView_number));
        assertEquals(3, Backend.state().cart.get("u1").size());

        // The tap goes to the layout_shopcart container around the cart icon, and it opens the
        // cart page.
        click(ancestor(page.findViewById(R.id.imageView_shopcart), R.id.layout_shopcart));
        assertEquals(GouKeDanFragment.class.getName(), pageClass(nextStartedActivity()));
        click((View) withText(page, "电话咨询").getParent());
        // 电话咨询 opens a dialog that lists the consultation number.
        assertTrue(shows(dialogView(), "0000-1000002"));
    }

    @Test
    public void aCourseInTheActivityTermSignsUpJointly() {
        saveChoice("3", "示例市", "3", "三年级");
        openPurchaseEntry();
        startApp();
        View page = openCourseFromRecommendPage("三年级数学提高班·暑假（示例）");

        // Only a course in the summer activity term shows the 暑秋联报 button, and the wait holds
        // until it has rendered.
        waitFor(() -> shows(page, "暑秋联报"));
        click(withText(page, "暑秋联报"));
        Intent lianBao = nextStartedActivity();
        assertEquals(LianBaoFragment.class.getName(), pageClass(lianBao));
        // The joint sign-up page receives type 2 together with the course ID k105 and its term ID
        // t2.
        assertEquals(2, pageArgs(lianBao).getInt("LianBaoType"));
        assertEquals("k105", pageArgs(lianBao).getString("COURSE_ID"));
        assertEquals("t2", pageArgs(lianBao).getString("TERM_ID"));
    }

    @Test
    public void anEnrolledCourseShowsTheWholeOutlineTheSeatMapAndTheTeachersWeChat() {
        logIn("13800000001", "sample123");
        openPurchaseEntry();
        startApp();
        View page = openCourseFromRecommendPage("三年级数学提高班（示例）");

        // u1 is enrolled in this course, so the last outline lesson is shown inline and no 查看全部
        // link appears.
        assertTrue(shows(page, "期末综合复习"));
        assertFalse(shows(page, "查看全部"));
        click(withText(page, "座位图"));
        // The seat map dialog fills the user's seat number in after it opens. The wait therefore
        // checks that the view exists and that its text is set.
        waitFor(() -> dialogView().findViewById(R.id.textView_my_seat) != null
                && "我的座位号：9".equals(text(dialogView(), R.id.textView_my_seat)));

        click(withText(page, "添加管理老师"));
        waitFor(() -> dialogView().findViewById(R.id.imageView_qrcode) != null);
    }

    @Test
    public void theHeaderOpensTheCampusTheClassTimesAndNavigationToTheWebMap() {
        saveChoice("3", "示例市", "3", "三年级");
        openPurchaseEntry();
        startApp();
        View page = openCourseFromRecommendPage("三年级数学基础班（示例）");

        click(withText(page, "查看校区"));
        Intent campus = nextStartedActivity();
        assertEquals(CampusDetailFragment.class.getName(), pageClass(campus));
        // The campus page receives the course's campus ID, c2.
        assertEquals("c2", pageArgs(campus).getString("CampusId"));

        click(withText(page, "周日 09:00-11:00"));
        assertEquals("上课时间", text(dialogView(), R.id.textView_title));
        // Tapping the class time opens a dialog titled 上课时间 whose content lists the lessons,
        // starting with 第1讲.
        assertTrue(text(dialogView(), R.id.textView_content).contains("第1讲"));

        click(withText(page, "导航"));
        // The navigation dialog lists a single map choice. Picking it starts an ACTION_VIEW intent
        // for the map's web address.
        assertEquals(java.util.List.of("高德地图"), texts(dialogView().findViewById(R.id.linearLayout), R.id.textView));
        click((View) withText(dialogView(), "高德地图").getParent());
        Intent web = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://uri.amap.com/", web.getDataString());
    }

    @Test
    public void aCourseWithoutACampusEndsItsPageWithoutLoadingMore() {
        // The course's campusId is removed from the fixture before the app starts, so the page
        // loads k102 with no campus.
        Backend.state().courses.get("k102").remove("campusId");
        saveChoice("3", "示例市", "3", "三年级");
        openPurchaseEntry();
        startApp();
        View page = openCourseFromRecommendPage("三年级数学基础班（示例）");

        waitFor(() -> shows(page, "课程详情"));
        // the user pulls the end of the page up
        View refresh = page.findViewById(R.id.refreshLayout);
        // The four events share one down time and form a 150 ms upward drag at x=100, from y=1000
        // through y=700 to y=400, which is a pull of 600 px.
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 1000, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 700, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 100, 400, 0));
        pause(600);
        // Within 600 ms of the pull no loading text appears, so the page has nothing more to load.
        assertNull(withText(page, "正在加载..."));
    }

    @Test
    public void aCourseOpenedToChangeClassOffersTheTransfer() {
        logIn("13800000001", "sample123");
        openPurchaseEntry();
        startApp();
        courseTab();
        // The bottom bar's id comes from the app module's R, not the library's, and child 2 of the
        // bar is the tab that shows MineFragment.
        click(((ViewGroup) main.findViewById(cn.solravia.feihongeducation.R.id.layout_bottom)).getChildAt(2));
        waitFor(() -> find(main, MineFragment.class) != null && find(main, MineFragment.class).getView() != null);
        click((View) withText(find(main, MineFragment.class).requireView(), "转班").getParent());
        View changeClasses = page(openStarted()).requireView();
        waitFor(() -> shows(changeClasses, "三年级数学提高班（示例）"));
        View row = withText(changeClasses, "三年级数学提高班（示例）");
        // The loop climbs from the title text until its parent is the list container
        // R.id.linearLayout, so row ends as the list item that holds the class's own button.
        while (((View) row.getParent()).getId() != R.id.linearLayout) {
            row = (View) row.getParent();
        }
        click(row.findViewById(R.id.button));

        View candidates = page(openStarted()).requireView();
        waitFor(() -> shows(candidates, "三年级数学提高二班（示例）"));
        click(rowWith(candidates, "三年级数学提高二班（示例）").findViewById(R.id.ShadowLayout_shadow));
        View coursePage = page(openStarted()).requireView();
        waitFor(() -> shows(coursePage, "转入该班级"));
        // A course page opened from the class-change path shows 转入该班级 in place of the add-to-cart
        // button.
        assertFalse(shows(coursePage, "加入购课单"));

        click(withText(coursePage, "转入该班级"));
        Intent transfer = nextStartedActivity();
        assertEquals(ConfirmTransferFragment.class.getName(), pageClass(transfer));
        // The transfer confirmation receives the whole Course object, not only its ID, and the
        // test checks its fhId.
        assertEquals("k115", ((Course) pageArgs(transfer).getSerializable("CourseObj")).fhId);
    }

    @Test
    public void withThePurchaseEntryClosedTheBarOffersACallInstead() {
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        View page = openCourseFromRecommendPage("三年级数学基础班（示例）");

        // Without openPurchaseEntry the cart button is absent and the bar offers 咨询报名.
        assertFalse(shows(page, "加入购课单"));
        click(withText(page, "咨询报名"));
        assertTrue(shows(dialogView(), "0000-1000002") && shows(dialogView(), "0000-1000003"));
        click((View) withText(dialogView(), "0000-1000002").getParent());
        // The chosen number is dialled only after the call permission is granted on the course
        // page's activity. The call then goes out as ACTION_CALL with a tel: URI.
        answerPermissions(coursePageActivity, true);
        Intent call = nextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0000-1000002", call.getDataString());
    }
}
