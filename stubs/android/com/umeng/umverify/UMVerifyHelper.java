// Stand-in for the Umeng one-click login SDK (com.umeng.umverify), which no registry serves: only the members this app calls.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * One-click login is not available here: the environment check says no, and every token request
 * fails, so the app offers its other ways to log in. The auth page is never shown.
 */
public class UMVerifyHelper {

    private static final String UNAVAILABLE = "{\"code\":\"-1\",\"msg\":\"one-click login is not available\"}";

    private UMTokenResultListener authListener;
    private String authSDKInfo;
    private UMAuthUIConfig authUIConfig;
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private UMAuthUIControlClickListener uiClickListener;

    private UMVerifyHelper(UMTokenResultListener authListener) {
        this.authListener = authListener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setAuthSDKInfo(String info) {
        this.authSDKInfo = info;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.authListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        listener.onTokenFailed("", UNAVAILABLE);
    }

    public void getLoginToken(Context context, int timeout) {
        if (authListener != null) {
            authListener.onTokenFailed(UNAVAILABLE);
        }
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
