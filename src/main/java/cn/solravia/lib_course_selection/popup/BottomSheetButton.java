/*
 * Presents a bottom sheet listing text options above a cancel button, and reports the index of a
 * tapped option through CallBack. addItems appends one inflated row per string and can be chained
 * before show(). Positions start at 0 on each addItems call, so rows from a second call reuse
 * indexes from the first.
 */
package cn.solravia.lib_course_selection.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solravia.lib_course_selection.R;

import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

import java.util.ArrayList;

public class BottomSheetButton {
    private Context context;
    private BottomSheet sheet;
    private LinearLayout itemContainer;

    public BottomSheetButton(Context context) {

        this.context = context;

        sheet = new BottomSheet(context);
        sheet.setContentView(R.layout.bottom_sheet_layout);
        sheet.getActionBar();
        sheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        itemContainer = sheet.findViewById(R.id.linearLayout);

        TextView cancelTextView = sheet.findViewById(R.id.textView_cancel);
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet; no callback is fired.
                sheet.dismiss();
            }
        });
    }

    public BottomSheetButton addItems(ArrayList<String> items, CallBack cb) {
        // A null or empty list adds nothing and still returns this for chaining.
        if (items == null || items.size() <= 0) {
            return this;
        }

        int i = 0;
        for (String item : items) {
            View view = View.inflate(context, R.layout.item_bottom_sheet, null);

            TextView textView = view.findViewById(R.id.textView);
            textView.setText(item);

            itemContainer.addView(view);

            // The counter is copied into a final local so each listener keeps its own position;
            // the third item reports 2.
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet closes before the callback runs, and also when cb is null.
                    sheet.dismiss();
                    if (cb != null) {
                        cb.onClick(finalI);
                    }
                }
            });

            ++i;

        }

        return this;
    }

    public void show() {
        sheet.show();
    }

    public interface CallBack {
        public void onClick(int position);
    }
}
