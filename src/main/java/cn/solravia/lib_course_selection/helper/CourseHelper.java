/*
 * Gathers the module's static helpers: it hands out the course service, turns phone lists into a
 * bottom sheet whose rows call or dial, and shows the current activity in a confirm dialog. Both
 * callPhone versions build a list of row labels and a parallel list of numbers, then share
 * showPhoneSheet, where the position of a tapped row picks its number.
 */
package cn.solravia.lib_course_selection.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.ShoppingList;
import cn.solravia.lib_course_selection.entity.Telephone;
import cn.solravia.lib_course_selection.http.CourseServer;
import cn.solravia.lib_course_selection.permissions.RequestPermissions;
import cn.solravia.lib_course_selection.popup.BottomSheetButton;

import com.lxj.xpopup.XPopup;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

/**
 * 选课模块的接口入口，以及拨打电话、活动弹窗
 */
public class CourseHelper {

    /**
     * Asks the shared RetrofitManager for the service on every call, so a switched server is
     * picked up. Nothing is cached here.
     */
    public static CourseServer getCourseServer() {
        return RetrofitManager.getInstance().createService(CourseServer.class);
    }

    /**
     * Lists the numbers in a bottom sheet; the one tapped is called once CALL_PHONE is granted,
     * or shown in the dialer when it is refused.
     */
    public static void callPhone(BaseXPageFragment fragment, String[] telephones) {
        ArrayList<String> numbers = new ArrayList<>();
        if (telephones != null) {
            for (String telephone : telephones) {
                // Null and empty strings are dropped, and the same list serves as labels, so each
                // row shows its bare number.
                if (!TextUtils.isEmpty(telephone)) numbers.add(telephone);
            }
        }
        showPhoneSheet(fragment, numbers, numbers);
    }

    /**
     * As above, each row showing the number's name before it.
     */
    public static void callPhone(BaseXPageFragment fragment, ArrayList<Telephone> telephones) {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<String> numbers = new ArrayList<>();
        if (telephones != null) {
            for (Telephone telephone : telephones) {
                // Skipped entries are added to neither list, which keeps labels and numbers at the
                // same positions.
                if (telephone == null || TextUtils.isEmpty(telephone.telephone)) continue;
                numbers.add(telephone.telephone);
                // Example: the name "Front desk" gives a row reading "Front desk", two spaces,
                // then the number; an empty name shows the number alone.
                labels.add(TextUtils.isEmpty(telephone.name) ? telephone.telephone : telephone.name + "  " + telephone.telephone);
            }
        }
        showPhoneSheet(fragment, labels, numbers);
    }

    private static void showPhoneSheet(BaseXPageFragment fragment, ArrayList<String> labels, ArrayList<String> numbers) {
        Context context = fragment.getContext();
        // A fragment that is no longer attached has no context, and then nothing is shown.
        if (context == null) return;
        // Also reached when every entry was null or empty.
        if (numbers.isEmpty()) {
            ToastUtils.toast(context.getString(R.string.no_phone_number));
            return;
        }
        new BottomSheetButton(context).addItems(labels, position -> {
            String number = numbers.get(position);
            fragment.requestPermissions(new RequestPermissions.RequestCallPhonePermissions(context) {
                @Override
                public void onPermissionsGranted() {
                    // ACTION_CALL places the call at once, which needs the granted permission.
                    dial(context, Intent.ACTION_CALL, number);
                }

                @Override
                public void onPermissionsDenied() {
                    // ACTION_DIAL only fills in the dialer, so it works without the permission and
                    // the user still decides whether to call.
                    dial(context, Intent.ACTION_DIAL, number);
                }
            });
        }).show();
    }

    private static void dial(Context context, String action, String number) {
        Intent intent = new Intent(action, Uri.parse("tel:" + number));
        // Lets startActivity work even when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The current activity in a dialog: its title, content, description and end time; with a
     * link, "查看详情" opens it in the web page.
     */
    public static void showActivityDialog(Context context, ShoppingList.Activity activity) {
        if (context == null || activity == null) return;
        StringBuilder content = new StringBuilder();
        // Joins content, description and the formatted end time with newlines, skipping empty
        // ones. Example: content set, no description and endTime set give two lines, the content
        // and then the end-time text.
        for (String line : new String[]{activity.content, activity.description,
                TextUtils.isEmpty(activity.endTime) ? null : context.getString(R.string.activity_end_time, activity.endTime)}) {
            if (TextUtils.isEmpty(line)) continue;
            if (content.length() > 0) content.append('\n');
            content.append(line);
        }
        boolean hasLink = !TextUtils.isEmpty(activity.link);
        // Without a link, the cancel button is hidden and the confirm button, labelled close, only
        // closes the dialog; with a link, confirm is labelled view and opens it.
        new XPopup.Builder(context).asConfirm(activity.title1, content,
                context.getString(R.string.activity_dialog_close),
                context.getString(hasLink ? R.string.activity_dialog_view : R.string.activity_dialog_close),
                () -> {
                    if (hasLink) BaseWebViewActivity.loadUrl(context, activity.link);
                }, null, !hasLink).show();
    }
}
