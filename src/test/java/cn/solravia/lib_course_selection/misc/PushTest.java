package cn.solravia.lib_course_selection.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.Backend;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.NotificationClickHandler;
import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_course_selection.classroom.ClassroomTestSupport;
import cn.solravia.lib_course_selection.push.OpenClickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** J42: a push notification the user opens, as the push service delivers it. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends ClassroomTestSupport {

    /** The user opens a notification: the push service's broadcast and its start of OpenClickActivity. */
    static void openNotification(String msgId, String extras) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = msgId;
        message.notificationId = 7;
        message.notificationTitle = "春季调座开放通知";
        message.notificationContent = "春季班调座已开放";
        message.notificationExtras = extras;
        NotificationClickHandler.onNotificationClicked(RuntimeEnvironment.getApplication(), message, OpenClickActivity.class);
    }

    @Test
    public void aNoticePushMarksItsMessageReadAndOpensItsLink() {
        openMainTab(0);
        openNotification("m2", "{\"jumpType\":\"1\",\"link\":\"https://front-api.sample.example/front/notice/seat\"}");
        idle();
        followNewActivity();
        assertTrue(activity instanceof OpenClickActivity);
        assertTrue(activity.isFinishing());
        Intent web = nextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://front-api.sample.example/front/notice/seat", web.getStringExtra("url"));
        waitFor(() -> Backend.state().messages.get("m2").get("isRead").getAsInt() == 1);
        System.out.println("LOGS " + ShadowLog.getLogsForTag("JIGUANG-Example"));
    }
}
