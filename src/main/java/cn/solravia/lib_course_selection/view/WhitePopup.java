package cn.solravia.lib_course_selection.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.xuexiang.xui.widget.popupwindow.popup.XUIPopup;

/**
 * Drop-down on a white rounded card with a shadow, opened below its anchor with showDown.
 */
public class WhitePopup extends XUIPopup {

    public WhitePopup(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        setBackgroundDrawable(background);
        setElevation(6 * density);
    }
}
