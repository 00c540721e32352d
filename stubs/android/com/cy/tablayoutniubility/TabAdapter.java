// Stand-in for TabLayoutNiubility (com.cy.tablayoutniubility), which no registry serves: only the members this app calls.
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The tabs of a {@link TabLayoutScroll}, made by {@link TabMediatorVp2#setAdapter}.
 */
public class TabAdapter<T> extends TabStrip<T, TabViewHolder> {

    TabAdapter(TabLayoutScroll tabLayout, ViewPager2 viewPager, FragPageAdapterVp2<T> pageAdapter) {
        super(tabLayout, tabLayout.row, viewPager, pageAdapter);
    }
}
