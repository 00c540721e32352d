// Stand-in for TabLayoutNiubility (com.cy.tablayoutniubility), which no registry serves: only the members this app calls.
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Ties a {@link TabLayoutScroll} to a ViewPager2: the tabs follow the pages and select them. The
 * adapter's item type is the method's own, since callers write {@code new TabMediatorVp2<>(..)}
 * and infer nothing from the constructor.
 */
public class TabMediatorVp2<T> {
    private final TabLayoutScroll tabLayout;
    private final ViewPager2 viewPager;

    public TabMediatorVp2(TabLayoutScroll tabLayout, ViewPager2 viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public <W> TabAdapter<W> setAdapter(FragPageAdapterVp2<W> pageAdapter) {
        return new TabAdapter<>(tabLayout, viewPager, pageAdapter);
    }
}
