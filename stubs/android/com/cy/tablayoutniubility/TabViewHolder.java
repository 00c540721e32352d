// Stand-in for TabLayoutNiubility (com.cy.tablayoutniubility), which no registry serves: only the members this app calls.
package com.cy.tablayoutniubility;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds one tab's view, inflated from the page adapter's tab layout, and finds its children once.
 */
public class TabViewHolder {
    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public TabViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }
}
