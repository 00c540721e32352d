package cn.solravia.feihongeducation;

import android.app.Activity;
import android.content.Intent;

import cn.solravia.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The activities the app's tests open (looper, waits, login: {@link TestSupport}).
 */
final class Ui {

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Ui() {
    }

    /** Creates, starts and resumes the activity; {@link #closeAll()} destroys it after the test. */
    static <T extends Activity> ActivityController<T> open(Class<T> clazz, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(clazz, intent).setup();
        opened.add(controller);
        TestSupport.idle();
        return controller;
    }

    /** Destroys what the test opened, so that no activity of it outlives the test. */
    static void closeAll() {
        TestSupport.destroyAll(opened);
    }
}
