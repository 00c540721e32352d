// Stand-in for the JPush client SDK (cn.jpush.android), which no registry serves: only the members this app calls.
package cn.jpush.android.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the SDK does when the user opens one of its notifications: it tells the app's receivers
 * with the NOTIFICATION_OPENED broadcast, then opens the activity the push names, handing it the
 * message as JSON in the "JMessageExtra" extra.
 */
public final class NotificationClickHandler {

    public static void onNotificationClicked(Context context, NotificationMessage message,
                                             Class<? extends Activity> activityClass) {
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.setPackage(context.getPackageName());
        opened.putExtra("cn.jpush.android.NOTIFICATION_ID", message.notificationId);
        opened.putExtra("cn.jpush.android.MSG_ID", message.msgId);
        opened.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
        opened.putExtra("cn.jpush.android.ALERT", message.notificationContent);
        opened.putExtra("cn.jpush.android.EXTRA", message.notificationExtras);
        context.sendBroadcast(opened);

        JSONObject json = new JSONObject();
        try {
            json.put("msg_id", message.msgId);
            json.put("rom_type", 0);
            json.put("n_title", message.notificationTitle);
            json.put("n_content", message.notificationContent);
            json.put("n_extras", message.notificationExtras == null
                    ? new JSONObject() : new JSONObject(message.notificationExtras));
        } catch (JSONException e) {
            throw new IllegalArgumentException("notificationExtras is not a JSON object", e);
        }
        Intent open = new Intent(context, activityClass);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        open.putExtra("JMessageExtra", json.toString());
        context.startActivity(open);
    }
}
