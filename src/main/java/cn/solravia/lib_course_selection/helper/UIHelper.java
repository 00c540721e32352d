/*
 * Static helpers for tab-style title text and status-bar spacing. The two animate methods run a
 * 200 ms ObjectAnimator on the textSize property of a ViewWrapper around the TextView. When the
 * animation ends, growing text becomes bold with color_black_01 and shrinking text becomes normal
 * with color_black_02. enlargeText and shrinkText are the fixed cases of 18 to 22 and 22 to 18.
 */
package cn.solravia.lib_course_selection.helper;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.view.ViewWrapper;

import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;

public class UIHelper {

    public static boolean animationEnabled = true;
    public static boolean boldEnabled = true;

    public static void enlargeText(TextView textView) {
        animateTextSizeUp(textView, 18f, 22f);
    }

    public static void animateTextSizeUp(TextView textView, float... values) {
        // ObjectAnimator sets the value through the wrapper's textSize setter on each frame,
        // moving through the given values in order, such as 18f then 22f.
        ObjectAnimator animator = ObjectAnimator.ofFloat(new ViewWrapper(textView), "textSize", values).setDuration(200);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(ResUtils.getColor(R.color.color_black_01));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled animation snaps to 22 dip whatever values were passed. Android's
                // Animator also calls onAnimationEnd after a cancel, so the bold style and color
                // are still applied.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public static void shrinkText(TextView textView) {
        animateTextSizeDown(textView, 22f, 18f);
    }

    public static void animateTextSizeDown(TextView textView, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(new ViewWrapper(textView), "textSize", values).setDuration(200);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(ResUtils.getColor(R.color.color_black_02));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // The shrinking case snaps to 18 dip on cancel, and onAnimationEnd then applies
                // the normal style and color_black_02.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Sets the view's layout height to the status bar height in pixels. A null view does nothing,
     * and the view must already have layout params.
     */
    public static void adjustHeightToStatusBar(View view) {
        if (view != null) {
            int height = StatusBarUtils.getStatusBarHeight(view.getContext());
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = height;
        }
    }
}
