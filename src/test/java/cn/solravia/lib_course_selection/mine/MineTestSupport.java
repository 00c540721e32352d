package cn.solravia.lib_course_selection.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.feihongeducation.activity.MainActivity;
import cn.solravia.feihongeducation.activity.SplashActivity;
import cn.solravia.feihongeducation.utils.LibInit;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_course_selection.order.OrderTestSupport;
import cn.jpush.android.api.JPushInterface;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xpage.base.XPageActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The 我的 jobs from the app's start (OrderTestSupport: backend stand-in, login through the login
 * endpoint, MainActivity, pages built from the intents the app starts), plus what these pages
 * need: the 我的 menu, rows clicked by the text they show, and the photo picker's answer.
 */
public abstract class MineTestSupport extends OrderTestSupport {

    /** Starts the app with nobody logged in (privacy accepted before). */
    protected MainActivity startLoggedOut() {
        MMKV.defaultMMKV().encode(SplashActivity.PRIVACY_AGREEMENT_KEY, true);
        GlobalCache.setFirstOpenApp(false);
        LibInit.initSdks(RuntimeEnvironment.getApplication());
        main = (MainActivity) launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        return main;
    }

    /** A page opened by its name in a page activity of its own. */
    protected XPageActivity openByName(String pageName) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), XPageActivity.class)
                .putExtra(XPageActivity.KEY_PAGE_NAME, pageName));
    }

    /** Taps an entry of the 我的 tab's menu and builds the page activity it starts. */
    protected XPageActivity openFromMine(int id) {
        click(mineTab(), id);
        return openStarted();
    }

    /** Clicks the clickable row (a settings row, a list row) around the text it shows. */
    protected static void clickRow(View root, String text) {
        View v = visibleWithText(root, text);
        assertNotNull("nothing shows " + text, v);
        while (!v.hasOnClickListeners()) {
            ViewParent parent = v.getParent();
            assertNotNull("no clickable row around " + text, parent instanceof View ? parent : null);
            v = (View) parent;
        }
        click(v);
    }

    /** The row of a list that shows this text. */
    protected static View withRow(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (visibleWithText(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The view of the dialog (bottom sheet, popup) shown last. */
    protected static View popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog is shown", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** The text field of the form row with this label (item_input_layout). */
    protected static EditText input(View form, String label) {
        View row = (View) visibleWithText(form, label).getParent();
        return row.findViewById(cn.solravia.lib_course_selection.R.id.editText);
    }

    /** Types into the form row with this label. */
    protected static void type(View form, String label, String text) {
        typeIn(input(form, label), text);
    }

    protected static void typeIn(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        idle();
    }

    /** The alias the app last gave the push service (the stand-in keeps it). */
    protected static String pushAlias() {
        try {
            Field alias = JPushInterface.class.getDeclaredField("alias");
            alias.setAccessible(true);
            return (String) alias.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The pictures the user picks: small PNG files, as the picker hands them over after compressing. */
    protected static List<LocalMedia> pictures(int count) {
        List<LocalMedia> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', (byte) i});
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setCompressed(true);
            media.setCompressPath(file.getPath());
            media.setMimeType("image/png");
            list.add(media);
        }
        return list;
    }

    /** Whether the page opened the photo picker (other screens may have asked for permissions meanwhile). */
    protected static boolean pickerOpened() {
        Intent started;
        while ((started = nextStartedActivity()) != null) {
            if (started.getComponent() != null
                    && PictureSelectorActivity.class.getName().equals(started.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** The photo picker the page opened answers with these pictures, through the page's result listener. */
    protected static void pick(List<LocalMedia> media) {
        assertTrue("the photo picker was not opened", pickerOpened());
        PictureSelectionConfig.listener.onResult(media);
        // The picker ignores a second open within 800 ms of the wall clock; a person takes longer than that.
        try {
            Thread.sleep(800);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        idle();
    }
}
