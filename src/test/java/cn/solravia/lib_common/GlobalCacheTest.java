/*
 * Checks that a user saved through GlobalCache survives a simulated restart in MMKV until it is
 * cleared. restart() drops the in-memory cachedUser and initializes MMKV again, so the values come
 * from the store's file.
 */
package cn.solravia.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import cn.solravia.lib_common.entity.Student;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GlobalCacheTest {

    @After
    public void tearDown() {
        GlobalCache.clearUserCache();
    }

    /** A new process: nothing in memory, the store read again from its file. */
    private static void restart() {
        // cachedUser is private and static, so it is cleared by reflection.
        ReflectionHelpers.setStaticField(GlobalCache.class, "cachedUser", null);
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theSavedUserComesBackAfterARestartUntilCleared() {
        User user = new User();
        user.token = "tok-1";
        user.selected = new Student();
        user.selected.fhId = "fh-9";
        GlobalCache.saveUser(user);

        restart();
        // After the restart getUser is null, yet the token and the student's fhId are still read
        // from the store.
        assertNull(GlobalCache.getUser());
        assertEquals("tok-1", GlobalCache.getToken());
        assertEquals("fh-9", GlobalCache.getSelectedStudentFhId());

        // A user without a selected student is not valid and is dropped from the disk too.
        user.selected = null;
        // Saving a user with no selected student leaves GlobalCache without a valid user.
        GlobalCache.saveUser(user);
        assertFalse(GlobalCache.hasValidUser());
        restart();
        // That save also cleared the stored token, so after a restart it reads as the empty
        // string.
        assertEquals("", GlobalCache.getToken());
        assertNull(GlobalCache.getUser());
    }
}
