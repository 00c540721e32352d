/*
 * Shows a title and body text in a bottom sheet. setTitleAndContent fills both views and returns
 * the same instance, so it can be chained into show(). Calling it again replaces the text on the
 * same sheet.
 */
package cn.solravia.lib_course_selection.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import cn.solravia.lib_course_selection.R;

import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

public class BottomSheetExplain {
    private Context context;
    private TextView titleText, contentText;
    private BottomSheet sheet;

    public BottomSheetExplain(Context context) {

        this.context = context;

        sheet = new BottomSheet(context);
        sheet.setContentView(R.layout.bottom_sheet_explain_layout);
        sheet.getActionBar();
        sheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        // The lookups only work after setContentView above has inflated the layout.
        titleText = sheet.findViewById(R.id.textView_title);
        contentText = sheet.findViewById(R.id.textView_content);
    }

    /**
     * Both fields are set on every call, so passing only a new title still overwrites the content.
     */
    public BottomSheetExplain setTitleAndContent(String title, String content) {
        titleText.setText(title);
        contentText.setText(content);

        return this;
    }

    public void show() {
        sheet.show();
    }

    public interface CallBack {
        public void onClick(int position);
    }
}
