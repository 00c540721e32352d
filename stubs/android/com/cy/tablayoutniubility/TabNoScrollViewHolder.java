// Stand-in for TabLayoutNiubility (com.cy.tablayoutniubility), which no registry serves: only the members this app calls.
package com.cy.tablayoutniubility;

import android.view.View;

/**
 * The holder of a tab in a {@link TabLayoutNoScroll}.
 */
public class TabNoScrollViewHolder extends TabViewHolder {

    public TabNoScrollViewHolder(View itemView) {
        super(itemView);
    }
}
