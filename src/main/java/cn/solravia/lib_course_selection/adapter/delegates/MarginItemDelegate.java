/*
 * Draws a blank spacer row whose height comes from the MarginItem: bindView finds the inner view,
 * converts the item's height from dp to pixels with FHUtils.dpToPx and writes it into that view's
 * layout params.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.MarginItem;

public class MarginItemDelegate extends BaseAdapterDelegate {

    public MarginItemDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {
        super.bindView(diffItem, binding, itemView);

        View view = itemView.findViewById(R.id.view);
        MarginItem marginItem = (MarginItem) diffItem;

        // The cast requires the view's layout params to be RelativeLayout ones, which
        // item_margin_view must provide; passing lp back through setLayoutParams requests a new
        // layout, which changing the height field alone would not.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        lp.height = FHUtils.dpToPx(itemView.getContext(), marginItem.height);
        view.setLayoutParams(lp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_margin_view;
    }

    @Override
    public boolean matchesItem(DiffItem diffItem) {
        return diffItem instanceof MarginItem;
    }

}
