/*
 * Shows a bottom sheet with a title and a QR code image that Glide loads from the given string. A
 * button passes the same string to Share2WXHelper.openCustomerTransfer and then closes the sheet.
 * The string is fixed at construction, while setTitle can be chained before show().
 */
package cn.solravia.lib_course_selection.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.helper.Share2WXHelper;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xutil.common.StringUtils;

public class BottomSheetTeacherWx {
    private Context context;
    private BottomSheet sheet;
    private TextView titleText;
    private String qrcode;

    public BottomSheetTeacherWx(Context context, String qrcode) {

        this.context = context;
        this.qrcode = qrcode;

        sheet = new BottomSheet(context);
        sheet.setContentView(R.layout.bottom_sheet_teacher_wx_layout);
        sheet.getActionBar();
        sheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        titleText = sheet.findViewById(R.id.textView_title);

        ImageView imageView = sheet.findViewById(R.id.imageView_qrcode);

        // A null or empty qrcode skips loading, so the image view keeps its layout default.
        if(!StringUtils.isEmpty(this.qrcode)){
            // Glide shows the placeholder until the image has loaded.
            Glide.with(context).load(this.qrcode)
                    .placeholder(R.drawable.square_default)
                    .into(imageView);
        }

        View textView = sheet.findViewById(R.id.textView_open_wx);

        // The button is optional; if the layout lacks it, no listener is attached.
        if(textView != null){
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Any exception from the helper is printed and swallowed, so the sheet still
                    // closes below.
                    try {
                        Share2WXHelper.openCustomerTransfer(context, qrcode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    sheet.dismiss();
                }
            });
        }
    }

    /**
     * Returns this so the title can be set while chaining into show().
     */
    public BottomSheetTeacherWx setTitle(String title) {
        titleText.setText(title);

        return this;
    }

    public void show() {
        sheet.show();
    }

    public interface CallBack {
        public void onClick(int position);
    }
}
