// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.xuexiang.xui.widget.StyledAttrs;

/**
 * An ImageView drawn inside a circle (app:riv_is_circle) or a rounded rectangle
 * (app:riv_corner_radius); square when neither is set.
 */
public class RadiusImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final RectF mBounds = new RectF();
    private boolean mIsCircle;
    private float mCornerRadius;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only riv_is_circle and riv_corner_radius are read, so a border set with
        // app:riv_border_width or app:riv_border_color is not drawn in this stub, unlike XUI,
        // which draws it.
        TypedArray circle = StyledAttrs.obtain(context, attrs, "riv_is_circle");
        if (circle != null) {
            mIsCircle = circle.getBoolean(0, false);
            circle.recycle();
        }
        TypedArray radius = StyledAttrs.obtain(context, attrs, "riv_corner_radius");
        if (radius != null) {
            mCornerRadius = radius.getDimension(0, 0);
            radius.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mIsCircle && mCornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        mBounds.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        if (mIsCircle) {
            mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(mBounds, mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
