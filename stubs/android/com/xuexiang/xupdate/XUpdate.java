// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;
import java.util.TreeMap;

/**
 * The app-wide update settings: how to ask (GET or POST, Wi-Fi only, the parameters sent with
 * every check), whether to skip the prompt, the HTTP client and who hears of failures.
 */
public class XUpdate {
    private static final XUpdate instance = new XUpdate();

    Application application;
    boolean debug;
    boolean isGet;
    boolean isWifiOnly;
    boolean isAutoMode;
    /** Kept only: installing without the user needs system rights. */
    boolean supportSilentInstall;
    final Map<String, Object> params = new TreeMap<>();
    IUpdateHttpService httpService;
    private OnUpdateFailureListener failureListener;

    public static XUpdate get() {
        return instance;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        this.isWifiOnly = isWifiOnly;
        return this;
    }

    public XUpdate isAutoMode(boolean isAutoMode) {
        this.isAutoMode = isAutoMode;
        return this;
    }

    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        failureListener = listener;
        return this;
    }

    public XUpdate supportSilentInstall(boolean supportSilentInstall) {
        this.supportSilentInstall = supportSilentInstall;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    public void init(Application application) {
        this.application = application;
    }

    void onFailure(UpdateError error) {
        if (debug) {
            Log.e("XUpdate", error.toString());
        }
        if (failureListener != null) {
            failureListener.onFailure(error);
        }
    }
}
