// Stand-in for TabLayoutNiubility (com.cy.tablayoutniubility), which no registry serves: only the members this app calls.
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The tabs of a {@link TabLayoutNoScroll}, made by {@link TabMediatorVp2NoScroll#setAdapter}.
 */
public class TabAdapterNoScroll<T> extends TabStrip<T, TabNoScrollViewHolder> {

    TabAdapterNoScroll(TabLayoutNoScroll tabLayout, ViewPager2 viewPager, FragPageAdapterVp2NoScroll<T> pageAdapter) {
        super(tabLayout, tabLayout.row, viewPager, pageAdapter);
    }
}
