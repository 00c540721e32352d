// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.dialog.strategy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

/**
 * How DialogLoader's dialogs are made and shown.
 */
public interface IDialogStrategy {

    Dialog showTipDialog(Context context, String title, String content, String submitText);

    Dialog showConfirmDialog(Context context, String title, String content,
                             String submitText, DialogInterface.OnClickListener submitListener,
                             String cancelText, DialogInterface.OnClickListener cancelListener);

    Dialog showInputDialog(Context context, int icon, String title, String content, InputInfo inputInfo,
                           MaterialDialog.InputCallback inputCallback,
                           String submitText, DialogInterface.OnClickListener submitListener,
                           String cancelText, DialogInterface.OnClickListener cancelListener);
}
