/*
 * Checks a jumpType "1" push that carries a link. Opening the notification logs a click line under
 * the JIGUANG-Example tag. OpenClickActivity then finishes after starting BaseWebViewActivity with
 * the link as its "url" extra. Message m2's isRead flag in the backend is awaited until it becomes
 * 1.
 */
package cn.solravia.lib_course_selection.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.Backend;

import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_course_selection.push.OpenClickActivity;

import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A push notification the user opens, as the push service delivers it. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends MiscTestSupport {

    @Test
    public void aNoticePushMarksItsMessageReadAndOpensItsLink() {
        logIn("13800000001", "sample123");
        startApp();
        courseTab();
        takePermissionRequest();
        openNotification("m2", "{\"jumpType\":\"1\",\"link\":\"https://front-api.sample.example/front/notice/seat\"}");
        assertTrue(ShadowLog.getLogsForTag("JIGUANG-Example").stream()
                .anyMatch(log -> log.msg.contains("用户点击打开了通知")));

        // The first started activity is OpenClickActivity, already finishing; the web page intent
        // comes after it.
        XPageActivity click = openStarted();
        assertTrue(click instanceof OpenClickActivity);
        assertTrue(click.isFinishing());
        Intent web = nextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The link from the extras is passed on unchanged.
        assertEquals("https://front-api.sample.example/front/notice/seat", web.getStringExtra("url"));
        waitFor(() -> Backend.state().messages.get("m2").get("isRead").getAsInt() == 1);
    }
}
