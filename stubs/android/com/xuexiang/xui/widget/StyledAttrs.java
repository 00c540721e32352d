// Part of the stand-in for XUI (com.xuexiang.xui), which no registry serves: a helper of its views, not a library member.
package com.xuexiang.xui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Reads one app:xxx attribute of a view (res/values/attrs_xui.xml), looked up by name in the
 * app's resources.
 */
public final class StyledAttrs {

    private StyledAttrs() {
    }

    /**
     * A one-value TypedArray for the attribute, to recycle after use, or null when the view has no
     * such attribute.
     */
    public static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{id});
        if (!array.hasValue(0)) {
            array.recycle();
            return null;
        }
        return array;
    }
}
