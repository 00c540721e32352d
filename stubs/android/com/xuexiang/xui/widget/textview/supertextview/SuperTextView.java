// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xuexiang.xui.widget.StyledAttrs;

/**
 * A settings-style row: a text at the start (app:sLeftTextString) and one at the end
 * (app:sRightTextString), both vertically centred.
 */
public class SuperTextView extends RelativeLayout {

    private final TextView mLeftView;
    private final TextView mRightView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        mLeftView = newText(context, RelativeLayout.ALIGN_PARENT_START, padding);
        mRightView = newText(context, RelativeLayout.ALIGN_PARENT_END, padding);
        // Only the start and end strings are read from the layout here, unlike XUI's
        // SuperTextView, which also takes a centre text, icons and divider lines.
        mLeftView.setText(readString(context, attrs, "sLeftTextString"));
        mRightView.setText(readString(context, attrs, "sRightTextString"));
    }

    private TextView newText(Context context, int alignRule, int padding) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(padding, 0, padding, 0);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(alignRule);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(textView, lp);
        return textView;
    }

    private static CharSequence readString(Context context, AttributeSet attrs, String name) {
        TypedArray array = StyledAttrs.obtain(context, attrs, name);
        if (array == null) {
            return null;
        }
        CharSequence text = array.getText(0);
        array.recycle();
        return text;
    }

    public SuperTextView setLeftString(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        mRightView.setText(text);
        return this;
    }
}
