// Stand-in for LinkageRecyclerView (com.kunminx.linkage), which no registry serves: only the members this app calls.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;

/**
 * A row of the primary list; mGroupTitle is the view that shows the group's title.
 */
public class LinkagePrimaryViewHolder extends BaseViewHolder {
    public View mGroupTitle;

    public LinkagePrimaryViewHolder(View itemView, ILinkagePrimaryAdapterConfig config) {
        super(itemView);
        mGroupTitle = itemView.findViewById(config.getGroupTitleViewId());
    }
}
