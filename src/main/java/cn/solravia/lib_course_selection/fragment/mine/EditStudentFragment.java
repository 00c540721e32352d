/*
 * Reads its three arguments into fields, then fills the screen from them. Back leaves without a
 * result, while save sends the trimmed text back before closing.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_course_selection.R;

import com.xuexiang.xpage.annotation.Page;

/**
 * Edits one text field of the child's profile: the title and the current value come in the
 * arguments, and "保存" returns result 200 with the text under "Value". The contact phones
 * (request codes 7 and 8) get a phone keyboard.
 */
@Page
public class EditStudentFragment extends BaseXPageFragment {
    public static final String TITLE = "Title";
    public static final String VALUE = "Value";
    public static final String REQ_CODE = "ReqCode";
    private String title;
    private String value;
    private int reqCode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_student;
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle arguments = getArguments();
        // With no arguments, title and value stay null and reqCode stays 0, which gives the plain
        // text keyboard.
        if (arguments != null) {
            title = arguments.getString(TITLE);
            value = arguments.getString(VALUE);
            reqCode = arguments.getInt(REQ_CODE);
        }
    }

    @Override
    public void initViews() {
        TextView titleView = findViewById(R.id.textView_title);
        EditText editText = findViewById(R.id.editText);
        titleView.setText(title);
        if (reqCode == 7 || reqCode == 8) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        // A null title becomes an empty string, so the hint never shows the word null.
        editText.setHint(getString(R.string.edit_student_hint, title == null ? "" : title));
        editText.setText(value);
        // Puts the cursor after the prefilled text; skipped when there is none.
        if (value != null) {
            editText.setSelection(value.length());
        }
        findViewById(R.id.imageView_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without setting a result, so the caller gets no new value.
                popToBack();
            }
        });
        findViewById(R.id.textView_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Surrounding whitespace is dropped; an empty field still returns an empty string
                // with result 200.
                intent.putExtra(VALUE, editText.getText().toString().trim());
                setFragmentResult(200, intent);
                popToBack();
            }
        });
    }
}
