/*
 * Resets a password in two steps on one page: the user requests a verification code for a phone
 * number, then submits the number, the code and a new password. getCode validates the number,
 * starts a 60-second countdown on the get-code text and posts the code request. done validates all
 * three fields and posts the reset, returning to the previous page on success. The countdown flag
 * canGetCode and the timer subscription mDisposable are shared by the click listener, startTimer
 * and onDestroy.
 */
package cn.solravia.lib_login.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.PhoneNumberTextWatcher;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_login.R;
import cn.solravia.lib_login.http.LoginServer2;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.TitleBar;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

/**
 * 重置密码
 */
@Page(name = "ForgetPassword", anim = CoreAnim.slide)
public class ForgetPassword extends XPageFragment {

    private ImageView imageViewBack;
    private TextView textViewTitle;
    private ClearEditText etPhoneNumber;
    private ClearEditText etPhoneCode;
    private PasswordEditText etPassword;
    private SuperButton btnDone;
    private TextView textViewGetCode;
    /**
     * Holds the running countdown; it is replaced on each restart and disposed in onDestroy.
     */
    private Disposable mDisposable;
    /**
     * This is false while a countdown is running, and the get-code listener ignores taps during
     * that time. It returns to true when the timer completes.
     */
    private boolean canGetCode = true;

    private void done() {
        // Only the phone number has its inner spaces removed. The code and password are trimmed at
        // the ends only, so a password with leading or trailing spaces is sent without them.
        String phoneNumber = etPhoneNumber.getText().toString().trim().replaceAll(" ", "");
        String phoneCode = etPhoneCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (!Pattern.matches(getResources().getString(R.string.regex_phone_number), phoneNumber)) {
            ToastUtils.toast(R.string.please_enter_a_valid_phone_number);
            return;
        }
        if (phoneCode.isEmpty()) {
            ToastUtils.toast(R.string.please_enter_verification_code);
            return;
        }
        if (password.isEmpty()) {
            ToastUtils.toast(R.string.please_enter_password);
            return;
        }
        // Length is checked after trimming, and both bounds are inclusive: 6 and 18 characters
        // pass, while 5 or 19 are rejected.
        if (password.length() < 6 || password.length() > 18) {
            ToastUtils.toast(R.string.please_enter_password_legitimate);
            return;
        }
        RequestBody body = ReqBodyHelper
                .create()
                .put("telphone", phoneNumber)
                .put("code", phoneCode)
                .put("password", password)
                .build();
        // The response is typed as User, but only success matters here: a toast confirms it and
        // popToBack leaves the page. On failure the message is shown and the fields keep their
        // contents.
        RetrofitManager.getInstance()
                .createService(LoginServer2.class)
                .resetPassword(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<User>(true) {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onSuccess(User model) {
                        ToastUtils.toast(R.string.password_reset_complete);
                        popToBack();
                    }
                });

    }

    private void getCode() {
        String phoneNumber = etPhoneNumber.getText().toString().trim().replaceAll(" ", "");
        if (!Pattern.matches(getResources().getString(R.string.regex_phone_number), phoneNumber)) {
            ToastUtils.toast(R.string.please_enter_a_valid_phone_number);
            return;
        }
        startTimer();
        // 获取验证码
        RequestBody body = ReqBodyHelper
                .create()
                .put("telphone", phoneNumber)
                .put("type", 0)
                .put("codeType", 1)
                .build();
        // codeType 1 differs from the 0 used by the login and bind pages. Success needs no action
        // because the countdown is already running.
        RetrofitManager.getInstance()
                .createService(LoginServer2.class)
                .getVerifyCode(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseData>(true) {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseData model) {
                    }
                });

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget;
    }

    @Override
    public TitleBar initTitleBar() {
        return null;
    }

    @Override
    public void initListeners() {
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The Done button depends on a non-empty phone field alone; the code and password
                // are checked only when done runs.
                String phoneNumber = etPhoneNumber.getText().toString().trim();
                if (phoneNumber.isEmpty()) {
                    btnDone.setEnabled(false);
                } else {
                    btnDone.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        textViewGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts once getCode passes validation, whether or not the
                // request succeeded.
                if (canGetCode) {
                    ForgetPassword.this.getCode();
                }
            }
        });
        imageViewBack.setOnClickListener(view -> {
            popToBack();
        });
        btnDone.setOnClickListener(view -> {
            done();
        });
    }

    public void initStatusBarStyle() {
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @Override
    public void initViews() {
        imageViewBack = (ImageView) findViewById(R.id.image_view_back);
        textViewTitle = (TextView) findViewById(R.id.text_view_title);
        etPhoneNumber = (ClearEditText) findViewById(R.id.et_phone_number);
        etPhoneCode = (ClearEditText) findViewById(R.id.et_code);
        etPassword = (PasswordEditText) findViewById(R.id.et_password);
        btnDone = (SuperButton) findViewById(R.id.btn_login);
        textViewGetCode = (TextView) findViewById(R.id.text_view_get_code);
        etPhoneNumber.addTextChangedListener(new PhoneNumberTextWatcher(etPhoneNumber));
        // The 13-character limit covers the raw field text, spaces included; those spaces are
        // removed before validation.
        etPhoneNumber.setFilters(new InputFilter[] {new InputFilter.LengthFilter(13)});
        initStatusBarStyle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops later ticks from calling setText and getResources on a fragment
        // that has already been destroyed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * 发送验证码按钮，60s 倒计时
     */
    private void startTimer() {
        // intervalRange emits count values starting at 0, so 61 gives ticks 0 through 60, one per
        // second with no initial delay.
        int time = 61;
        // Cancelling any earlier countdown keeps two timers from writing to the same text view.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = Flowable.intervalRange(0L,
                time,
                0L,
                1L,
                TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // 倒计时
                        canGetCode = false;
                        // The shown seconds are time - 1 - aLong. Tick 0 shows 60 and tick 60
                        // shows 0, after which the stream completes.
                        textViewGetCode.setText(getResources().getString(R.string.reacquire, time - 1 - aLong));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion re-enables the get-code listener and restores the original
                        // label.
                        canGetCode = true;
                        textViewGetCode.setText(R.string.get_verification_code);
                    }
                })
                .subscribe();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle results = data.getExtras();
        }
    }

}
