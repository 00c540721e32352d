// Stand-in for TabLayoutNiubility (com.cy.tablayoutniubility), which no registry serves: only the members this app calls.
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Ties a {@link TabLayoutNoScroll} to a ViewPager2: the tabs follow the pages and select them. The
 * adapter's item type is the method's own, since callers write {@code new TabMediatorVp2<>(..)}
 * and infer nothing from the constructor.
 */
public class TabMediatorVp2NoScroll<T> {
    private final TabLayoutNoScroll tabLayout;
    private final ViewPager2 viewPager;

    public TabMediatorVp2NoScroll(TabLayoutNoScroll tabLayout, ViewPager2 viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public <W> TabAdapterNoScroll<W> setAdapter(FragPageAdapterVp2NoScroll<W> pageAdapter) {
        return new TabAdapterNoScroll<>(tabLayout, viewPager, pageAdapter);
    }
}
