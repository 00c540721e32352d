/*
 * Sets or changes the account password, depending on whether the cached user already has one. The
 * view model holds the three text fields, the title and an enable flag, and a change to any field
 * reruns checkPassword, which checks only lengths. ClickProxy.done compares the new and confirmed
 * passwords and sends them, adding the old one when required. On success it marks the cached user
 * as having a password. dataBinding assigns viewModel, which initViews and ClickProxy rely on
 * afterwards.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.state.ChangePasswordViewModel;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

@Page
public class ChangePasswordFragment extends BaseXPageFragment {

    /**
     * Stays false when no user is cached, which puts the page in set-password mode.
     */
    private boolean hasPassword = false;

    private ChangePasswordViewModel viewModel;

    private void checkPassword() {
        String oldPassword = viewModel.oldPassword.getValue();
        String newPassword = viewModel.newPassword.getValue();
        String confirmPassword =  viewModel.confirmPassword.getValue();

        // A null field counts as length 0 and therefore never passes.
        int opl = 0, npl = 0, cpl = 0;
        if (oldPassword != null) {
            opl = oldPassword.length();
        }

        if (newPassword != null) {
            npl = newPassword.length();
        }

        if (confirmPassword != null) {
            cpl = confirmPassword.length();
        }

        // Each required field must be 8 to 16 characters inclusive. With an existing password,
        // lengths old 7, new 10 and confirm 10 give false, while old 8 gives true. Whether new and
        // confirm match is checked in done.
        if (hasPassword) {
            viewModel.enable.setValue(opl >= 8 && opl <= 16 && npl >= 8 && npl <= 16 && cpl >= 8 && cpl <= 16);
        } else {
            viewModel.enable.setValue(npl >= 8 && npl <= 16 && cpl >= 8 && cpl <= 16);
        }
    }

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> dataMap) {
        dataMap.put(BR.vm, (viewModel = getViewModel(ChangePasswordViewModel.class)));
        dataMap.put(BR.click, new ClickProxy());
        return super.dataBinding(dataMap);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public void initViews() {
        User user = GlobalCache.getUser();
        if (user != null) {
            // Only the value 1 means a password exists; any other number is treated as none.
            hasPassword = user.hasPassword == 1;
            viewModel.hasPassword.setValue(hasPassword);
            if (hasPassword) {
                viewModel.title.setValue(getString(R.string.change_password));
            } else {
                viewModel.title.setValue(getString(R.string.set_password));
            }
        }

        // Starts disabled until a field change reruns checkPassword.
        viewModel.enable.setValue(false);
        viewModel.oldPassword.observe(this, s -> {
            checkPassword();
        });
        viewModel.newPassword.observe(this, s -> {
            checkPassword();
        });
        viewModel.confirmPassword.observe(this, s -> {
            checkPassword();
        });
    }

    public class ClickProxy {
        public void onBack() {
            popToBack();
        }

        public void done() {
            String oldPassword = viewModel.oldPassword.getValue();
            String newPassword = viewModel.newPassword.getValue();
            String confirmPassword =  viewModel.confirmPassword.getValue();

            // Rejects a mismatch before any request is sent; lengths are not checked again here.
            if (!newPassword.equals(confirmPassword)) {
                ToastUtils.toast(R.string.the_new_password_entered_twice_must_be_the_same);
                return;
            }

            RequestBody requestBody;
            // The old password is sent only when one exists, which matches what checkPassword
            // required.
            if (hasPassword) {
                requestBody = ReqBodyHelper.create()
                        .put("password", newPassword)
                        .put("oldPassword", oldPassword)
                        .build();
            } else {
                requestBody = ReqBodyHelper.create()
                        .put("password", newPassword)
                        .build();
            }

            CourseHelper.getCourseServer().setPassword(requestBody)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new BaseObserver<BaseData>(true) {
                        @Override
                        public void onFailure(String msg) {
                            // Shows the server's message, and the page stays open so the user can
                            // try again.
                            ToastUtils.toast(msg);
                        }

                        @Override
                        public void onSuccess(BaseData model) {
                            FHUtils.showToast(R.string.change_password_success);
                            // The account has a password now: settings' label and the next visit here follow it.
                            User user = GlobalCache.getUser();
                            if (user != null && user.hasPassword != 1) {
                                user.hasPassword = 1;
                                GlobalCache.saveUser(user);
                            }
                            popToBack();
                        }
                    });
        }
    }
}
