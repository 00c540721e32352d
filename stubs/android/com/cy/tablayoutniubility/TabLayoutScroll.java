// Stand-in for TabLayoutNiubility (com.cy.tablayoutniubility), which no registry serves: only the members this app calls.
package com.cy.tablayoutniubility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A tab row that scrolls sideways. Children given in the layout (such as an
 * {@link IndicatorLineView}) lie over the row.
 */
public class TabLayoutScroll extends FrameLayout {
    final LinearLayout row;

    public TabLayoutScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        scrollView.addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
