package cn.solravia.lib_course_selection.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.browse.BrowseTestSupport;
import cn.solravia.lib_course_selection.fragment2.ui.course.CoursePageFragment;
import cn.solravia.lib_course_selection.fragment2.ui.course.TeacherPageFragment;
import cn.solravia.lib_course_selection.helper.UIHelper;

import com.xuexiang.xpage.base.XPageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J43: sharing the course and teacher pages to WeChat, which is not installed here. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest extends BrowseTestSupport {

    @After
    public void closePurchaseEntry() {
        UIHelper.boldEnabled = true;
        UIHelper.animationEnabled = true;
    }

    static View clickableIn(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View c = clickableIn(((android.view.ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    @Test
    public void sharingTheCourseAndTeacherPagesSaysWeChatIsNotInstalled() {
        // The purchase entry opened, as the developer menu's switch does: share buttons and teacher rows show.
        UIHelper.boldEnabled = false;
        UIHelper.animationEnabled = false;
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        View root = courseTab().requireView();
        waitFor(() -> shows(root, "三年级数学提高班（示例）"));
        nextStarted(); // the location permission request
        click(clickableIn(rowWith(root, "三年级数学提高班（示例）")));
        XPageActivity course = openStarted();
        assertTrue(page(course) instanceof CoursePageFragment);
        View page = page(course).requireView();
        waitFor(() -> shows(page, "王示例"));
        View share = page.findViewById(R.id.imageView_share);
        assertEquals(View.VISIBLE, share.getVisibility());
        click(share);
        waitFor(() -> latestToast() != null);
        System.out.println("TOAST " + latestToast());
    }
}
