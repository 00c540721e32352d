/*
 * Drives a one-tap login with the device's own phone number through the UMVerifyHelper SDK. The
 * constructor gets the SDK instance bound to tokenListener, setupAuthUi styles the authorization
 * page and adds a custom layout with back and WeChat views, preloadLoginPage prefetches, and
 * startLogin opens the page and asks for a token. A token result arrives in tokenListener, which
 * exchanges it with the server for a user, saves it, notifies the LoginCallback and closes the
 * page. The callback from setLoginCallback and the wxLoginClicked flag are shared between the SDK
 * listeners, and setupAuthUi has to run before startLogin for the custom page to apply.
 */
package cn.solravia.lib_login.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.solravia.lib_common.App;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_login.R;
import cn.solravia.lib_login.http.LoginServer2;

import com.google.gson.Gson;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.tip.ToastUtils;

import okhttp3.RequestBody;

public class OneClickLoginHelper {

    private Context context;
    private UMVerifyHelper verifyHelper;
    /**
     * Set by the auth page click listener and cleared when a token result arrives.
     */
    private boolean wxLoginClicked = false; // 是否点击了微信按钮
    /**
     * Both callbacks re-post their work with XUtil.runOnUiThread, so the loading indicator, the
     * page and the network request are handled on the main thread whichever thread the SDK reports
     * on.
     */
    private UMTokenResultListener tokenListener = new UMTokenResultListener() {
        @Override
        public void onTokenFailed(String ret) {
            XUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (wxLoginClicked) {
                        wxLoginClicked = false;
                    }
                    // Failure only hides the loading indicator, with no toast or callback, so the
                    // auth page stays open.
                    verifyHelper.hideLoginLoading();
                }
            });
        }

        @Override
        public void onTokenSuccess(String ret) {
            XUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Gson gson = new Gson();
                    UMTokenRet tokenRet = null;
                    try {
                        // A malformed result leaves tokenRet null, which the check below treats
                        // like a rejected code, so nothing is sent.
                        tokenRet = gson.fromJson(ret, UMTokenRet.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A result coded 600001 is skipped without a request; any other parsed code is
                    // treated as carrying a usable token.
                    if (null != tokenRet && !"600001".equals(tokenRet.getCode())) {
                        wxLoginClicked = false;
                        String token = tokenRet.getToken();
                        RequestBody body = ReqBodyHelper.create()
                                .put("token", token)
                                .build();
                        LoginServer2 loginServer2 = RetrofitManager.getInstance().createService(LoginServer2.class);
                        // The server swaps the SDK token for a user; on success the user is saved
                        // before the callback runs, so a listener reading GlobalCache sees it, and
                        // then the auth page is closed.
                        loginServer2.loginByMobile(body).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<User>() {
                            @Override
                            public void onSuccess(User model) {
                                LoginHelper.saveUser(model);
                                if (loginCallback != null) {
                                    loginCallback.loginSuccess();
                                }
                                verifyHelper.quitLoginPage();
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // The loading indicator is hidden in onComplete rather than
                                // onSuccess; a failure only toasts the message.
                                verifyHelper.hideLoginLoading();
                            }

                            @Override
                            public void onFailure(String msg) {
                                ToastUtils.toast(msg);
                            }
                        });
                    }
                }
            });
        }
    };

    /**
     * wxLogin fires from the custom WeChat view just before the auth page closes, and loginSuccess
     * fires after the user is saved; both are skipped while no callback is set.
     */
    public interface LoginCallback {
        void wxLogin();
        void loginSuccess();
    }

    private LoginCallback loginCallback;

    /**
     * Field initializers run before this body, so tokenListener is already assigned when it is
     * handed to the SDK; setupAuthUi passes it again through setAuthListener.
     */
    public OneClickLoginHelper(Context context) {
        this.context = context;
        verifyHelper = UMVerifyHelper.getInstance(this.context, tokenListener);
    }

    // 设置自定义视图
    public void setupAuthUi() {
        // The SDK key is read from string resources and set before the listener and the UI config.
        String privacy1 = getResString(R.string.um_private_key);
        verifyHelper.setAuthSDKInfo(privacy1);

        verifyHelper.setAuthListener(tokenListener);
        // The navigation bar gets a colour and text, but setNavHidden(true) hides it; the privacy
        // checkbox is shown and starts unchecked, and drawables and animations are passed by
        // resource name.
        UMAuthUIConfig uiConfig = new UMAuthUIConfig
                .Builder()
                .setNavColor(FHUtils.getColor(context, R.color.color_red_01))
                .setNavText(getResString(R.string.onekey_login_with_local_number))
                .setNavTextSize(22)
                .setSwitchAccText(getResString(R.string.other_number_login))
                .setLogBtnTextSize(22)
                .setStatusBarColor(FHUtils.getColor(context, R.color.color_red_01))
                .setLogoHidden(true)
                .setLogoImgPath("feihong_logo")
                .setLogBtnBackgroundPath("background_round_red")
                .setAppPrivacyOne(getResString(R.string.privacy_02), context.getResources().getString(R.string.user_protocol)) // 自定义隐私协议2
                .setAppPrivacyTwo(getResString(R.string.privacy_03), context.getResources().getString(R.string.privacy_protocol)) // 自定义隐私协议3
                .setPrivacyBefore(getResString(R.string.privacy_01))
                .setPrivacyEnd("")
                .setAppPrivacyColor(FHUtils.getColor(context, R.color.color_gray_01), FHUtils.getColor(context, R.color.color_red_01))
                .setNavHidden(true) // 隐藏导航栏
                .setNavReturnHidden(true)
                .setStatusBarHidden(true)
                .setCheckboxHidden(false)
                .setUncheckedImgPath("icon_check_normal")
                .setCheckedImgPath("icon_check_selected")
                .setPrivacyState(false)
                .setLogBtnToastHidden(false)
                .setAuthPageActIn("xpage_push_in_down", "xpage_push_no_anim")
                .setAuthPageActOut("xpage_push_no_anim", "xpage_push_out_down")
                .create();
        verifyHelper.setAuthUIConfig(uiConfig);
        // 添加自定义视图
        UMAuthRegisterXmlConfig.Builder xmlBuilder = new UMAuthRegisterXmlConfig.Builder();
        // The custom layout supplies a back button that leaves through finishCurrentActivity and a
        // WeChat entry that starts hidden.
        xmlBuilder.setLayout(R.layout.weichat_login_layout, new UMAbstractPnsViewDelegate() {
            @Override
            public void onViewCreated(final View view) {
                ImageView imageViewBack = view.findViewById(R.id.image_view_back);
                imageViewBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finishCurrentActivity();
                    }
                });

                // 设置微信登陆
                View llWeichatLogin = findViewById(R.id.layout_weichat_login);
                // 默认隐藏微信登陆按钮
                llWeichatLogin.setVisibility(View.GONE);
                // Tapping the WeChat entry hands control to the callback and closes the auth page;
                // with no callback set, the page still closes.
                llWeichatLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (loginCallback != null) {
                            loginCallback.wxLogin();
                        }
                        verifyHelper.quitLoginPage();
                    }
                });
            }
        });
        verifyHelper.addAuthRegisterXmlConfig(xmlBuilder.build());
        // Only two click codes are acted on: 700002 sets wxLoginClicked and 700001 leaves through
        // finishCurrentActivity, while other codes are ignored.
        verifyHelper.setUIClickListener(new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                if ("700002".equals(code)) {
                    wxLoginClicked = true;
                }
                if ("700001".equals(code)) {
                    finishCurrentActivity();
                }
            }
        });
    }

    /**
     * Falls back to an empty string when context is null, so callers never receive null from here.
     */
    private String getResString(int resId) {
        if (context != null) {
            return context.getString(resId);
        }
        return "";
    }

    /**
     * Uses the app's current activity and calls onBackPressed, so that activity's normal back
     * handling runs; nothing happens when no activity is tracked.
     */
    private void finishCurrentActivity() {
        Activity activity = App.getCurrentActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * If the environment check fails, only an info message is logged and no page opens; otherwise
     * getLoginToken gets the context and a timeout of 5000, and the outcome reaches tokenListener.
     */
    public void startLogin() {
        // 检测当前验证可用性
        if (verifyHelper.checkEnvAvailable()) {
            // 调起授权页面，传入超时时间
            verifyHelper.getLoginToken(context, 5000);
        } else {
            Logger.i(getResString(R.string.network_does_not_support));
        }
    }

    /**
     * Prefetch results are only logged on the UI thread; they change no state and do not gate
     * startLogin.
     */
    public void preloadLoginPage() {
        // 预取当前 sim 卡是否支持号码认证服务
        verifyHelper.accelerateLoginPage(3000000, new UMPreLoginResultListener() {
            @Override
            public void onTokenFailed(String vendor, final String ret) {
                XUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.i("预取号失败！" + vendor + ":" + ret);
                    }
                });

            }

            @Override
            public void onTokenSuccess(final String vendor) {
                XUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.i("预取号成功！" + vendor);
                    }
                });
            }
        });
    }

    /**
     * Replaces any earlier callback; passing null turns off both notifications, because each call
     * site checks for null.
     */
    public void setLoginCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }
}
