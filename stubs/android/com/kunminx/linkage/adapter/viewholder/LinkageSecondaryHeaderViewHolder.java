// Stand-in for LinkageRecyclerView (com.kunminx.linkage), which no registry serves: only the members this app calls.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

/**
 * A group's header row of the secondary list.
 */
public class LinkageSecondaryHeaderViewHolder extends BaseViewHolder {

    public LinkageSecondaryHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
