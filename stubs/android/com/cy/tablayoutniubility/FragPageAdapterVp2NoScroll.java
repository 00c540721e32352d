// Stand-in for TabLayoutNiubility (com.cy.tablayoutniubility), which no registry serves: only the members this app calls.
package com.cy.tablayoutniubility;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Pages of a ViewPager2 whose tabs are bound through {@link TabNoScrollViewHolder}.
 */
public abstract class FragPageAdapterVp2NoScroll<T> extends FragPageAdapterVp2Base<T, TabNoScrollViewHolder> {

    public FragPageAdapterVp2NoScroll(Fragment fragment) {
        super(fragment);
    }

    @Override
    TabNoScrollViewHolder createTabHolder(View tabView) {
        return new TabNoScrollViewHolder(tabView);
    }
}
