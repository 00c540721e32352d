/*
 * Follows two paths out of a course page opened from the recommend page. The first taps the
 * teacher card to reach TeacherPageFragment and checks which of the teacher's courses are listed.
 * It then reads the intents started by the introduction video and by a course row. The second test
 * logs in, opens a lesson's video list and taps a locked entry until a purchase dialog names the
 * price and the lesson title.
 */
package cn.solravia.lib_course_selection.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.activity.VideoPlayerActivity;
import cn.solravia.lib_course_selection.fragment2.ui.course.CoursePageFragment;
import cn.solravia.lib_course_selection.fragment2.ui.course.TeacherPageFragment;

import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The teacher page reached from a course page, and a locked lesson video. */
@RunWith(RobolectricTestRunner.class)
public class TeacherAndVideoRulesTest extends BrowseTestSupport {

    @Test
    public void theTeacherPageShowsTheTeachersCoursesHereAndPlaysTheIntroduction() {
        saveChoice("3", "示例市", "3", "三年级");
        openPurchaseEntry();
        startApp();
        View coursePage = openCourseFromRecommendPage("三年级数学基础班（示例）");

        // The click goes to the card_view2 ancestor of the teacher's name, not to the name text.
        click(ancestor(withText(coursePage, "李样本"), R.id.card_view2));
        XPageActivity teacher = openStarted();
        assertTrue(page(teacher) instanceof TeacherPageFragment);
        View page = page(teacher).requireView();
        waitFor(() -> shows(page, "三年级数学提高二班（示例）"));
        assertTrue(shows(page, "数学教研组") && shows(page, "初一数学同步班（示例）") && shows(page, "四年级数学提高班（示例）"));
        // The 样例校区 variant of 三年级数学提高班 has to stay off the list even though the other listed
        // courses are shown.
        assertTrue(!shows(page, "三年级数学提高班·样例校区（示例）"));

        click(page, R.id.relativeLayout_video);
        Intent video = nextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        // The URL is matched against the extras' string form, so the key it is stored under does
        // not matter.
        assertTrue(video.getExtras().toString().contains("https://img.sample.example/teacher/tc2-intro.mp4"));

        tapRow(rowWith(page, "初一数学同步班（示例）"));
        Intent course = nextStartedActivity();
        assertEquals(CoursePageFragment.class.getName(), pageClass(course));
        // The row's intent targets CoursePageFragment and passes k112 as CourseID for 初一数学同步班.
        assertEquals("k112", pageArgs(course).getString("CourseID"));
    }

    @Test
    public void aLockedVideoOpensThePurchaseSheet() {
        logIn("13800000001", "sample123");
        openPurchaseEntry();
        startApp();
        View coursePage = openCourseFromRecommendPage("三年级数学基础班（示例）");

        tapRow(rowWith(coursePage, "面积的认识"));
        View videos = page(openStarted()).requireView();
        waitFor(() -> shows(videos, "第2讲 课堂回放"));
        View row = (View) withText(videos, "第2讲 课堂回放").getParent();
        // Lesson 2 has to show its lock icon before it is tapped.
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageView_locked).getVisibility());

        click(row);
        // The dialog is polled because it may show up after the click returns. The null check on
        // textView_title keeps text() from running on a dialog without that view.
        waitFor(() -> latestDialog() != null && latestDialog().isShowing()
                && dialogView().findViewById(R.id.textView_title) != null
                && "支付9.9元观看第2讲 课堂回放".equals(text(dialogView(), R.id.textView_title)));
    }
}
