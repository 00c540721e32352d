// Stand-in for the JPush client SDK (cn.jpush.android), which no registry serves: only the members this app calls.
package cn.jpush.android.api;

/**
 * A notification as the push server sent it; notificationExtras is a JSON object in text.
 */
public class NotificationMessage {

    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
