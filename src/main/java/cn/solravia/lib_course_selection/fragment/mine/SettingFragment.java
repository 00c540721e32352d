/*
 * Settings page whose layout binds to a SettingViewModel and a ClickProxy; dataBinding creates
 * both and puts them under BR.vm and BR.click. initViews fills the view model with the measured
 * image cache size and the app version. onResume refills the user name, phone number and password
 * label from GlobalCache. ClickProxy methods are the layout's click targets: they open other pages
 * in new activities with a slide animation, clear the Glide disk cache, or log out.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.entity.Student;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.helper.GlideUtils;
import cn.solravia.lib_course_selection.state.SettingViewModel;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.app.AppUtils;

import java.util.HashMap;
import java.util.Map;

@Page
public class SettingFragment extends BaseXPageFragment {
    private SettingViewModel viewModel;

    /**
     * Click handler object given to the layout as BR.click; as an inner class it reaches the
     * fragment's context, getString and popToBack.
     */
    public class ClickProxy {
        public void editUserData() {
            PageOption.to(PersonalInformationFragment.class).setNewActivity(true).setAnim(CoreAnim.slide).open(SettingFragment.this);
        }
        public void changePassword() {//修改登录密码
            PageOption.to(ChangePasswordFragment.class).setNewActivity(true).setAnim(CoreAnim.slide).open(SettingFragment.this);
        }
        public void privacyPolicy() {
            BaseWebViewActivity.loadUrl(getContext(), getString(R.string.privacy_protocol), null);
        }
        public void switchAccount() {
            PageOption.to(StudentManagementFragment.class).setNewActivity(true).setAnim(CoreAnim.slide).open(SettingFragment.this);
        }
        /**
         * Order matters: the cached user is cleared and the push alias removed before the login
         * page opens, and only then is this page closed behind it.
         */
        public void logout() {
            GlobalCache.clearUserCache();
            JPushInterface.deleteAlias(getContext(), 1); //清除JPush别名
            PageOption.to("LoginFragment").setNewActivity(true).setAnim(CoreAnim.slide).open(SettingFragment.this);
            popToBack();
        }
        public void onBack() {
            popToBack();
        }

        /**
         * After the user confirms, the label is set to 0 MB at once rather than re-measured; Glide
         * requires clearDiskCache to run off the main thread, hence the new thread.
         */
        public void clearCache() {
            FHUtils.showConfirmDialog(getContext(), null, "是否要清理缓存？", getString(R.string.app_cancel), getString(R.string.done), new Runnable() {
                @Override
                public void run() {
                    viewModel.cacheSize.setValue("0 MB");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Glide.get(getContext()).clearDiskCache();
                        }
                    }).start();
                }
            });
        }

        public void checkVersion() {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initViews() {
        // Measures the parent folder of the file returned by Glide.getPhotoCacheDir and formats the size.
        String cache = GlideUtils.formatFileSize(GlideUtils.getFolderSize(Glide.getPhotoCacheDir(getContext()).getParentFile()));
        viewModel.cacheSize.setValue(cache);
        viewModel.appVersion.setValue(getString(R.string.app_version, AppUtils.getAppVersionName()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so it also runs on return from a page opened by ClickProxy;
        // with no cached user the fields keep their old values.
        User user = GlobalCache.getUser();
        if (user == null) {
            return;
        }
        // With no selected student the user name is left as it was, while the phone number and
        // password label are still updated.
        Student student = user.selected;
        if (student != null) {
            viewModel.userName.setValue(student.name);
        }
        viewModel.phontNumber.setValue(user.telphone);
        // A hasPassword of 1 picks the change-password label; any other value picks the
        // set-password label.
        if (user.hasPassword == 1) {
            viewModel.setPassword.setValue(getString(R.string.change_password));
        } else {
            viewModel.setPassword.setValue(getString(R.string.set_password));
        }
    }

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> dataMap) {
        dataMap.put(BR.click, new SettingFragment.ClickProxy());
        // viewModel is first assigned here, and initViews, onResume and the clearCache callback
        // all read it, so this must have run before them.
        viewModel = getViewModel(SettingViewModel.class);
        dataMap.put(BR.vm, viewModel);
        return super.dataBinding(dataMap);
    }
}
