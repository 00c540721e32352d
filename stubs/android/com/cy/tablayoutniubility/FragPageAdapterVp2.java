// Stand-in for TabLayoutNiubility (com.cy.tablayoutniubility), which no registry serves: only the members this app calls.
package com.cy.tablayoutniubility;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Pages of a ViewPager2 whose tabs are bound through {@link TabViewHolder}.
 */
public abstract class FragPageAdapterVp2<T> extends FragPageAdapterVp2Base<T, TabViewHolder> {

    public FragPageAdapterVp2(Fragment fragment) {
        super(fragment);
    }

    @Override
    TabViewHolder createTabHolder(View tabView) {
        return new TabViewHolder(tabView);
    }
}
