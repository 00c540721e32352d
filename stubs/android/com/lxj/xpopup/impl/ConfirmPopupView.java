// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * A title, a message and cancel and confirm buttons in the middle of the screen. With a
 * bindLayoutId that layout is used instead, its views found by the ids tv_title, tv_content,
 * tv_cancel and tv_confirm.
 */
public class ConfirmPopupView extends BasePopupView {

    private final int bindLayoutId;
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    public boolean isHideCancel = false;
    private TextView titleTextView;
    private TextView contentTextView;
    private TextView cancelTextView;
    private TextView confirmTextView;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // A zero bindLayoutId builds the default look in code here, whereas XPopup's
        // ConfirmPopupView inflates a confirm layout that ships with the library.
        if (bindLayoutId == 0) {
            buildDefaultViews();
        } else {
            titleTextView = findTextView("tv_title");
            contentTextView = findTextView("tv_content");
            cancelTextView = findTextView("tv_cancel");
            confirmTextView = findTextView("tv_confirm");
        }
        if (titleTextView != null) {
            titleTextView.setText(title);
            titleTextView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (contentTextView != null) {
            contentTextView.setText(content);
            contentTextView.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        }
        if (cancelTextView != null) {
            if (!TextUtils.isEmpty(cancelText)) {
                cancelTextView.setText(cancelText);
            }
            cancelTextView.setVisibility(isHideCancel ? GONE : VISIBLE);
            cancelTextView.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            });
        }
        if (confirmTextView != null) {
            if (!TextUtils.isEmpty(confirmText)) {
                confirmTextView.setText(confirmText);
            }
            confirmTextView.setOnClickListener(v -> {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            });
        }
    }

    private TextView findTextView(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        return view instanceof TextView ? (TextView) view : null;
    }

    private void buildDefaultViews() {
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        root.setBackground(background);
        root.setMinimumWidth((int) (280 * density));

        titleTextView = newTextView(18, Color.BLACK);
        titleTextView.setTypeface(Typeface.DEFAULT_BOLD);
        titleTextView.setGravity(Gravity.CENTER);
        titleTextView.setPadding(padding, padding, padding, 0);
        root.addView(titleTextView);

        contentTextView = newTextView(15, Color.DKGRAY);
        contentTextView.setPadding(padding, padding, padding, padding);
        root.addView(contentTextView);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelTextView = newTextView(16, Color.GRAY);
        cancelTextView.setText("取消");
        confirmTextView = newTextView(16, Color.parseColor("#1E88E5"));
        confirmTextView.setText("确定");
        for (TextView button : new TextView[]{cancelTextView, confirmTextView}) {
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, padding / 2, 0, padding / 2);
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        addView(root);
    }

    private TextView newTextView(int sizeSp, int color) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
        return textView;
    }

    public TextView getContentTextView() {
        return contentTextView;
    }

    public TextView getCancelTextView() {
        return cancelTextView;
    }

    public TextView getConfirmTextView() {
        return confirmTextView;
    }
}
