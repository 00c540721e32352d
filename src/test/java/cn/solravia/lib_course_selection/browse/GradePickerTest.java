/*
 * Picking a grade in the 选课 tab's sheet does four things: the sheet closes, the label changes, the
 * grade is stored, and the course list reloads. The activity dialog shown at start has to be
 * dismissed before the sheet can be opened.
 */
package cn.solravia.lib_course_selection.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;

import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.helper.CacheHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The grade and city sheet of the 选课 tab. */
@RunWith(RobolectricTestRunner.class)
public class GradePickerTest extends BrowseTestSupport {

    @Test
    public void pickedGradeIsSavedSentAndReloadsTheTab() {
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        View root = courseTab().requireView();
        // The activity dialog opens together with the first list, and 知道了 closes it so that the
        // grade sheet becomes the latest dialog.
        waitFor(() -> shows(root, "三年级数学提高班（示例）") && shows(dialogView(), "暑秋联报（示例活动）"));
        click(withText(dialogView(), "知道了"));

        click(root, R.id.layout_user_class);
        waitFor(() -> shows(dialogView(), "四年级"));
        Dialog sheet = latestDialog();
        click(withText(dialogView(), "四年级"));

        // The pick closes the sheet and stores grade 4 in CacheHelper and in
        // GlobalCache.savedGradeId. The tab then reloads with grade 4 courses.
        assertFalse(sheet.isShowing());
        assertEquals("四年级", text(root, R.id.textView_user_class));
        assertEquals("4", CacheHelper.getCurrentGrade().id);
        assertEquals("4", GlobalCache.savedGradeId);
        waitFor(() -> shows(root, "四年级数学提高班（示例）") && !shows(root, "三年级数学提高班（示例）"));
    }
}
