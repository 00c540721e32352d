/*
 * Checks that the share button on the course page, and the one on the teacher page opened from it,
 * both end in the "失败微信未安装" toast. The second test also checks this when the course's only picture
 * points to a file under the backend. Each test prepares the purchase entry, opens course k101's
 * page through openCoursePage, taps the share view and waits for the toast.
 */
package cn.solravia.lib_course_selection.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment2.ui.course.TeacherPageFragment;

import com.google.gson.JsonArray;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Sharing the course and teacher pages to WeChat, which is not installed here. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest extends MiscTestSupport {

    @Test
    public void sharingTheCourseAndTeacherPagesSaysWeChatIsNotInstalled() {
        openPurchaseEntry();
        View course = openCoursePage("三年级数学提高班（示例）");
        View share = course.findViewById(R.id.imageView_share);
        // The share view must be visible before the tap, so the test exercises the button a user
        // can reach.
        assertEquals(View.VISIBLE, share.getVisibility());
        click(share);
        // the thumbnail (the first picture) is fetched first, then WeChat is asked
        waitFor(() -> "失败微信未安装".equals(latestToast()));

        // Toasts are cleared so the second wait cannot be satisfied by the toast the course page
        // already showed.
        ShadowToast.reset();
        tapRow(rowWith(course, "王示例"));
        XPageActivity teacher = openStarted();
        assertTrue(page(teacher) instanceof TeacherPageFragment);
        View teacherPage = page(teacher).requireView();
        waitFor(() -> shows(teacherPage, "数学教研组"));
        click(teacherPage.findViewById(R.id.imageView_share));
        waitFor(() -> "失败微信未安装".equals(latestToast()));
    }

    @Test
    public void aCourseWhosePictureIsGoneIsSharedWithTheAppIcon() {
        JsonArray pictures = new JsonArray();
        pictures.add(Backend.BASE_URL + "sys/common/static/removed.jpg");
        // Course k101's pictures are replaced before the page opens, so the share reads this
        // single URL as its first picture.
        Backend.state().courses.get("k101").add("pictures", pictures);
        openPurchaseEntry();
        View course = openCoursePage("三年级数学提高班（示例）");
        click(course.findViewById(R.id.imageView_share));
        // the thumbnail fails to load; the share goes on without it
        waitFor(() -> "失败微信未安装".equals(latestToast()));
    }
}
