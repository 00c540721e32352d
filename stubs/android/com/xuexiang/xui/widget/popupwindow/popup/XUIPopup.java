// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.popupwindow.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow that opens below an anchor view and closes on a tap outside.
 */
public class XUIPopup extends PopupWindow {

    private int mOffsetYWhenBottom;

    public XUIPopup(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Moves the popup down (or up, when negative) from its place below the anchor.
     */
    public void setPositionOffsetYWhenBottom(int offsetY) {
        mOffsetYWhenBottom = offsetY;
    }

    /**
     * Shows the popup under the anchor, its left edge at the anchor's, in screen coordinates.
     */
    public void showDown(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] + anchor.getHeight() + mOffsetYWhenBottom);
    }
}
