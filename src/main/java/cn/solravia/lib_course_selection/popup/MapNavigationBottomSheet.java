/*
 * Builds a bottom sheet with a cancel button and a column of text rows added through addItems.
 * Tapping a row dismisses the sheet and then reports the row's index to the CallBack supplied with
 * that batch of items. show() displays the sheet.
 */
package cn.solravia.lib_course_selection.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solravia.lib_course_selection.R;

import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

public class MapNavigationBottomSheet {

    private Context context;
    private BottomSheet bottomSheet;
    private LinearLayout itemContainer;

    public MapNavigationBottomSheet(Context context) {
        this.context = context;
        bottomSheet = new BottomSheet(context);
        bottomSheet.setContentView(R.layout.bottom_sheet_map_nav);
        bottomSheet.getActionBar();
        bottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        itemContainer = bottomSheet.findViewById(R.id.linearLayout);

        //取消
        TextView cancelTextView = bottomSheet.findViewById(R.id.textView_cancel);
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
            }
        });
    }

    /**
     * Does nothing for null or empty input. Indices restart at 0 on every call, so rows from two
     * calls can report the same position; for example, {"a","b"} gives 0 and 1.
     */
    public MapNavigationBottomSheet addItems(String[] items, CallBack callBack) {
        if (items == null || items.length <= 0) {
            return this;
        }
        int position = 0;
        for (String itemStr : items) {
            View view = View.inflate(context, R.layout.item_map_nav, null);
            TextView textView = view.findViewById(R.id.textView);
            textView.setText(itemStr);

            itemContainer.addView(view);

            // The listener needs an effectively final copy, because position keeps changing in the
            // loop.
            int finalPosition = position;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before calling back, and does so even when callBack is null.
                    bottomSheet.dismiss();
                    if (callBack != null) {
                        callBack.onClick(finalPosition);
                    }
                }
            });
            position++;
        }

        return this;
    }


    public void show() {
        bottomSheet.show();
    }

    public interface CallBack {

        void onClick(int position);
    }

}
