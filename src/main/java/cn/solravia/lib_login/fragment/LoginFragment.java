/*
 * Hosts the main sign-in screen, which offers one-click login started once the views exist, WeChat
 * login, and a phone form. The form either requests a verification code or logs in with a
 * password. inflateView binds the layout to a LoginViewModel and a ClickProxy, and the proxy's
 * methods are the entry points for taps. Its switch methods flip the view-model's loading flag,
 * which selects the form mode, and an observer on that flag rewrites the hint and button texts.
 * Successful logins go through LoginHelper, and Back redirects to the main page.
 */
package cn.solravia.lib_login.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.CheckUser;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_login.BR;
import cn.solravia.lib_login.R;
import cn.solravia.lib_login.helper.LoginHelper;
import cn.solravia.lib_login.helper.OneClickLoginHelper;
import cn.solravia.lib_login.helper.WeixinLoginHelper;
import cn.solravia.lib_login.http.LoginServer2;
import cn.solravia.lib_login.state.LoginViewModel;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.TitleBar;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.regex.Pattern;

@Page(name = "LoginFragment", anim = CoreAnim.slide)
public class LoginFragment extends XPageFragment {

    private CheckBox checkBox;
    private LoginViewModel loginViewModel;
    /**
     * Created in onCreate; initViews calls startLogin on it and depends on it already existing.
     */
    private OneClickLoginHelper oneClickLoginHelper;

    private void login() {
        // The phone number is read from the view-model's password LiveData and the password from
        // its account LiveData. A null number becomes an empty string, so the regex check runs on
        // an empty string instead of throwing.
        String phoneNumber = loginViewModel.password.getValue() == null ? "" : loginViewModel.password.getValue().replaceAll(" ", "");
        String password = loginViewModel.account.getValue();
        // The agreement checkbox is tested first, so no other message appears until it is ticked.
        if (!checkBox.isChecked()) {
            ToastUtils.toast("请先阅读并勾选同意下方协议");
            return;
        }
        if (!Pattern.matches(getResources().getString(R.string.regex_phone_number), phoneNumber)) {
            ToastUtils.toast(R.string.please_enter_a_valid_phone_number);
            return;
        }
        // A loading value of true means code mode, where no password is required. getValue is
        // unboxed here, so this relies on initViews having set the flag.
        if (!loginViewModel.loading.getValue()) {
            if (StringUtils.isEmpty(password)) {
                ToastUtils.toast(R.string.please_enter_password);
                return;
            }
        }
        // 登录
        LoginServer2 server = RetrofitManager.getInstance().createService(LoginServer2.class);
        // Code mode requests codeType 0 and, on success, opens VerifyCodeFragment with the number
        // and request code 100. Password mode logs in directly.
        if (loginViewModel.loading.getValue()) {
            //获取验证码
            server.getVerifyCode(ReqBodyHelper.create()
                            .put("telphone", phoneNumber)
                            .put("type", 0)
                            .put("codeType", 0)
                            .build())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new BaseObserver<BaseData>(true) {
                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.toast(msg);
                        }

                        @Override
                        public void onSuccess(BaseData model) {
                            //发送成功，进入验证码页面
                            PageOption.to(VerifyCodeFragment.class)
                                    .putString("event_phone_number", phoneNumber)
                                    .putInt("code_type", 0)
                                    .setRequestCode(100)
                                    .open(LoginFragment.this);
                        }
                    });
        } else {
            //登录
            server.login(ReqBodyHelper.create()
                            .put("telphone", phoneNumber)
                            .put("password", password)
                            .build())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new BaseObserver<User>(true) {
                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.toast(msg);
                        }

                        // The returned user is saved before navigation. On failure a toast is
                        // shown and the form is left as it is.
                        @Override
                        public void onSuccess(User model) {
                            //登录成功，保存用户信息
                            LoginHelper.saveUser(model);
                            LoginHelper.navigateAfterLogin(LoginFragment.this);
                        }
                    });
        }
    }

    private void openMainPage() {
        CheckUser.redirectToMain(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // NewInstanceFactory builds the view-model through its no-argument constructor, scoped to
        // this fragment. It must exist before initViews observes its LiveData.
        loginViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LoginViewModel.class);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.vm, loginViewModel);//关联ViewModel
        // Layout expressions reach the tap handlers through this click variable.
        binding.setVariable(BR.click, new ClickProxy());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        checkBox = (CheckBox) findViewById(R.id.checkBox);
        loginViewModel.loading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Code mode (true) selects login_type_title_01 and the get-code label; password
                // mode selects login_type_title_02 and the login label. These strings are written
                // into the verifyCode and phone LiveData.
                String accountHint = getString(aBoolean ? R.string.login_type_title_01 : R.string.login_type_title_02);
                String codeHint = getString(aBoolean ? R.string.get_verification_code : R.string.app_login);
                loginViewModel.verifyCode.setValue(accountHint);
                loginViewModel.phone.setValue(codeHint);
            }
        });

        // Set after the observer is attached, so the screen opens in code mode with matching
        // texts.
        loginViewModel.loading.setValue(true);
        loginViewModel.password.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // agreePolicy is true only while the password LiveData holds non-empty text.
                loginViewModel.agreePolicy.setValue(s != null && !s.isEmpty());
            }
        });
        oneClickLoginHelper.startLogin();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public TitleBar initTitleBar() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper's page is preloaded and its UI is configured here, before startLogin runs in
        // initViews. Its callback either navigates after a one-click success or hands off to
        // WeChat login.
        oneClickLoginHelper = new OneClickLoginHelper(getContext());
        oneClickLoginHelper.setLoginCallback(new OneClickLoginHelper.LoginCallback() {
            @Override
            public void loginSuccess() {
                LoginHelper.navigateAfterLogin(LoginFragment.this);
            }

            @Override
            public void wxLogin() {
                //微信登录
                new WeixinLoginHelper().startWeixinLogin(LoginFragment.this);
            }
        });
        oneClickLoginHelper.preloadLoginPage();
        oneClickLoginHelper.setupAuthUi();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and redirects to the main page, so the key never simply pops this
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 返回键
            openMainPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * switchCode and switchPass only change the loading flag. The observer in initViews updates
     * the texts, and login picks the matching request.
     */
    public class ClickProxy {
        public void switchCode() {
            loginViewModel.loading.setValue(true);
        }

        public void switchPass() {
            loginViewModel.loading.setValue(false);
        }

        public void onBack() {
            openMainPage();
        }

        public void userProtocol() {
            //用户协议
            BaseWebViewActivity.loadUrl(getContext(), getString(R.string.user_protocol), null);
        }

        public void privacyProtocol() {
            //隐私协议
            BaseWebViewActivity.loadUrl(getContext(), getString(R.string.privacy_protocol), null);
        }

        public void onLogin() {
            //登录
            login();
        }

        public void forgetPass() {
            openPage(ForgetPassword.class);
        }

        public void wxLogin() {
            // Applies the same agreement check as login before WeChat login starts.
            if (!checkBox.isChecked()) {
                ToastUtils.toast("请先阅读并勾选同意下方协议");
                return;
            }
            new WeixinLoginHelper().startWeixinLogin(LoginFragment.this);
        }
    }
}
