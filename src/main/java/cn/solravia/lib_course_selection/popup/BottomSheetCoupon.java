/*
 * Shows one coupon's value, name, validity range and description in a bottom sheet. A toggle
 * expands or collapses the description and flips its arrow. bindCoupon fills the texts and returns
 * the same instance for chaining into show(). The sheet object is reused, so the expanded state
 * carries over between shows.
 */
package cn.solravia.lib_course_selection.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.AppCoupon;

import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

public class BottomSheetCoupon {
    private Context context;
    private BottomSheet sheet;
    private TextView nameText, timeText, instructionsToggle, moneyText, instructionsText;
    private RelativeLayout instructionsLayout;
    private View clickView;

    /**
     * Starts false, so the first tap on the toggle shows the instructions and points the arrow up.
     */
    private boolean expanded;

    public BottomSheetCoupon(Context context) {

        this.context = context;

        sheet = new BottomSheet(context);
        sheet.setContentView(R.layout.bottom_sheet_coupon);
        sheet.getActionBar();
        sheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        nameText = sheet.findViewById(R.id.textView_name);
        timeText = sheet.findViewById(R.id.textView_time);
        instructionsToggle = sheet.findViewById(R.id.textView_instructions);
        moneyText = sheet.findViewById(R.id.textView_money);
        instructionsLayout = sheet.findViewById(R.id.layout_instructions);
        instructionsText = sheet.findViewById(R.id.textView_instructions_value);
        clickView = sheet.findViewById(R.id.view_click);
        // An empty listener makes this view clickable, so taps on it are absorbed without any
        // action.
        clickView.setOnClickListener(v -> {
        });

        instructionsToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                instructionsLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);

                int resid = expanded ? R.mipmap.icon_arrow_right_up : R.mipmap.icon_arrow_right_down;

                // The arrow goes in the end slot, which is on the right in left-to-right layouts.
                instructionsToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resid, 0);
            }
        });
    }

    public BottomSheetCoupon bindCoupon(AppCoupon coupon) {
        // A null coupon leaves whatever texts were shown before.
        if (coupon != null) {
            moneyText.setText(FHUtils.toSimpleString(coupon.price));
            nameText.setText(coupon.name);
            // Start and end times are shown as one range joined by " - ".
            timeText.setText(coupon.startTime + " - " + coupon.endTime);
            instructionsText.setText(coupon.description);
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
