/*
 * Verification-code page of the login flow: it reads the phone number, optional WeChat ids and
 * code type from its arguments, shows the number, and starts a 60-second resend countdown once
 * listeners are installed. When the code input reports completion, the code either logs in by
 * phone directly or, if a WeChat open id was passed, first binds that WeChat account to the phone
 * and then logs in by union id. Both paths store the returned user and hand navigation to
 * LoginHelper. The countdown subscription in mDisposable is shared by startTimer and onDestroy,
 * which cancels it.
 */
package cn.solravia.lib_login.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_login.R;
import cn.solravia.lib_login.helper.LoginHelper;
import cn.solravia.lib_login.http.LoginServer2;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.TitleBar;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

@Page(name = "VerifyCodeFragment", anim = CoreAnim.slide)
public class VerifyCodeFragment extends XPageFragment {

    /**
     * Filled only from the arguments in initArgs; wxOpenId alone decides which path codeLogin
     * takes.
     */
    private String phoneNumber;
    private String wxOpenId;
    private String wxUnionId;
    /**
     * Sent unchanged as codeType in every code request; it is 0 when the argument is missing,
     * since Bundle.getInt defaults to 0.
     */
    private int codeType;

    private VerifyCodeEditText vcEditText;
    private TextView textViewTime;

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        // Without arguments every field keeps its default: the strings stay null, so codeLogin
        // takes the plain phone path.
        if (bundle != null) {
            phoneNumber = bundle.getString(KEY_EVENT_PHONE_NUMBER);
            wxOpenId = bundle.getString(KEY_EVENT_WX_OPEN_ID);
            wxUnionId = bundle.getString(KEY_EVENT_WX_UNION_ID);
            codeType = bundle.getInt(KEY_EVENT_CODE_TYPE);
        }
    }

    private TextView textViewPhone;
    private TextView textViewAudioCode;

    private LoginServer2 loginServer2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_code;
    }

    @Override
    public TitleBar initTitleBar() {
        return null;
    }

    /**
     * Holds the running countdown so that a restart in startTimer or onDestroy can cancel it.
     */
    private Disposable mDisposable;
    @Override
    public void initViews() {
        findViewById(R.id.image_view_back).setOnClickListener(view -> popToBack());
        textViewPhone = findViewById(R.id.text_view_phone_number);
        vcEditText = findViewById(R.id.vcet_1);
        textViewAudioCode = findViewById(R.id.text_view_audio_code);
        textViewTime = findViewById(R.id.text_view_time);
        textViewPhone.setText(getString(R.string.sent_to_phone, phoneNumber));
        // Every request made by this page goes through this one service instance.
        loginServer2 = RetrofitManager.getInstance().createService(LoginServer2.class);
        // The keyboard is shown 500 ms later through the edit text's message queue rather than
        // immediately.
        vcEditText.getEditText().postDelayed(new Runnable() {
            @Override
            public void run() {
                FHUtils.showKeyboard(vcEditText.getEditText());
            }
        }, 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer update textViewTime after the page is
        // destroyed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void initListeners() {
        // Only completion matters: onComplete passes the entered code straight to codeLogin with
        // no further check.
        vcEditText.setOnInputListener(new VerifyCodeEditText.OnInputListener() {
            @Override
            public void onChange(String str) { }

            @Override
            public void onComplete(String str) {
                codeLogin(str);
            }

            @Override
            public void onClear() { }
        });

        // The audio-code request is not gated by canGetCode and does not restart the countdown.
        textViewAudioCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCode(1);
            }
        });

        textViewTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resending works only after a countdown has finished; the timer restarts before
                // the request, so repeated taps are blocked at once.
                if (canGetCode) {
                    startTimer();
                    getCode(0);
                }
            }
        });

        // The countdown starts as soon as listeners are set, without a code being requested from
        // this page, so resending stays locked for the first minute.
        startTimer();
    }

    public static final String KEY_BACK_DATA = "back_data";
    public static final String KEY_EVENT_CODE_TYPE = "code_type";

    public static final String KEY_EVENT_PHONE_NUMBER = "event_phone_number";
    public static final String KEY_EVENT_WX_OPEN_ID = "event_wx_open_id";
    public static final String KEY_EVENT_WX_UNION_ID = "event_wx_union_id";

    /**
     * False while a countdown runs and before the first one ends; only doOnComplete sets it to
     * true.
     */
    private boolean canGetCode = false;
    /**
     * Any earlier countdown is disposed first, so two timers never write to the same label.
     */
    private void startTimer() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 to 60, the first value at once and then one
        // per second; the label shows 60 - aLong, counting 60 down to 0, and completion right
        // after re-enables resending in red.
        mDisposable = Flowable.intervalRange(0, 61, 0, 1,
               TimeUnit.SECONDS)
              .observeOn(AndroidSchedulers.mainThread())
              .doOnNext(new Consumer<Long>() {
                  @Override
                  public void accept(Long aLong) throws Exception {
                      canGetCode = false;
                      textViewTime.setText(getString(R.string.reacquire, 60 - aLong));
                      textViewTime.setTextColor(FHUtils.getColor(getContext(), R.color.color_gray_01));
                  }
              })
              .doOnComplete(new Action() {
                  @Override
                  public void run() throws Exception {
                      canGetCode = true;
                      textViewTime.setText(R.string.get_verification_code);
                      textViewTime.setTextColor(FHUtils.getColor(getContext(), R.color.color_red_01));
                  }
              })
              .subscribe();//订阅
    }

    /**
     * A null or empty wxOpenId means a plain phone login; otherwise the phone is bound to the
     * WeChat ids before logging in.
     */
    private void codeLogin(String code) {
        if (wxOpenId == null || wxOpenId.isEmpty()) {
            RequestBody body = ReqBodyHelper.create()
                    .put("telphone", phoneNumber)
                    .put("code", code)
                    .build();
            loginServer2.loginByCode(body).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<User>(true) {
                @Override
                public void onSuccess(User model) {
                    // saveUser must come before loginSuccess, because navigateAfterLogin reads the
                    // user back from GlobalCache instead of receiving it.
                    LoginHelper.saveUser(model);
                    loginSuccess();
                }

                @Override
                public void onFailure(String msg) {
                    ToastUtils.toast(msg);
                }
            });
        } else {
            RequestBody body = ReqBodyHelper.create()
                    .put("openid", wxOpenId)
                    .put("unionId", wxUnionId)
                    .put("telphone", phoneNumber)
                    .put("code", code)
                    .build();
            // The user returned by binding is not stored; the follow-up wxLogin request produces
            // the user that is saved.
            loginServer2.bindWeixin(body).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<User>(true) {
                @Override
                public void onSuccess(User model) {
                    wxLogin();
                }

                @Override
                public void onFailure(String msg) {
                    ToastUtils.toast(msg);
                }
            });
        }
    }

    // type: 0-text msg 1-audio msg
    private void getCode(int type) {
        // The same phone and codeType are sent for both channels, and only type changes; on
        // success a toast is shown for the audio channel alone.
        RequestBody body = ReqBodyHelper.create()
                .put("telphone", phoneNumber)
                .put("type", type)
                .put("codeType", codeType)
                .build();
        loginServer2.getVerifyCode(body).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<BaseData>(true) {
            @Override
            public void onSuccess(BaseData model) {
                if (type == 1) {
                    FHUtils.showToastMessage("语音验证码请求成功，请保持手机畅通");
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toast(msg);
            }
        });
    }

    // 微信登陆
    private void wxLogin() {
        // Logs in by union id alone, with status "0", once binding has succeeded; errors only
        // raise a toast and leave the user on this page.
        RequestBody body = ReqBodyHelper.create()
                .put("unionId", wxUnionId)
                .put("status", "0")
                .build();
        loginServer2.loginByWeixin(body).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<User>(true) {
            @Override
            public void onSuccess(User model) {
                LoginHelper.saveUser(model);
                loginSuccess();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toast(msg);
            }
        });
    }
    /**
     * Hides the keyboard before LoginHelper opens the next page, which is the main screen or a
     * page for choosing or adding a student.
     */
    private void loginSuccess() {
        FHUtils.hideKeyboard(vcEditText.getEditText());
        LoginHelper.navigateAfterLogin(this);
    }
}
