/*
 * Robolectric tests that drive the 我的 tab and the pages it opens through their real views,
 * checking login gating, the renewal banner, settings, password rules, child profile edits, the
 * child limit, student choice after login, feedback photos and pages opened by name. Each test
 * starts the app through the inherited helpers, opens a page with a menu click followed by
 * openStarted, acts on the views, and uses waitFor for anything that depends on an asynchronous
 * answer. Assertions check the screen together with Backend.state() and GlobalCache, which the
 * app's requests update. Several tests change Backend.state() and then call leaveAndReturn, which
 * makes the page load that data again.
 */
package cn.solravia.lib_course_selection.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import cn.solravia.feihongeducation.activity.MainActivity;
import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.AddStudentFragment;
import cn.solravia.lib_course_selection.fragment.PerfectInformationFragment;
import cn.solravia.lib_course_selection.fragment.SelectGradeFragment;
import cn.solravia.lib_course_selection.fragment.mine.EditStudentFragment;
import cn.solravia.lib_course_selection.fragment.mine.MyCollectionFragment;
import cn.solravia.lib_course_selection.fragment.mine.StudentManagementFragment;
import cn.solravia.lib_course_selection.fragment.mine.XuFeiCourseFragment;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.Backend;

/** The rules and error paths the 我的 jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class MineRulesTest extends MineTestSupport {

    /** Every entry of the 我的 menu but 联系我们 asks for login first. */
    @Test
    public void everyMineEntryButContactNeedsLogin() {
        // With nobody logged in, the tab shows the login prompt (layout_user_detail) in place of
        // the user info block.
        startLoggedOut();
        View mine = mineTab();
        assertTrue(mine.findViewById(R.id.layout_user_detail).isShown());
        assertFalse(mine.findViewById(R.id.layout_user_info).isShown());
        // Each of these thirteen menu entries must lead to LoginFragment rather than to its own
        // page.
        int[] entries = {R.id.layout_user_detail, R.id.layout_binding_user, R.id.layout_my_favorites,
                R.id.layout_purchase_order, R.id.layout_my_order, R.id.layout_coupon, R.id.layout_tiaozuo,
                R.id.layout_change_class, R.id.layout_tiaoke, R.id.layout_result_inquiry, R.id.textView_feedback,
                R.id.textView_setting, R.id.layout_news};
        for (int id : entries) {
            click(mine, id);
            assertEquals("LoginFragment", startedPage());
            // The intent this click started is taken off the queue here, so the next pass checks
            // the intent produced by its own click and not an earlier one.
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The contact entry is checked after the loop has drained the queue; it opens
        // CampusListFragment directly, without asking for login.
        click(mine, R.id.textView_call_phone);
        assertEquals("CampusListFragment", startedPage());
    }

    /** The renewal banner opens the renewal page while the window is open, and is gone once it closes. */
    @Test
    public void renewalBannerFollowsTheActivity() {
        // With the unread count at 0, the red point next to the banner must stay hidden, as the
        // check below shows.
        GlobalCache.setUnreadMessageNum(0);
        startLoggedIn();
        View mine = mineTab();
        // The banner's visibility depends on an answer that arrives later, so the test waits for
        // it instead of checking at once.
        waitFor(() -> mine.findViewById(R.id.layout_activity).isShown());
        assertFalse(mine.findViewById(R.id.textView_point).isShown());
        click(mine, R.id.textView_button);
        assertEquals(XuFeiCourseFragment.class.getSimpleName(), startedPage());
        assertTrue(GlobalCache.ready);

        // An end offset of -1 day puts the renewal activity's end in the past, and the banner must
        // disappear once the tab reloads after leaveAndReturn.
        Backend.state().data.getAsJsonObject("renewActivity").addProperty("endOffsetDays", -1);
        leaveAndReturn(main);
        waitFor(() -> !mine.findViewById(R.id.layout_activity).isShown());
    }

    /** Settings: the cache size and clearing it, the version, the privacy page and the switch to student management. */
    @Test
    public void settingsCacheVersionPrivacyAndSwitch() throws Exception {
        Glide.tearDown(); // Glide outlives a test and would still hold an earlier test's cache folder
        // Writing 1024 × 1024 = 1048576 bytes into Glide's photo cache folder makes the settings
        // page show exactly "1.00 MB".
        File cached = new File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "cached.0");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[1024 * 1024]);
        }
        startLoggedIn();
        XPageActivity settings = openFromMine(R.id.textView_setting);
        View page = settings.findViewById(android.R.id.content);
        assertNotNull(visibleWithText(page, "1.00 MB"));
        // The version row must match the app_version string filled in with the versionName
        // reported by the package manager.
        assertNotNull(visibleWithText(page, string(R.string.app_version, settings.getPackageManager()
                .getPackageInfo(settings.getPackageName(), 0).versionName)));

        // The size row asks for confirmation first. After it is confirmed, the label reads "0 MB"
        // at once, but the file may be deleted later, which is why the test waits for it.
        clickRow(page, "1.00 MB");
        confirmDialog();
        assertNotNull(visibleWithText(page, "0 MB"));
        waitFor(() -> !cached.exists());

        clickRow(page, "隐私政策");
        // The privacy row starts BaseWebViewActivity, and its "url" extra must equal the
        // privacy_protocol string.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(string(R.string.privacy_protocol), web.getStringExtra("url"));

        clickRow(page, "切换账号");
        assertEquals(StudentManagementFragment.class.getSimpleName(), startedPage());
    }

    /** New passwords take 8 to 16 characters, the two entries must match, and a wrong old password is refused. */
    @Test
    public void passwordLengthMatchAndOldPassword() {
        startLoggedIn();
        XPageActivity settings = openFromMine(R.id.textView_setting);
        clickRow(settings.findViewById(android.R.id.content), string(R.string.change_password));
        XPageActivity password = openStarted();
        View submit = password.findViewById(R.id.submit_button);
        EditText old = password.findViewById(R.id.original_password_view);
        EditText first = password.findViewById(R.id.new_password_view);
        EditText second = password.findViewById(R.id.confirm_password_view);
        assertTrue(old.isShown());
        // "sample12" differs from the stored password "sample123", which is checked at the end, so
        // the server must refuse the change.
        typeIn(old, "sample12");
        // Seven characters is one below the minimum of 8, so submit stays disabled even though the
        // two entries match.
        typeIn(first, "abcdefg");
        typeIn(second, "abcdefg");
        assertFalse(submit.isEnabled());
        typeIn(first, "abcdefgh");
        typeIn(second, "abcdefgh");
        assertTrue(submit.isEnabled());
        // Seventeen characters is one above the maximum of 16, so submit is disabled again.
        typeIn(second, "abcdefghijklmnopq");
        assertFalse(submit.isEnabled());

        // Both entries are 8 characters and differ only in the last letter, so submit is enabled
        // and the mismatch toast comes from the page's own check.
        typeIn(second, "abcdefgi");
        click(submit);
        assertEquals(string(R.string.the_new_password_entered_twice_must_be_the_same), latestToast());

        typeIn(second, "abcdefgh");
        // Once the entries match, the request is sent; the wrong old password yields the server's
        // toast, the page stays open and the stored password is unchanged.
        click(submit);
        waitFor(() -> "原密码错误".equals(latestToast()));
        assertFalse(password.isFinishing());
        assertEquals("sample123", Backend.state().users.get("u1").get("password").getAsString());
    }

    /** An account without a password (logged in by SMS code) sets one without the old-password field; then it has one. */
    @Test
    public void passwordSetWhenNoneIsSet() {
        startLoggedIn();
        // Both the backend record and the cached user must say "no password". The cached
        // hasPassword of 0 makes settings show the set_password row instead of change_password.
        Backend.state().users.get("u1").addProperty("password", "");
        User user = GlobalCache.getUser();
        user.hasPassword = 0;
        GlobalCache.saveUser(user);
        XPageActivity settings = openFromMine(R.id.textView_setting);
        clickRow(settings.findViewById(android.R.id.content), string(R.string.set_password));
        XPageActivity password = openStarted();
        assertEquals(string(R.string.set_password), text(password.findViewById(android.R.id.content), R.id.title_view));
        // In set-password mode the old-password field is hidden, so only the two new entries are
        // needed.
        assertFalse(password.findViewById(R.id.original_password_view).isShown());
        typeIn(password.findViewById(R.id.new_password_view), "firstpass");
        typeIn(password.findViewById(R.id.confirm_password_view), "firstpass");
        click(password.findViewById(R.id.submit_button));
        waitFor(password::isFinishing);
        assertEquals("firstpass", Backend.state().users.get("u1").get("password").getAsString());
        // After returning, the settings row must read change_password, which shows that settings
        // re-reads the password state when it comes back to the front.
        leaveAndReturn(settings);
        assertNotNull(visibleWithText(settings.findViewById(android.R.id.content), string(R.string.change_password)));
    }

    /** The other profile fields: sex from the sheet, grade from the grade sheet, birthday from the date picker, a phone. */
    @Test
    public void childProfileSexGradeBirthdayAndPhone() {
        startLoggedIn();
        XPageActivity profile = openFromMine(R.id.layout_user_info);
        View page = profile.findViewById(android.R.id.content);
        // The profile fields load asynchronously, and the sex row showing "男" marks that loading
        // is done.
        waitFor(() -> visibleWithText(page, "男") != null);
        JsonObject child = Backend.state().students.get("s1");

        clickRow(page, "男");
        clickRow(popup(), "女");
        waitFor(() -> visibleWithText(page, "女") != null);
        // Choosing "女" on the sheet stores sex 0 on the backend child record.
        assertEquals(0, child.get("sex").getAsInt());

        clickRow(page, "三年级");
        // The sheet's grade list is reloaded after every change of the child, so it is waited for.
        waitFor(() -> visibleWithText(popup(), "四年级") != null);
        clickRow(popup(), "四年级");
        waitFor(() -> visibleWithText(page, "四年级") != null);
        assertEquals("4", child.get("gradeId").getAsString());
        assertEquals("4", GlobalCache.getUser().selected.gradeId);

        clickRow(page, "2016-05-01");
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((DatePicker) shadowOf(picker).getView()).updateDate(2016, 5, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> visibleWithText(page, "2016-06-01") != null);
        assertEquals("2016-06-01", child.get("birthday").getAsString());

        clickRow(page, "联系人手机1");
        // The phone row opens EditStudentFragment as the current page of the same profile
        // activity, with a phone keyboard and the old number filled in.
        EditStudentFragment edit = page(profile);
        EditText phone = edit.requireView().findViewById(R.id.editText);
        assertEquals(InputType.TYPE_CLASS_PHONE, phone.getInputType());
        assertEquals("13800000001", phone.getText().toString());
        typeIn(phone, "13900000009");
        click(edit.requireView(), R.id.textView_save);
        waitFor(() -> visibleWithText(page, "13900000009") != null);
        assertEquals("13900000009", child.get("telephone1").getAsString());
    }

    /** With five children the add button only says so; the form needs every field before it can be sent. */
    @Test
    public void childrenLimitAndCompleteForm() {
        startLoggedIn();
        XPageActivity manage = openFromMine(R.id.layout_binding_user);
        View page = manage.findViewById(android.R.id.content);
        // The children list arrives asynchronously, and the row for the sample child marks it as
        // loaded.
        waitFor(() -> visibleWithText(page, "小红（示例）") != null);
        click(page, R.id.textView_add);
        XPageActivity add = openStarted();
        View form = add.findViewById(android.R.id.content);
        type(form, "姓名", "小亮");
        type(form, "班级", "四（1）班");
        click(form, R.id.textView_female);
        // The grade field opens a searchable sheet. A school name with no match shows the empty
        // view, so grade and school stay unset and submit stays disabled.
        click(input(form, "年级"));
        typeIn(popup().findViewById(R.id.editText), "没有这所学校");
        waitFor(() -> popup().findViewById(R.id.textView_empty).isShown());
        assertFalse(form.findViewById(R.id.btn_submit).isEnabled());

        JsonObject user = Backend.state().users.get("u1");
        // Three copies of child s2, given fhIds extra0 to extra2, are added to u1's children so
        // that the list reaches the limit of five checked below.
        for (int i = 0; i < 3; i++) {
            JsonObject copy = Backend.state().students.get("s2").deepCopy();
            copy.addProperty("fhId", "extra" + i);
            Backend.state().students.put("extra" + i, copy);
            user.getAsJsonArray("children").add("extra" + i);
        }
        leaveAndReturn(manage);
        waitFor(() -> ((ViewGroup) page.findViewById(R.id.linearLayout)).getChildCount() == 5);
        click(page, R.id.textView_add);
        // At five children the add button only shows this toast and starts no page.
        assertEquals("最多添加5名学员", latestToast());
        assertNull(startedPage());
    }

    /** After login with several children and none chosen, the chosen one becomes the selected child and the main screen opens. */
    @Test
    public void studentSelectedAfterLogin() {
        // Removing "selected" on the backend means the parent logs in with no chosen child, which
        // the null check below confirms.
        Backend.state().users.get("u1").remove("selected");
        assertNull(logInParent().selected);
        XPageActivity select = openByName("SelectStudentFragment");
        // Tapping the sample child must finish the page, start MainActivity and record s2 as
        // selected, both in the cache and on the backend.
        clickRow(select.findViewById(android.R.id.content), "小红（示例）");
        waitFor(select::isFinishing);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("s2", GlobalCache.getUser().selected.fhId);
        assertEquals("s2", Backend.state().users.get("u1").get("selected").getAsString());
    }

    /** At most five photos: the picker offers what is left, the add tile goes at five and comes back when one is removed. */
    @Test
    public void feedbackPhotoCountAndTextLength() {
        startLoggedIn();
        XPageActivity feedback = openFromMine(R.id.textView_feedback);
        View page = feedback.findViewById(android.R.id.content);
        // Three characters are too short a text, so submit stays disabled whatever photos are
        // added.
        typeIn(page.findViewById(R.id.editText), "太短了");
        assertFalse(page.findViewById(R.id.button_submit).isEnabled());

        click(page, R.id.layout_add_pic);
        assertEquals(5, PictureSelectionConfig.getInstance().maxSelectNum);
        pick(pictures(3));
        click(page, R.id.layout_add_pic);
        // After 3 of the 5 allowed photos, the picker is opened with a limit of 5 − 3 = 2.
        assertEquals(2, PictureSelectionConfig.getInstance().maxSelectNum);
        pick(pictures(2));
        assertEquals("5/5", text(page, R.id.textView_pic_number));
        // At 5/5 the add tile is hidden, and tapping it opens no picker.
        assertFalse(page.findViewById(R.id.layout_add_pic).isShown());
        click(page, R.id.layout_add_pic);
        assertFalse(pickerOpened());

        // Removing one photo drops the count to 4/5 and brings the add tile back.
        click(page.findViewById(R.id.linearLayout_pics), R.id.imageView_close);
        assertEquals("4/5", text(page, R.id.textView_pic_number));
        assertTrue(page.findViewById(R.id.layout_add_pic).isShown());
    }

    /** A photo that can no longer be read stops the sending: the page stays and nothing is sent. */
    @Test
    public void feedbackUploadFailureKeepsThePage() {
        startLoggedIn();
        XPageActivity feedback = openFromMine(R.id.textView_feedback);
        View page = feedback.findViewById(android.R.id.content);
        typeIn(page.findViewById(R.id.editText), "希望增加周末的课程");
        click(page, R.id.layout_add_pic);
        List<LocalMedia> media = pictures(1);
        pick(media);
        // The compressed file is deleted after picking, so reading it during upload fails before
        // anything is sent.
        assertTrue(new File(media.get(0).getCompressPath()).delete());
        click(page, R.id.button_submit);
        // Any toast counts as the failure message; what matters is that the page stays open and
        // the feedback list stays empty.
        waitFor(() -> latestToast() != null);
        assertFalse(feedback.isFinishing());
        assertTrue(Backend.state().feedback.isEmpty());
    }

    /** The older child form (完善孩子信息) keeps the parent logged in and adds the child with the parent's login. */
    @Test
    public void olderChildFormAddsTheChildForTheLoggedInParent() {
        startLoggedIn();
        XPageActivity add = openByName("PerfectInformationFragment");
        // Opening the older form must not replace the logged-in parent; the cached user is still
        // u1.
        assertEquals("u1", GlobalCache.getUser().id);
        ShadowActivity.PermissionsRequest location = shadowOf(add).getLastRequestedPermission();
        // The form asks for location permissions when it opens. Denying both entries lets it go on
        // without location, and the city then comes from its own request.
        add.onRequestPermissionsResult(location.requestCode, location.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        View form = add.findViewById(android.R.id.content);
        // the city and grade lists come in answers of their own: the form is used once both are in
        waitFor(() -> !text(form, R.id.et_city).isEmpty() && ReflectionHelpers.getField(page(add), "gradeList") != null);
        typeIn(form.findViewById(R.id.et_name), "小亮");
        click(form, R.id.et_grade);
        waitFor(() -> visibleWithText(popup(), "四年级") != null);
        clickRow(popup(), "四年级");
        click(form, R.id.textView_8);
        click(form, R.id.btn_submit);
        waitFor(add::isFinishing);
        // After submitting, u1's children array holds 3 entries, meaning the new child was added
        // under the parent already logged in.
        assertEquals(3, Backend.state().users.get("u1").getAsJsonArray("children").size());
    }

    /** Pages nothing in the tabs opens: they open by page name; 我的收藏2's 管理 puts its course tab into edit mode. */
    @Test
    public void olderPagesOpenByName() {
        startLoggedIn();
        XPageActivity favourites = open(PageOption.to("我的收藏2"));
        // The collection page nests a MyCollectionFragment that is built later, so the test waits
        // until both the fragment and its manage view exist.
        waitFor(() -> find(favourites, MyCollectionFragment.class) != null
                && find(favourites, MyCollectionFragment.class).getView().findViewById(R.id.textView_manage) != null);
        View courses = find(favourites, MyCollectionFragment.class).requireView();
        waitFor(() -> favourites.findViewById(R.id.textView_right).isShown());
        assertEquals(string(R.string.manage), text(favourites.findViewById(android.R.id.content), R.id.textView_right));
        assertFalse(courses.findViewById(R.id.layout_toolbar).isShown());
        // Tapping 管理 puts the course tab into edit mode: the bottom bar appears and the title
        // button changes to 完成.
        click(favourites.findViewById(R.id.textView_right));
        assertTrue(courses.findViewById(R.id.layout_bottom).isShown());
        assertEquals(string(R.string.complete), text(favourites.findViewById(android.R.id.content), R.id.textView_right));

        // Each page name must resolve to its fragment class when opened in an XPageActivity of its
        // own.
        XPageActivity grade = open(PageOption.to("SelectGradeFragment"));
        assertTrue(page(grade) instanceof SelectGradeFragment);
        waitFor(() -> visibleWithText(grade.findViewById(android.R.id.content), "三年级") != null);
        assertTrue(page(open(PageOption.to("AddStudentFragment"))) instanceof AddStudentFragment);
        assertTrue(page(open(PageOption.to("PerfectInformationFragment"))) instanceof PerfectInformationFragment);
    }
}
