// Stand-in for TabLayoutNiubility (com.cy.tablayoutniubility), which no registry serves: only the members this app calls.
package com.cy.tablayoutniubility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A tab row whose tabs share its width. Children given in the layout lie over the row.
 */
public class TabLayoutNoScroll extends FrameLayout {
    final LinearLayout row;

    public TabLayoutNoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
