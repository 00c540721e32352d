// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.edittext.verify;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.widget.StyledAttrs;

/**
 * A row of boxes, one per digit (app:vcet_number, 4 by default), over a hidden EditText that
 * takes the typing. The listener hears each change, the completed code and the clearing.
 */
public class VerifyCodeEditText extends FrameLayout {

    private final EditText mEditText;
    private final TextView[] mBoxes;
    private OnInputListener mOnInputListener;

    public VerifyCodeEditText(Context context) {
        this(context, null);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        int number = 4;
        // Only vcet_number is read here, so other vcet_ attributes such as vcet_width,
        // vcet_text_color or vcet_is_pwd change nothing in this stub, while XUI applies them. The
        // boxes here are always 48dp high with black digits shown in full.
        TypedArray array = StyledAttrs.obtain(context, attrs, "vcet_number");
        if (array != null) {
            number = array.getInt(0, number);
            array.recycle();
        }

        LinearLayout boxLayout = new LinearLayout(context);
        boxLayout.setOrientation(LinearLayout.HORIZONTAL);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        int boxSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        mBoxes = new TextView[number];
        for (int i = 0; i < number; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(Math.max(1, margin / 4), Color.GRAY);
            border.setCornerRadius(margin);
            box.setBackground(border);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, boxSize, 1);
            lp.setMargins(margin, 0, margin, 0);
            boxLayout.addView(box, lp);
            mBoxes[i] = box;
        }
        addView(boxLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
        mEditText.setCursorVisible(false);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setBackground(null);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, boxSize));
    }

    private void onCodeChanged(String code) {
        for (int i = 0; i < mBoxes.length; i++) {
            mBoxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        if (mOnInputListener == null) {
            return;
        }
        mOnInputListener.onChange(code);
        if (code.isEmpty()) {
            mOnInputListener.onClear();
        } else if (code.length() == mBoxes.length) {
            mOnInputListener.onComplete(code);
        }
    }

    /**
     * The hidden field that takes the typing.
     */
    public EditText getEditText() {
        return mEditText;
    }

    public void setOnInputListener(OnInputListener listener) {
        mOnInputListener = listener;
    }

    public interface OnInputListener {
        void onChange(String input);

        void onComplete(String input);

        void onClear();
    }
}
