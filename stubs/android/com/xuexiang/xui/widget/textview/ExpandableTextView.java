// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.widget.StyledAttrs;

/**
 * A vertical layout around a TextView with id expandable_text and a toggle view with id
 * expand_collapse (both from the layout). The text shows at most app:maxCollapsedLines lines
 * (8 by default) until the toggle is tapped; the toggle shows only when the text is longer.
 */
public class ExpandableTextView extends LinearLayout {

    private final int mMaxCollapsedLines;
    private TextView mTextView;
    private View mToggleView;
    private boolean mCollapsed = true;
    private OnExpandStateChangeListener mListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int lines = 8;
        TypedArray array = StyledAttrs.obtain(context, attrs, "maxCollapsedLines");
        if (array != null) {
            lines = array.getInt(0, lines);
            array.recycle();
        }
        mMaxCollapsedLines = lines;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        String pkg = getContext().getPackageName();
        mTextView = findViewById(getResources().getIdentifier("expandable_text", "id", pkg));
        mToggleView = findViewById(getResources().getIdentifier("expand_collapse", "id", pkg));
        if (mToggleView != null) {
            mToggleView.setOnClickListener(v -> toggle());
        }
    }

    private void toggle() {
        mCollapsed = !mCollapsed;
        requestLayout();
        if (mListener != null) {
            mListener.onExpandStateChanged(mTextView, !mCollapsed);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mTextView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mTextView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        boolean tooLong = mTextView.getLineCount() > mMaxCollapsedLines;
        if (mToggleView != null) {
            mToggleView.setVisibility(tooLong ? VISIBLE : GONE);
        }
        if (tooLong && mCollapsed) {
            mTextView.setMaxLines(mMaxCollapsedLines);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
        requestLayout();
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
