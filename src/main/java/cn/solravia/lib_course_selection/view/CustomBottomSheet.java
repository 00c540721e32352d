package cn.solravia.lib_course_selection.view;

import android.content.Context;
import android.view.Window;

import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

/**
 * Bottom sheet whose slide-in can be turned off for a show: the flag is read when the sheet
 * starts, i.e. inside show().
 */
public class CustomBottomSheet extends BottomSheet {
    private boolean hasAnimation = true;

    public CustomBottomSheet(Context context) {
        super(context);
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(hasAnimation ? android.R.style.Animation_InputMethod : 0);
        }
    }
}
