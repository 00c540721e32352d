/*
 * Draws a MarginItem as blank spacing whose height is set in code on each bind.
 */
package cn.solravia.lib_audio.adapter.delegates;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_audio.R;
import cn.solravia.lib_audio.adapter.model.MarginItem;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_common.utils.FHUtils;

public class MarginItemDelegate extends BaseAdapterDelegate {

    public MarginItemDelegate(ItemEvent eventListener) {
        super(eventListener);
    }

    @Override
    public void bindItem(DiffItem diffItem, ViewDataBinding viewDataBinding, View view) {
        super.bindItem(diffItem, viewDataBinding, view);

        View marginView = view.findViewById(R.id.view);
        MarginItem marginItem = (MarginItem) diffItem;
        // Example: heightPx 0 with height 8 gives FHUtils.dpToPx(context, 8), while heightPx 20 is
        // used as is and height is ignored.
        int px = marginItem.heightPx;
        // Fall back to the dp height when no pixel height is set
        px = px <= 0 ? FHUtils.dpToPx(view.getContext(), marginItem.height) : px;

        // The cast needs the parent of the spacer view in item_margin_view_audio to be a
        // RelativeLayout. setLayoutParams is then called so that the changed height triggers a new
        // layout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) marginView.getLayoutParams();
        params.height = px;
        marginView.setLayoutParams(params);
    }

    @Override
    public boolean isForItem(DiffItem diffItem) {
        return diffItem instanceof MarginItem;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_margin_view_audio;
    }
}
