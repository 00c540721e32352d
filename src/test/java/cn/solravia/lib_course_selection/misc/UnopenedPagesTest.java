/*
 * Opens registered XPage pages by their page names from a bare XPageActivity host. It checks the
 * fragment class of each and the text or view each shows. The open helper opens every page in a
 * new activity, keeps that activity in shown and returns the page's view. The remaining tests
 * start a page and destroy it inside a block synchronized on Backend.state(). They then wait for
 * the late answer to reach the dead page and check that no crash was logged.
 */
package cn.solravia.lib_course_selection.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.solravia.feihongeducation.fragment.BaseTagFragment;
import cn.solravia.feihongeducation.fragment.TagsFragment2;
import cn.solravia.lib_audio.ui.AudioMainFragment;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Picture;
import cn.solravia.lib_course_selection.fragment.AddStudentFragment;
import cn.solravia.lib_course_selection.fragment.AllCourseFragment;
import cn.solravia.lib_course_selection.fragment.ClassroomFragment2;
import cn.solravia.lib_course_selection.fragment.CourseDetailFragment;
import cn.solravia.lib_course_selection.fragment.CourseOutlineFragment;
import cn.solravia.lib_course_selection.fragment.CourseSelectionFragment;
import cn.solravia.lib_course_selection.fragment.GalleryFragment;
import cn.solravia.lib_course_selection.fragment.PerfectInformationFragment;
import cn.solravia.lib_course_selection.fragment.SelectGradeFragment;
import cn.solravia.lib_course_selection.fragment.TeacherFragment;
import cn.solravia.lib_course_selection.fragment.mine.MyCollectionFragment2;
import cn.solravia.lib_course_selection.fragment.mine.MyOrderFragment;
import cn.solravia.lib_course_selection.fragment2.ui.course.video.VideoListPageFragment;
import cn.solravia.lib_course_selection.fragment2.ui.main.ClassroomPageFragment;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/**
 * The registered pages that nothing in the program opens (the older versions, the bases and
 * the test pages), each opened by its page name with its data from a page host.
 */
@RunWith(RobolectricTestRunner.class)
public class UnopenedPagesTest extends MiscTestSupport {

    /**
     * The activity every page is opened from; a test must set it before calling open.
     */
    private XPageActivity host;
    /** The activity of the page opened last. */
    private XPageActivity shown;

    /** Opens the page by name as the app would, and waits until it shows the text (or the view). */
    private View open(PageOption option, Class<? extends Fragment> type, String text, int viewId) {
        // setNewActivity makes each page start its own activity, which openStarted then returns.
        option.setNewActivity(true).open(host);
        shown = openStarted();
        Fragment page = page(shown);
        // The check is exact class equality, so a subclass registered under the same name would
        // fail it.
        assertEquals(type, page.getClass());
        View view = page.requireView();
        // When text is given, viewId is ignored and callers pass 0. When text is null, only the
        // view with viewId is checked, and nothing is waited for.
        if (text != null) {
            waitFor(() -> shows(view, text));
        } else {
            assertNotNull(view.findViewById(viewId));
        }
        return view;
    }

    /**
     * Only name and url are set, which is all the gallery shows here.
     */
    private static Picture picture(String name, String url) {
        Picture picture = new Picture();
        picture.name = name;
        picture.url = url;
        return picture;
    }

    @Test
    public void eachOpensByItsPageNameAndShows() {
        // a parent signed in, with 示例市 三年级 chosen
        logIn("13800000001", "sample123");
        // City and grade are saved before any page opens, because the course pages below show
        // content for 示例市 三年级.
        saveChoice("3", "示例市", "3", "三年级");
        host = launch(new Intent(RuntimeEnvironment.getApplication(), XPageActivity.class));

        // the older 选课 home with its all-courses page
        open(PageOption.to("选课Fragment"), CourseSelectionFragment.class, "找校区", 0);
        // The older home nests the all-courses page, and find looks it up inside shown.
        assertNotNull(find(shown, AllCourseFragment.class));
        // the older course page, its outline and teacher pages
        open(PageOption.to("CourseDetailFragment").putString(CourseDetailFragment.COURSE_ID, "k101"),
                CourseDetailFragment.class, "三年级数学提高班（示例）", 0);
        open(PageOption.to("CourseOutlineFragment").putString("CourseID", "k101"),
                CourseOutlineFragment.class, "两位数乘两位数", 0);
        open(PageOption.to("TeacherFragment").putString(TeacherFragment.TEACHER_ID, "tc1"),
                TeacherFragment.class, "王示例", 0);
        ArrayList<Picture> pictures = new ArrayList<>();
        pictures.add(picture("示例一校区 大厅", "https://img.sample.example/campus/c1-1.jpg"));
        pictures.add(picture("示例一校区 教室", "https://img.sample.example/campus/c1-2.jpg"));
        // With FOCUS_INDEX 1 and two pictures, the gallery starts on the second one. It shows the
        // counter "2/2" (1 + 1 over a size of 2) and that picture's name.
        View gallery = open(PageOption.to("GalleryFragment").putSerializable(GalleryFragment.GALLERY_LIST, pictures)
                .putInt(GalleryFragment.FOCUS_INDEX, 1), GalleryFragment.class, "2/2", 0);
        assertTrue(shows(gallery, "示例一校区 教室"));
        // the older classroom pages
        open(PageOption.to("ClassroomFragment2"), ClassroomFragment2.class, "小明（示例）", 0);
        open(PageOption.to("ClassroomPageFragment"), ClassroomPageFragment.class, "我的班级", 0);
        // the older child and grade forms
        open(PageOption.to("AddStudentFragment"), AddStudentFragment.class, null, R.id.et_name);
        open(PageOption.to("PerfectInformationFragment"), PerfectInformationFragment.class, null, R.id.et_name);
        open(PageOption.to("SelectGradeFragment"), SelectGradeFragment.class, "三年级", 0);
        // the older favourites and orders
        open(PageOption.to("我的收藏2"), MyCollectionFragment2.class, "音频", 0);
        open(PageOption.to("我的订单"), MyOrderFragment.class, "待支付", 0);
        // the video page's base, the audio home, the developer pages
        open(PageOption.to("VideoListPageFragment"), VideoListPageFragment.class, null, R.id.video_player);
        open(PageOption.to("发现"), AudioMainFragment.class, "三字经选读（示例）", 0);
        open(PageOption.to("测试页面"), TagsFragment2.class, null, cn.solravia.feihongeducation.R.id.textView_select);
        open(PageOption.to("BaseTagFragment"), BaseTagFragment.class, "开发者菜单", 0);
    }

    @Test
    public void leavingTheGradePickerBeforeTheGradesArriveKeepsTheFirstGradeAndDoesNotCrash() {
        // the backend answers only once the page is gone
        synchronized (Backend.state()) {
            // The page is launched, closed and destroyed while the monitor is held, so its backend
            // answer can only arrive after it is gone.
            View grades = page(launch(new Intent(RuntimeEnvironment.getApplication(), XPageActivity.class)
                    .putExtra(XPageActivity.KEY_PAGE_NAME, "SelectGradeFragment"))).requireView();
            click(grades, R.id.imageView_close);
            // The last controller is the one for the activity just launched; it is driven through
            // pause, stop and destroy.
            controllers.get(controllers.size() - 1).pause().stop().destroy();
        }
        // A non-empty savedGradeId shows that the late answer still stored the first grade.
        waitFor(() -> !GlobalCache.savedGradeId.isEmpty());
        assertNoCrashLogged();
    }

    @Test
    public void leavingTheOlderCourseHomeBeforeTheSubjectsArriveDoesNotCrash() {
        logIn("13800000001", "sample123");
        saveChoice("3", "示例市", "3", "三年级");
        Fragment home;
        // the backend answers only once the page is gone
        synchronized (Backend.state()) {
            XPageActivity activity = launch(new Intent(RuntimeEnvironment.getApplication(), XPageActivity.class)
                    .putExtra(XPageActivity.KEY_PAGE_NAME, "选课Fragment"));
            // The fragment is kept so its fields can be read after its activity is destroyed.
            home = page(activity);
            activity.finish();
            controllers.get(controllers.size() - 1).pause().stop().destroy();
        }
        // The subjects field being set shows the answer was still applied to the destroyed page.
        waitFor(() -> ReflectionHelpers.getField(home, "subjects") != null);
        assertNoCrashLogged();
    }

    @Test
    public void leavingTheOlderAllCoursesPageBeforeItLoadsDoesNotCrash() {
        host = launch(new Intent(RuntimeEnvironment.getApplication(), XPageActivity.class));
        Fragment all;
        // the backend answers only once the page is gone
        synchronized (Backend.state()) {
            PageOption.to(AllCourseFragment.class).setNewActivity(true).open(host);
            shown = openStarted();
            all = page(shown);
            shown.finish();
            controllers.get(controllers.size() - 1).pause().stop().destroy();
        }
        // buttonDatas becoming non-null shows the all-courses page handled its late answer after
        // being destroyed.
        waitFor(() -> ReflectionHelpers.getField(all, "buttonDatas") != null);
        answered();
        assertNoCrashLogged();
    }
}
