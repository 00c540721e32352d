// Stand-in for LinkageRecyclerView (com.kunminx.linkage), which no registry serves: only the members this app calls.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

/**
 * The footer row of the secondary list.
 */
public class LinkageSecondaryFooterViewHolder extends BaseViewHolder {

    public LinkageSecondaryFooterViewHolder(View itemView) {
        super(itemView);
    }
}
