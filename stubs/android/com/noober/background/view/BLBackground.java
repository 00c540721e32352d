// Stand-in for BackgroundLibrary (com.noober.background), which no registry serves: only the members this app calls.
package com.noober.background.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.noober.background.drawable.DrawableCreator;

import java.util.Arrays;

/**
 * Gives a BL view the background its app:bl_* attributes describe (res/values/attrs_background.xml).
 * The attributes are looked up by name in the app's resources; a view without any keeps its
 * android:background.
 */
final class BLBackground {

    /**
     * Only these nine attributes are read, and only by the BL view classes that call apply. The
     * library handles many more bl_ attributes, such as pressed-state colours, and can also apply
     * them to ordinary views through its layout inflater hook.
     */
    private static final String[] NAMES = {
            "bl_corners_radius", "bl_solid_color", "bl_stroke_color", "bl_stroke_width",
            "bl_gradient_startColor", "bl_gradient_endColor", "bl_gradient_angle",
            "bl_selected_solid_color", "bl_unEnabled_solid_color"};
    private static final int CORNERS_RADIUS = 0, SOLID_COLOR = 1, STROKE_COLOR = 2, STROKE_WIDTH = 3,
            GRADIENT_START_COLOR = 4, GRADIENT_END_COLOR = 5, GRADIENT_ANGLE = 6,
            SELECTED_SOLID_COLOR = 7, UN_ENABLED_SOLID_COLOR = 8;

    private BLBackground() {
    }

    static void apply(View view, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        Context context = view.getContext();
        // obtainStyledAttributes wants the ids in ascending order.
        long[] keyed = new long[NAMES.length];
        int count = 0;
        for (int i = 0; i < NAMES.length; i++) {
            int id = context.getResources().getIdentifier(NAMES[i], "attr", context.getPackageName());
            if (id != 0) {
                keyed[count++] = ((long) id << 8) | i;
            }
        }
        if (count == 0) {
            return;
        }
        keyed = Arrays.copyOf(keyed, count);
        Arrays.sort(keyed);
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            ids[i] = (int) (keyed[i] >> 8);
        }
        TypedArray array = context.obtainStyledAttributes(attrs, ids);
        Object[] values = new Object[NAMES.length];
        boolean any = false;
        for (int i = 0; i < count; i++) {
            int name = (int) (keyed[i] & 0xff);
            if (!array.hasValue(i)) {
                continue;
            }
            any = true;
            switch (name) {
                case CORNERS_RADIUS:
                case STROKE_WIDTH:
                    values[name] = array.getDimension(i, 0);
                    break;
                case GRADIENT_ANGLE:
                    values[name] = array.getInt(i, 0);
                    break;
                default:
                    values[name] = array.getColor(i, 0);
                    break;
            }
        }
        array.recycle();
        if (!any) {
            return;
        }
        if (values[SELECTED_SOLID_COLOR] == null && values[UN_ENABLED_SOLID_COLOR] == null) {
            view.setBackground(builder(values, (Integer) values[SOLID_COLOR]).build());
            return;
        }
        StateListDrawable states = new StateListDrawable();
        if (values[UN_ENABLED_SOLID_COLOR] != null) {
            states.addState(new int[]{-android.R.attr.state_enabled},
                    builder(values, (Integer) values[UN_ENABLED_SOLID_COLOR]).build());
        }
        if (values[SELECTED_SOLID_COLOR] != null) {
            states.addState(new int[]{android.R.attr.state_selected},
                    builder(values, (Integer) values[SELECTED_SOLID_COLOR]).build());
        }
        states.addState(new int[]{}, builder(values, (Integer) values[SOLID_COLOR]).build());
        view.setBackground(states);
    }

    private static DrawableCreator.Builder builder(Object[] values, Integer solidColor) {
        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        if (values[CORNERS_RADIUS] != null) {
            builder.setCornersRadius((Float) values[CORNERS_RADIUS]);
        }
        if (solidColor != null) {
            builder.setSolidColor(solidColor);
        }
        if (values[STROKE_WIDTH] != null) {
            builder.setStrokeWidth((Float) values[STROKE_WIDTH]);
            builder.setStrokeColor(values[STROKE_COLOR] == null ? 0 : (Integer) values[STROKE_COLOR]);
        }
        if (values[GRADIENT_START_COLOR] != null && values[GRADIENT_END_COLOR] != null) {
            builder.setGradientColor((Integer) values[GRADIENT_START_COLOR], (Integer) values[GRADIENT_END_COLOR]);
            if (values[GRADIENT_ANGLE] != null) {
                builder.setGradientAngle((Integer) values[GRADIENT_ANGLE]);
            }
        }
        return builder;
    }
}
