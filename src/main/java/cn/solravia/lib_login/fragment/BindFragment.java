/*
 * Collects a phone number after a WeChat sign-in, asks the server to send a verification code to
 * it and, once that request succeeds, opens VerifyCodeFragment with the number and the two WeChat
 * ids received as page arguments. initArgs stores the ids, initViews finds the views and sets up
 * input formatting, and initListeners wires the field and the button. The button is the only way
 * to reach getCode. The number is checked against a regex resource before any request is sent.
 */
package cn.solravia.lib_login.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.global.PhoneNumberTextWatcher;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_login.R;
import cn.solravia.lib_login.http.LoginServer2;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.TitleBar;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.regex.Pattern;

import okhttp3.RequestBody;

/**
 * 微信登录绑定手机号
 */
@Page(name = "BindFragment", anim = CoreAnim.slide)
public class BindFragment extends XPageFragment {

    private ImageView imageViewBack;
    private TextView textViewTitle;
    private ClearEditText etPhoneNumber;
    private SuperButton btnLogin;

    /**
     * Both ids are read from the page arguments in initArgs and stay null if no arguments were
     * passed; they are forwarded unchanged to the verification page.
     */
    private String wxUnionId;
    private String wxOpenId;

    private void getCode() {
        // Spaces are removed anywhere in the text, not only at the ends, so an entry such as "123
        // 4567 8901" is validated and sent as "12345678901".
        String phoneNumber = etPhoneNumber.getText().toString().trim().replaceAll(" ", "");
        if (!Pattern.matches(getResources().getString(R.string.regex_phone_number), phoneNumber)) {
            ToastUtils.toast(R.string.please_enter_a_valid_phone_number);
            return;
        }
        // 获取验证码
        RequestBody body = ReqBodyHelper
                .create()
                .put("telphone", phoneNumber)
                .put("type", 0)
                .put("codeType", 0)
                .build();
        // On failure the server message is shown as a toast and the user stays on this page. On
        // success the next page opens with code type 0, the same value sent as codeType in the
        // body.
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
                        // 进入验证码输入界面
                        openVerifyCodePage(phoneNumber, 0);
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind;
    }

    @Override
    public TitleBar initTitleBar() {
        return null;
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            wxOpenId = bundle.getString("event_wx_open_id");
            wxUnionId = bundle.getString("event_wx_union_id");

        }
    }

    @Override
    public void initListeners() {
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the ends are trimmed here, so any non-empty text enables the button; the
                // number itself is validated only when the button is tapped.
                String phoneNumber = etPhoneNumber.getText().toString().trim();
                if (phoneNumber.isEmpty()) {
                    btnLogin.setEnabled(false);
                } else {
                    btnLogin.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This runs after the watcher is attached so that the empty text passes through
        // onTextChanged and the button starts disabled.
        etPhoneNumber.setText("");
        imageViewBack.setOnClickListener(view -> {
            popToBack();
        });
        btnLogin.setOnClickListener(view -> {
            // 获取验证码并跳转到验证码输入界面
            getCode();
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
        btnLogin = (SuperButton) findViewById(R.id.btn_login);
        etPhoneNumber.addTextChangedListener(new PhoneNumberTextWatcher(etPhoneNumber));
        // The 13-character limit counts every character in the field, including any spaces, which
        // getCode strips before validating.
        etPhoneNumber.setFilters(new InputFilter[] {new InputFilter.LengthFilter(13)});
        initStatusBarStyle();
    }

    /**
     * Request code 100 ties a result from the verification page back to this fragment; the WeChat
     * ids may be null when no arguments were supplied.
     */
    private void openVerifyCodePage(String phoneNumber, int codeType) {
        PageOption.to(VerifyCodeFragment.class)
                .putString("event_phone_number", phoneNumber)
                .putString("event_wx_open_id", wxOpenId)
                .putString("event_wx_union_id", wxUnionId)
                .putInt("code_type", codeType)
                .setRequestCode(100)
                .open(this);

    }

}
