/*
 * Regroups the field's text after each edit: spaces are stripped, then put back before the 4th and
 * 8th characters.
 */
package cn.solravia.lib_common.global;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 手机号输入格式化为 xxx xxxx xxxx
 */
public class PhoneNumberTextWatcher implements TextWatcher {

    private final EditText editText;

    public PhoneNumberTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replace(" ", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Example: "12345678901" becomes "123 4567 8901"; longer input gets no further spaces,
            // and characters other than spaces are kept.
            if (i == 3 || i == 7) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        // Unchanged text is left alone. The listener is detached while the text is set, because
        // setText would otherwise re-enter this method, and the cursor is then moved to the end.
        if (!formatted.toString().equals(s.toString())) {
            editText.removeTextChangedListener(this);
            editText.setText(formatted);
            editText.setSelection(editText.getText().length());
            editText.addTextChangedListener(this);
        }
    }
}
