// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * WeChat is never installed here, so asking it for the user's info ends in onError.
 */
public class UMShareAPI {

    /** The action number passed to the listener for getPlatformInfo. */
    private static final int ACTION_GET_INFO = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onError(platform, ACTION_GET_INFO, new Throwable(ShareAction.NOT_INSTALLED));
    }
}
