// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.dialog.strategy.impl;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.strategy.IDialogStrategy;
import com.xuexiang.xui.widget.dialog.strategy.InputInfo;

/**
 * Shows DialogLoader's dialogs as MaterialDialogs. A button whose listener is null just closes
 * the dialog.
 */
public class MaterialDialogStrategy implements IDialogStrategy {

    @Override
    public Dialog showTipDialog(Context context, String title, String content, String submitText) {
        MaterialDialog dialog = new MaterialDialog.Builder(context).build();
        dialog.setTitle(title);
        dialog.setMessage(content);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText, (DialogInterface.OnClickListener) null);
        dialog.show();
        return dialog;
    }

    @Override
    public Dialog showConfirmDialog(Context context, String title, String content,
                                    String submitText, DialogInterface.OnClickListener submitListener,
                                    String cancelText, DialogInterface.OnClickListener cancelListener) {
        MaterialDialog dialog = new MaterialDialog.Builder(context).cancelable(false).build();
        dialog.setTitle(title);
        dialog.setMessage(content);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText, submitListener);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, cancelListener);
        dialog.show();
        return dialog;
    }

    /**
     * The submit button hands the typed text to inputCallback, then calls submitListener.
     */
    @Override
    public Dialog showInputDialog(Context context, int icon, String title, String content, InputInfo inputInfo,
                                  MaterialDialog.InputCallback inputCallback,
                                  String submitText, DialogInterface.OnClickListener submitListener,
                                  String cancelText, DialogInterface.OnClickListener cancelListener) {
        EditText editText = new EditText(context);
        editText.setInputType(inputInfo.getInputType());
        editText.setHint(inputInfo.getHint());
        MaterialDialog dialog = new MaterialDialog.Builder(context).customView(editText, false).build();
        dialog.setIcon(icon);
        dialog.setTitle(title);
        dialog.setMessage(content);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText, (d, which) -> {
            if (inputCallback != null) {
                inputCallback.onInput((MaterialDialog) d, editText.getText());
            }
            if (submitListener != null) {
                submitListener.onClick(d, which);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, cancelListener);
        dialog.show();
        return dialog;
    }
}
