// Stand-in for TabLayoutNiubility (com.cy.tablayoutniubility), which no registry serves: only the members this app calls.
package com.cy.tablayoutniubility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws a short line in the theme's accent color along its bottom edge, under the selected tab.
 */
public class IndicatorLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View target;

    public IndicatorLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        paint.setColor(value.data);
    }

    void setTarget(View tab) {
        target = tab;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (target == null) {
            return;
        }
        int[] tabAt = new int[2];
        int[] selfAt = new int[2];
        target.getLocationInWindow(tabAt);
        getLocationInWindow(selfAt);
        float density = getResources().getDisplayMetrics().density;
        float center = tabAt[0] - selfAt[0] + target.getWidth() / 2f;
        float half = 8 * density;
        float height = 3 * density;
        canvas.drawRoundRect(center - half, getHeight() - height, center + half, getHeight(), height / 2, height / 2, paint);
    }
}
