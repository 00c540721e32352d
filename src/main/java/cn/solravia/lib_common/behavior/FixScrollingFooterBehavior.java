/*
 * Keeps the scrolling child's bottom padding equal to the app bar's remaining scroll range. After
 * the superclass has positioned the child on each app bar change, the padding is recomputed from
 * the app bar's top and total scroll range, and it is written only when it differs.
 */
package cn.solravia.lib_common.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 根据AppBarLayout的可见高度调整子视图的底部padding
 */
public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {

    /**
     * Taken from the first dependency passed in and reused afterwards; the cast expects the
     * dependency to be an AppBarLayout.
     */
    private AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
        super();
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example: a scroll range of 200 gives 200 when expanded (top 0), 150 at top -50, and 0 when
     * fully collapsed (top -200).
     */
    private int getAppBarOffset(AppBarLayout appBarLayout) {
        int top = appBarLayout.getTop();
        int appbarHeight = appBarLayout.getTotalScrollRange();
        return appbarHeight + top;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }
        boolean changed = super.onDependentViewChanged(parent, child, dependency);

        int expectedOffset = getAppBarOffset(appBarLayout);
        // Padding and layout are only touched when the value moved, so an unchanged app bar does
        // not trigger a new layout pass on every callback.
        boolean dirty = expectedOffset != child.getPaddingBottom();
        if (dirty) {
            child.setPadding(
                    child.getPaddingLeft(),
                    child.getPaddingTop(),
                    child.getPaddingRight(),
                    expectedOffset);
            child.requestLayout();
        }
        // Reports a change if either the superclass moved the child or the padding was rewritten.
        return dirty || changed;
    }
}
