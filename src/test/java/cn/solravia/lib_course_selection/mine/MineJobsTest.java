/*
 * Runs each 我的 task end to end from a logged-in start, using the MineTestSupport helpers.
 * openFromMine opens a page from the tab and openStarted follows the activity just started. Each
 * result is checked on screen and also in Backend state, GlobalCache and the push alias. The tasks
 * covered are settings, password change and logout; editing the child's name and avatar; switching
 * and adding children; sending feedback with photos; and managing and displaying favourite
 * courses. The last test leaves the children list inside a block synchronized on the backend
 * state, so the list answer arrives only after the page is destroyed.
 */
package cn.solravia.lib_course_selection.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.mine.ChangePasswordFragment;
import cn.solravia.lib_course_selection.fragment.mine.EditStudentFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Backend;

/** One test per 我的 job, each from the app's start through its screens. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest extends MineTestSupport {

    /** The 我的 tab shows the child, settings show the account, the password is changed, logout. */
    @Test
    public void mineTabSettingsPasswordAndLogout() {
        // A non-zero unread count set before start is what makes the tab's red point appear.
        GlobalCache.setUnreadMessageNum(2);
        startLoggedIn();
        View mine = mineTab();
        // The tab's data loads asynchronously, and the activity banner appears only once it has
        // arrived.
        waitFor(() -> mine.findViewById(R.id.layout_activity).isShown());
        assertEquals("小明（示例）", text(mine, R.id.textView_user_name));
        assertEquals("示例市 三年级", text(mine, R.id.textView_user_grade));
        assertTrue(mine.findViewById(R.id.textView_point).isShown());
        assertEquals("春季学员续报进行中（示例）", text(mine, R.id.textView_activity_title));

        XPageActivity settings = openFromMine(R.id.textView_setting);
        View page = settings.findViewById(android.R.id.content);
        assertTrue(visibleWithText(page, "小明（示例）") != null && visibleWithText(page, "13800000001") != null);
        clickRow(page, string(R.string.change_password));

        XPageActivity password = openStarted();
        assertTrue(page(password) instanceof ChangePasswordFragment);
        // The original password must match the one the backend holds for this user, or the change
        // is refused.
        typeIn(password.findViewById(R.id.original_password_view), "sample123");
        typeIn(password.findViewById(R.id.new_password_view), "better2024");
        typeIn(password.findViewById(R.id.confirm_password_view), "better2024");
        click(password.findViewById(R.id.submit_button));
        // A successful change finishes the password activity before the toast is checked.
        waitFor(password::isFinishing);
        assertEquals(string(R.string.change_password_success), latestToast());
        // The new password is stored in the backend user record.
        assertEquals("better2024", Backend.state().users.get("u1").get("password").getAsString());

        // The push alias is the selected child's id while logged in. Logout clears it along with
        // the cached user.
        assertEquals("s1", pushAlias());
        clickRow(page, "退出登录");
        assertNull(GlobalCache.getUser());
        assertNull(pushAlias());
        // Logout starts the login page and finishes the settings activity.
        assertEquals("LoginFragment", startedPage());
        assertTrue(settings.isFinishing());
    }

    /** The child's profile from the 我的 tab: the name through the edit page, the avatar through the picker and upload. */
    @Test
    public void childProfileEditedFromMine() {
        startLoggedIn();
        XPageActivity profile = openFromMine(R.id.layout_user_info);
        View page = profile.findViewById(android.R.id.content);
        waitFor(() -> visibleWithText(page, "小明（示例）") != null);
        clickRow(page, "小明（示例）");

        EditStudentFragment edit = page(profile);
        // Tapping the name row opens the editor titled for the name field.
        assertEquals("姓名", text(edit.requireView(), R.id.textView_title));
        typeIn(edit.requireView().findViewById(R.id.editText), "王小明");
        click(edit.requireView(), R.id.textView_save);
        // Saving returns to the profile page, which must show the new name before the backend and
        // cache are checked.
        waitFor(() -> visibleWithText(page, "王小明") != null);
        assertEquals("王小明", Backend.state().students.get("s1").get("name").getAsString());
        assertEquals("王小明", GlobalCache.getUser().selected.name);

        click(page, R.id.riv_avatar);
        pick(pictures(1));
        // The avatar field changes to a backend URL only after the picked picture has been
        // uploaded.
        waitFor(() -> Backend.state().students.get("s1").get("headImg").getAsString().startsWith(Backend.BASE_URL));
        String avatar = Backend.state().students.get("s1").get("headImg").getAsString();
        // Exactly one upload, for the one picked picture.
        assertEquals(1, Backend.state().uploads.size());
        // The cached user picks up the stored avatar URL afterwards, so the test waits for it.
        waitFor(() -> avatar.equals(GlobalCache.getUser().selected.headImg));
    }

    /** 绑定学员 lists the children, switches to another one and adds one (school search, grade, class, sex). */
    @Test
    public void childrenSwitchedAndAddedFromMine() {
        startLoggedIn();
        XPageActivity manage = openFromMine(R.id.layout_binding_user);
        View page = manage.findViewById(android.R.id.content);
        waitFor(() -> visibleWithText(page, "小红（示例）") != null);
        // The name text's parent is the row that holds that child's switch button.
        View other = (View) visibleWithText(page, "小红（示例）").getParent();
        click(other, R.id.textView_change);
        waitFor(() -> "s2".equals(GlobalCache.getUser().selected.fhId));
        // Switching is saved as the user's selected child in the backend, and the push alias
        // follows the new child.
        assertEquals("s2", Backend.state().users.get("u1").get("selected").getAsString());
        assertEquals("s2", pushAlias());

        click(page, R.id.textView_add);
        XPageActivity add = openStarted();
        View form = add.findViewById(android.R.id.content);
        type(form, "姓名", "小亮");
        click(input(form, "学校"));
        // Typing in the popup's field searches schools, and the result appears asynchronously.
        typeIn(popup().findViewById(R.id.editText), "样板");
        waitFor(() -> visibleWithText(popup(), "样板路小学") != null);
        clickRow(popup(), "样板路小学");
        // The same popup moves on from the school to the grade list.
        clickRow(popup(), "四年级");
        type(form, "班级", "四（1）班");
        click(form, R.id.textView_male);
        // Submit is enabled only once name, school, grade, class and sex are all filled in.
        assertTrue(form.findViewById(R.id.btn_submit).isEnabled());
        click(form, R.id.btn_submit);
        waitFor(add::isFinishing);
        // The two existing children plus the new one make three.
        assertEquals(3, Backend.state().users.get("u1").getAsJsonArray("children").size());

        // Returning reloads the children list, so the new child appears there.
        leaveAndReturn(manage);
        waitFor(() -> visibleWithText(page, "小亮") != null);
    }

    /** Feedback with text and two photos: each photo is uploaded, then the text is sent with their URLs. */
    @Test
    public void feedbackWithPhotosSent() {
        startLoggedIn();
        XPageActivity feedback = openFromMine(R.id.textView_feedback);
        View page = feedback.findViewById(android.R.id.content);
        typeIn(page.findViewById(R.id.editText), "上课时间能否再早一些？");
        // The question is 11 characters long, counted against a 500-character limit.
        assertEquals("11/500", text(page, R.id.textView_number));
        click(page, R.id.layout_add_pic);
        pick(pictures(2));
        // Two of at most five photos are added, each shown in the pictures row.
        assertEquals("2/5", text(page, R.id.textView_pic_number));
        assertEquals(2, ((ViewGroup) page.findViewById(R.id.linearLayout_pics)).getChildCount());

        click(page, R.id.button_submit);
        waitFor(feedback::isFinishing);
        JsonObject sent = Backend.state().feedback.get(0);
        assertEquals("上课时间能否再早一些？", sent.get("content").getAsString());
        assertEquals(2, sent.getAsJsonArray("images").size());
        // One upload per photo, and the feedback carries their returned URLs.
        assertEquals(2, Backend.state().uploads.size());
        for (JsonElement url : sent.getAsJsonArray("images")) {
            assertTrue(url.getAsString().startsWith(Backend.BASE_URL + "sys/common/static/"));
        }
    }

    /** 我的收藏 lists the favourite courses; 管理 enters edit mode, the checked course is deleted and edit mode ends. */
    @Test
    public void favouriteCourseDeleted() {
        // k103 is added to the user's favourites alongside k102, which the backend already holds,
        // giving two rows.
        Backend.state().courseCollections.get("u1").add("k103");
        startLoggedIn();
        XPageActivity favourites = openFromMine(R.id.layout_my_favorites);
        View page = favourites.findViewById(android.R.id.content);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list).size() == 2);
        String kept = Backend.state().courses.get("k103").get("name").getAsString();
        String deleted = Backend.state().courses.get("k102").get("name").getAsString();
        // The course added last is shown in the first row.
        assertEquals(kept, text(rows(list).get(0), R.id.textView_name));

        click(page, R.id.textView_manage);
        // In edit mode the manage label reads 完成 and the bottom delete bar is shown.
        assertEquals(string(R.string.complete), text(page, R.id.textView_manage));
        assertTrue(page.findViewById(R.id.layout_bottom).isShown());
        click(withRow(list, deleted), R.id.checkBox);
        click(page, R.id.textView_delete);
        waitFor(() -> rows(list).size() == 1);
        // Only the unchecked course remains in the backend favourites.
        assertEquals(List.of("k103"), Backend.state().courseCollections.get("u1"));
        assertEquals(kept, text(rows(list).get(0), R.id.textView_name));
        assertEquals(string(R.string.manage), text(page, R.id.textView_manage));
        assertFalse(page.findViewById(R.id.layout_bottom).isShown());
        // Leaving edit mode also hides each row's checkbox.
        assertFalse(rows(list).get(0).findViewById(R.id.checkBox).isShown());
    }

    /** A favourite course's row shows its campus as the place and its day and time as the schedule. */
    @Test
    public void favouriteCourseShowsPlaceAndSchedule() {
        startLoggedIn();
        XPageActivity favourites = openFromMine(R.id.layout_my_favorites);
        RecyclerView list = favourites.findViewById(android.R.id.content).findViewById(R.id.recyclerView);
        waitFor(() -> rows(list).size() == 1);
        assertEquals("示例二校区", text(rows(list).get(0), R.id.textView_place));
        // The place is the course's campus, and the schedule is its weekday followed by a
        // start-end time.
        assertEquals("周日 09:00-11:00", text(rows(list).get(0), R.id.textView_schedule));
    }

    @Test
    public void leavingTheChildrenBeforeTheyArriveDoesNotCrash() {
        startLoggedIn();
        Fragment manage;
        // the backend answers only once the page is gone
        synchronized (Backend.state()) {
            manage = page(openFromMine(R.id.layout_binding_user));
            click(manage.requireView(), R.id.imageView_back);
            // The last activity is taken through pause, stop and destroy while the backend is
            // still held, so the answer comes after destruction.
            controllers.get(controllers.size() - 1).pause().stop().destroy();
        }
        // studentList is set only when the children answer arrives, which proves it was still
        // delivered after the page was gone.
        waitFor(() -> ReflectionHelpers.getField(manage, "studentList") != null);
        assertNoCrashLogged();
    }
}
