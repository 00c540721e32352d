// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.strategy.IDialogStrategy;
import com.xuexiang.xui.widget.dialog.strategy.InputInfo;
import com.xuexiang.xui.widget.dialog.strategy.impl.MaterialDialogStrategy;

/**
 * Shows tip, confirm and input dialogs through the strategy it is given (MaterialDialogs by
 * default).
 */
public final class DialogLoader {

    private static final DialogLoader INSTANCE = new DialogLoader();

    private IDialogStrategy mStrategy = new MaterialDialogStrategy();

    private DialogLoader() {
    }

    public static DialogLoader getInstance() {
        return INSTANCE;
    }

    public DialogLoader setIDialogStrategy(IDialogStrategy strategy) {
        mStrategy = strategy;
        return this;
    }

    public Dialog showTipDialog(Context context, String title, String content, String submitText) {
        return mStrategy.showTipDialog(context, title, content, submitText);
    }

    public Dialog showConfirmDialog(Context context, String title, String content,
                                    String submitText, DialogInterface.OnClickListener submitListener,
                                    String cancelText, DialogInterface.OnClickListener cancelListener) {
        return mStrategy.showConfirmDialog(context, title, content, submitText, submitListener, cancelText, cancelListener);
    }

    public Dialog showInputDialog(Context context, int icon, String title, String content, InputInfo inputInfo,
                                  MaterialDialog.InputCallback inputCallback,
                                  String submitText, DialogInterface.OnClickListener submitListener,
                                  String cancelText, DialogInterface.OnClickListener cancelListener) {
        return mStrategy.showInputDialog(context, icon, title, content, inputInfo, inputCallback,
                submitText, submitListener, cancelText, cancelListener);
    }
}
