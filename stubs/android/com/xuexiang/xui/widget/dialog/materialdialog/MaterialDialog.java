// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

/**
 * An AlertDialog made by its Builder; title, message and buttons are set with the AlertDialog
 * setters before it is shown.
 */
public class MaterialDialog extends AlertDialog {

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        if (builder.customView != null) {
            View view = builder.customView;
            if (builder.wrapInScrollView) {
                ScrollView scrollView = new ScrollView(builder.context);
                scrollView.addView(view);
                view = scrollView;
            }
            setView(view);
        }
        setCancelable(builder.cancelable);
    }

    /**
     * Gets the text of an input dialog when its positive button is pressed.
     */
    public interface InputCallback {
        void onInput(@NonNull MaterialDialog dialog, CharSequence input);
    }

    public static class Builder {

        private final Context context;
        private View customView;
        private boolean wrapInScrollView;
        private boolean cancelable = true;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder customView(@NonNull View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
