package cn.solravia.lib_course_selection.helper;

import cn.solravia.lib_course_selection.R;

import com.lxj.xpopup.XPopup;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xutil.resource.ResUtils;

/**
 * 对话框
 */
public class DialogHelper {

    /**
     * Two-way choice on the top page, e.g. during the renewal activity: go on signing up (left
     * button, first) or open the renewal page (right button, second). A null text takes the
     * renewal wording.
     */
    public static void showChoiceDialog(String title, String firstText, String secondText,
                                        Runnable first, Runnable second) {
        XPageActivity activity = XPageActivity.getTopActivity();
        if (activity == null) return;
        new XPopup.Builder(activity).asConfirm(
                title != null ? title : ResUtils.getString(R.string.renewal_dialog_title),
                null,
                firstText != null ? firstText : ResUtils.getString(R.string.renewal_dialog_continue),
                secondText != null ? secondText : ResUtils.getString(R.string.renewal_dialog_renew),
                () -> {
                    if (second != null) second.run();
                },
                () -> {
                    if (first != null) first.run();
                },
                false).show();
    }
}
