package cn.solravia.feihongeducation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import cn.solravia.lib_common.base.BaseRespond;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_login.http.LoginServer2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the app's tests share: running the paused main looper while the io thread and timers work,
 * the activities the app started, and a signed-in parent of the backend stand-in's data.
 */
final class Ui {

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Ui() {
    }

    /** Creates, starts and resumes the activity; {@link #closeAll()} destroys it after the test. */
    static <T extends Activity> ActivityController<T> open(Class<T> clazz, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(clazz, intent).setup();
        opened.add(controller);
        idle();
        return controller;
    }

    /** Destroys what the test opened, so that no activity of it outlives the test. */
    static void closeAll() {
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        opened.clear();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, giving other threads (network, Rx timers)
     * real time to post their results.
     */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the condition did not come true within 5 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /**
     * The next activity the app started, from any context; null if none.
     */
    static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Signs in the seeded parent 13800000001 with the app's own login call and keeps the user as
     * the login page would.
     */
    static User logIn() {
        BaseRespond<User> respond = RetrofitManager.getInstance().createService(LoginServer2.class)
                .login(ReqBodyHelper.create()
                        .put("telphone", "13800000001")
                        .put("password", "sample123")
                        .build())
                .blockingFirst();
        GlobalCache.saveUser(respond.data);
        return respond.data;
    }
}
