// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A popup is a view shown in a Dialog of its own. Its layout (getImplLayoutId) is inflated into
 * it on the first show, then onCreate runs; onShow and onDismiss follow each show and dismiss.
 * show and dismiss may be called from any thread; the dialog is handled on the main thread.
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Dialog dialog;
    private boolean created = false;
    /**
     * True from show() until dismiss() or the dialog closes, even while the dialog waits for the
     * main thread.
     */
    private volatile boolean shown = false;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        shown = true;
        runOnMain(this::showDialog);
        return this;
    }

    public void dismiss() {
        shown = false;
        runOnMain(this::dismissDialog);
    }

    public boolean isShow() {
        return shown;
    }

    public boolean isDismiss() {
        return !shown;
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    private void showDialog() {
        if (!shown || (dialog != null && dialog.isShowing())) {
            return;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            }
            created = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        if (dialog == null) {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            boolean attached = popupInfo.atView != null;
            dialog.setContentView(this, new FrameLayout.LayoutParams(
                    attached ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, attached ? Gravity.TOP : Gravity.CENTER));
            dialog.setCanceledOnTouchOutside(popupInfo.isDismissOnTouchOutside == null || popupInfo.isDismissOnTouchOutside);
            dialog.setOnDismissListener(d -> onDialogDismissed());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (popupInfo.atView != null) {
            placeBelow(dialog.getWindow());
        }
        dialog.show();
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
    }

    /**
     * Opens the window right below popupInfo.atView, as wide as the screen.
     */
    private void placeBelow(Window window) {
        int[] location = new int[2];
        popupInfo.atView.getLocationOnScreen(location);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = 0;
        params.y = location[1] + popupInfo.atView.getHeight();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void onDialogDismissed() {
        if (dialog != null && dialog.isShowing()) {
            // Shown again before this dismissal was delivered.
            return;
        }
        shown = false;
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            dialog = null;
            removeAllViews();
            created = false;
        }
    }
}
