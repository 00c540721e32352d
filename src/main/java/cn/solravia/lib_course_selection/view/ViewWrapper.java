package cn.solravia.lib_course_selection.view;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Target for ObjectAnimator: gives a view the properties "textSize" (dp, TextView only),
 * "ratio" (the text "n%", TextView only) and "height" (px, through the layout params).
 */
public class ViewWrapper {
    private final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

    public void setTextSize(float size) {
        ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void setRatio(int ratio) {
        ((TextView) view).setText(ratio + "%");
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.requestLayout();
    }
}
