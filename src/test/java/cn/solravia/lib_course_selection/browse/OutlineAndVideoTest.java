/*
 * For a course the user is not enrolled in, the course page shows only part of the outline, and
 * 查看全部 opens CourseOutlinePageFragment with every lesson. A lesson row opens its video list, and a
 * free video plays in the page's video_player. The second test blocks the backend on
 * Backend.state() while the video page is closed. It then waits for the late answer to be written
 * into the detached view, which shows that the answer was handled without a crash.
 */
package cn.solravia.lib_course_selection.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment2.ui.course.CourseOutlinePageFragment;
import cn.solravia.lib_course_selection.view.FHVideoPlayer;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The whole outline ("查看全部") of a course page and a lesson's video list. */
@RunWith(RobolectricTestRunner.class)
public class OutlineAndVideoTest extends BrowseTestSupport {

    @Test
    public void wholeOutlineOpensALessonsVideosAndAFreeOnePlays() {
        logIn("13800000001", "sample123");
        openPurchaseEntry();
        startApp();
        View tab = courseTab().requireView();
        waitFor(() -> shows(tab, "三年级数学基础班（示例）"));
        tapRow(rowWith(tab, "三年级数学基础班（示例）"));
        View coursePage = page(openStarted()).requireView();
        waitFor(() -> shows(coursePage, "查看全部"));
        // The basic course is not enrolled, so the final lesson is left out of the inline outline.
        assertTrue(!shows(coursePage, "期末综合复习"));

        click(withText(coursePage, "查看全部"));
        XPageActivity outline = openStarted();
        assertTrue(page(outline) instanceof CourseOutlinePageFragment);
        View outlinePage = page(outline).requireView();
        waitFor(() -> shows(outlinePage, "期末综合复习"));

        tapRow(rowWith(outlinePage, "两位数乘两位数"));
        XPageActivity videos = openStarted();
        View videoPage = page(videos).requireView();
        waitFor(() -> shows(videoPage, "第1讲 课堂回放"));
        View row = (View) withText(videoPage, "第1讲 课堂回放").getParent();
        // A free video's lock icon is GONE.
        assertEquals(View.GONE, row.findViewById(R.id.imageView_locked).getVisibility());

        click(row);
        // GSYVideoManager.playing points to the player view that is playing, and the test expects
        // it to be this page's video_player.
        waitFor(() -> GSYVideoManager.playing == videoPage.findViewById(R.id.video_player));
        assertSame(videoPage.findViewById(R.id.video_player), GSYVideoManager.playing);
    }

    @Test
    public void leavingALessonsVideosBeforeTheyArriveDoesNotCrash() {
        logIn("13800000001", "sample123");
        openPurchaseEntry();
        startApp();
        View coursePage = openCourseFromRecommendPage("三年级数学基础班（示例）");
        View videoPage;
        // the backend answers only once the page is gone
        synchronized (Backend.state()) {
            tapRow(rowWith(coursePage, "面积的认识"));
            videoPage = page(openStarted()).requireView();
            // The player's back button is tapped while the monitor is held, so no answer can
            // arrive yet.
            click(((FHVideoPlayer) videoPage.findViewById(R.id.video_player)).getBackButton());
            // The newest controller belongs to the video page's activity. It is taken out of the
            // list and driven through pause, stop and destroy before the lock is released.
            controllers.remove(controllers.size() - 1).pause().stop().destroy();
        }
        // the lesson's title is written from the answer
        waitFor(() -> !text(videoPage, R.id.textView_name).isEmpty());
        assertNoCrashLogged();
    }
}
