// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.popupwindow.good;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * A "+1"-style effect: an image that floats up from a view and fades out.
 */
public class GoodView extends PopupWindow {

    private static final long DURATION = 800;

    private final ImageView mImageView;

    public GoodView(Context context) {
        super(context);
        mImageView = new ImageView(context);
        setContentView(mImageView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchable(false);
    }

    public GoodView setImage(int resId) {
        mImageView.setImageResource(resId);
        return this;
    }

    /**
     * Starts the effect over the view; the popup closes itself when the image has faded.
     */
    public void show(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int startY = location[1];
        int distance = view.getHeight();
        mImageView.setAlpha(1f);
        showAtLocation(view, Gravity.NO_GRAVITY, x, startY);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            mImageView.setAlpha(1f - fraction);
            update(x, startY - (int) (distance * fraction), -1, -1);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
            }
        });
        animator.start();
    }
}
