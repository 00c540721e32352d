// Stand-in for XUtil (com.xuexiang.xutil), which no registry serves: only the members this app calls.
package com.xuexiang.xutil.tip;

import android.widget.Toast;

import com.xuexiang.xutil.XUtil;

/**
 * Short toasts on the main thread, from any thread.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void toast(CharSequence msg) {
        XUtil.runOnUiThread(() -> Toast.makeText(XUtil.getContext(), msg, Toast.LENGTH_SHORT).show());
    }

    public static void toast(int resId) {
        toast(XUtil.getContext().getText(resId));
    }
}
