/*
 * Runs when a vendor-channel notification is tapped. On create it takes the notification JSON from
 * the intent's data URI or, failing that, from the JMessageExtra extra. It logs the fields, marks
 * the message read on the server and hands n_extras to PushHelper. PushHelper either dispatches
 * the payload or defers it until login, and finishes this activity in both cases. A JSON parse
 * error shows a toast and finishes the activity.
 */
package cn.solravia.lib_course_selection.push;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.solravia.lib_common.base.BaseActivity;
import cn.solravia.lib_course_selection.R;

import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.tip.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 厂商通道通知点击后打开的activity，解析通知内容并交给PushHelper处理
 */
public class OpenClickActivity  extends BaseActivity {
    private static final String TAG = "OpenClickActivity";

    // 未登录时暂存的推送内容
    public static String pendingPushJson;

    /**
     * The helper's activity field is set to this activity by handlePushFromActivity.
     */
    private PushHelper pushHelper = new PushHelper();

    // 消息id，极光推送系统中此消息的唯一标志，字符串类型（String）
    private static final String KEY_MSG_ID = "msg_id";
    // rom类型，取值是以下整型常量：
    // 小米：1；华为：2；魅族：3；OPPO: 4；VIVO: 5; 华硕: 6; FCM: 8; 其他（表示jpush证书）: 0
    private static final String KEY_ROM_TYPE = "rom_type";
    // 通知标题，字符串类型（String）
    private static final String KEY_N_TITLE = "n_title";
    // 通知内容，字符串类型（String）
    private static final String KEY_N_CONTENT = "n_content";
    // rom通道的消息中的extras的值，字符串类型（String）
    private static final String KEY_N_EXTRAS = "n_extras";

    /**
     * 从intent的data或JMessageExtra中读取通知内容并处理
     */
    private void handleIntent() {
        Uri uri = null;
        String json = null;

        // The whole data URI string is treated as the JSON text.
        if (getIntent().getData() != null) {
            uri = getIntent().getData();
            json = uri.toString();
        }

        // The extra is read only when the URI is missing or gives an empty string.
        if (TextUtils.isEmpty(json) && getIntent().getExtras() != null) {
            json = getIntent().getExtras().getString("JMessageExtra");
        }

        // With no content, nothing is marked read or dispatched.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject msgJson = new JSONObject(json);

            String msgId = msgJson.optString(KEY_MSG_ID);
            // optInt gives 0 when the key is absent, which getPushPlatformName maps to "jpush".
            byte romType = (byte) msgJson.optInt(KEY_ROM_TYPE);
            String title = msgJson.optString(KEY_N_TITLE);
            String content = msgJson.optString(KEY_N_CONTENT);
            String extras = msgJson.optString(KEY_N_EXTRAS);
            String msg = "系统通道发来的推送消息:--->msgId:" + msgId + "\ntitle:" + title + "\n" + "content:" + content + "\n" + "extras:"
                    + extras + "\n" + "platform:" + getPushPlatformName(romType) + "\n";
            Logger.d(msg);
            // Marked read before dispatch; markMessageRead skips an empty id.
            pushHelper.markMessageRead(msgId);
            pushHelper.handlePushFromActivity(this, extras);
        } catch (JSONException e) {
            Log.w(TAG, "parse notification error");
            ToastUtils.toast("出现未知错误！");
            finish();
        }
    }

    /**
     * 获取平台名称
     */
    private String getPushPlatformName(byte whichPushSDK) {
        String name = "jpush";
        // Unlisted values such as 7 keep the default "jpush".
        switch (whichPushSDK) {
            case 0:
                name = "jpush";
                break;
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 6:
                name = "asus";
                break;
            case 8:
                name = "fcm";
                break;
        }
        return name;
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the one PushHelper calls, plays the slide-out animation.
        overridePendingTransition(R.anim.xpage_slide_in_left, R.anim.xpage_slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent();
    }
}
