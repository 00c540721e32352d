package cn.solravia.lib_course_selection.misc;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import backend.Backend;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.NotificationClickHandler;
import cn.solravia.lib_course_selection.browse.BrowseTestSupport;
import cn.solravia.lib_course_selection.push.OpenClickActivity;

import com.google.gson.JsonObject;
import com.xuexiang.xpage.base.XPageActivity;

import org.robolectric.RuntimeEnvironment;

/**
 * The app started as SplashActivity leaves it (BrowseTestSupport), plus what the push, update,
 * video, share and web page tests share: the way to a course page from the 选课 tab, a
 * notification opened, a newer version on the server, the update prompt and the web page's views.
 */
public abstract class MiscTestSupport extends BrowseTestSupport {

    /** Starts the app for 示例市 三年级 and opens the course from its recommend page; the page's view. */
    protected View openCoursePage(String name) {
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        courseTab();
        takePermissionRequest();
        return openCourseFromRecommendPage(name);
    }

    /** Takes the location permission request the 选课 tab makes when it starts off the list. */
    protected static void takePermissionRequest() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        nextStartedActivity();
    }

    /** The user opens a notification: the push service tells the receivers and starts OpenClickActivity. */
    protected static void openNotification(String msgId, String extras) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = msgId;
        message.notificationId = 7;
        message.notificationTitle = "课程通知";
        message.notificationContent = "您有一条新消息";
        message.notificationExtras = extras;
        NotificationClickHandler.onNotificationClicked(RuntimeEnvironment.getApplication(), message, OpenClickActivity.class);
        idle();
    }

    /** The backend's latest version becomes 1.7 (code 11; the app is 10) with this update status. */
    protected static void releaseVersion11(int updateStatus) {
        JsonObject latest = Backend.state().data.getAsJsonObject("upgrade");
        latest.addProperty("versionCode", 11);
        latest.addProperty("versionName", "1.7");
        latest.addProperty("updateStatus", updateStatus);
    }

    /** The update prompt, if the dialog on top is one. */
    protected static AlertDialog prompt() {
        Dialog dialog = latestDialog();
        return dialog instanceof AlertDialog ? (AlertDialog) dialog : null;
    }

    /** The web view of a web page (the one under its container). */
    protected static WebView webView(XPageActivity web) {
        return findWebView(web.findViewById(cn.solravia.lib_common.R.id.ll_container));
    }

    private static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The title a web page shows. */
    protected static String title(XPageActivity web) {
        return ((TextView) web.findViewById(cn.solravia.lib_common.R.id.tv_gun_title)).getText().toString();
    }
}
