/*
 * Checks an optional update: status 1 with version code 11 on the server, above the installed 10.
 * The prompt's title and message carry the version name, the size and the notes, and the prompt is
 * cancelable with a "取消" button. Confirming it shows a progress dialog with a "后台更新" button. The
 * file under the external cache must reach 20480 bytes before that dialog closes.
 */
package cn.solravia.lib_course_selection.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The update check at the start and the prompt the 选课 tab shows. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends MiscTestSupport {

    @Test
    public void anOptionalUpdateIsOfferedAndDownloaded() {
        releaseVersion11(1);
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        waitFor(() -> prompt() != null && prompt().isShowing());
        ShadowAlertDialog shown = shadowOf(prompt());
        assertEquals("是否升级到1.7版本？", shown.getTitle().toString());
        // 20KB is the 20480-byte file below divided by 1024, followed by the notes with their line
        // breaks kept as given.
        assertEquals("新版本大小：20KB\n\n1. 示例更新说明\r\n2. 修复已知问题", shown.getMessage().toString());
        assertEquals("取消", prompt().getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertTrue(shown.isCancelable());

        click(prompt().getButton(DialogInterface.BUTTON_POSITIVE));
        // an optional update may go on downloading in the background
        AlertDialog progress = (AlertDialog) latestDialog();
        assertEquals("后台更新", progress.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        File apk = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "xupdate/sample.apk");
        // The file length is polled until the whole download has been written.
        waitFor(() -> apk.length() == 20480);
        waitFor(() -> !progress.isShowing());
    }
}
