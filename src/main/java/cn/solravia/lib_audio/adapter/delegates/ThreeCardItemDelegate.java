/*
 * Draws a ThreeCardItem as a flow of small cards, one item_card_vertical view for each AudioItem
 * in its list, each bound to its own AudioItem and clickable on its own.
 */
package cn.solravia.lib_audio.adapter.delegates;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_audio.BR;
import cn.solravia.lib_audio.R;
import cn.solravia.lib_audio.adapter.model.AudioItem;
import cn.solravia.lib_audio.adapter.model.ThreeCardItem;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;

import com.google.android.material.internal.FlowLayout;

public class ThreeCardItemDelegate extends BaseAdapterDelegate {

    public ThreeCardItemDelegate(ItemEvent eventListener) {
        super(eventListener);
    }

    private void onItemClicked(AudioItem data, View view) {
        dispatchClick(data);
    }

    @Override
    public void bindItem(DiffItem diffItem, ViewDataBinding viewDataBinding, View view) {
        super.bindItem(diffItem, viewDataBinding, view);

        ThreeCardItem threeCardItem = (ThreeCardItem) diffItem;

        FlowLayout flowLayout = view.findViewById(R.id.flowLayout);
        // Clearing first keeps a recycled row from showing the previous item's cards alongside the
        // new ones.
        flowLayout.removeAllViews();

        // A null or empty list leaves the flow empty.
        if (threeCardItem.list != null && threeCardItem.list.size() > 0) {
            for (AudioItem item : threeCardItem.list) {
                View section = View.inflate(view.getContext(), R.layout.item_card_vertical, null);
                flowLayout.addView(section);

                // Each card gets its own binding with its AudioItem as data, separate from the row
                // binding that holds the ThreeCardItem.
                ViewDataBinding binding = DataBindingUtil.bind(section);
                binding.setVariable(BR.data, item);

                // The click reports the tapped AudioItem, not the enclosing ThreeCardItem.
                section.setOnClickListener(v -> onItemClicked(item, v));
            }
        }
    }

    @Override
    public boolean isForItem(DiffItem diffItem) {
        return diffItem instanceof ThreeCardItem;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_three_card;
    }
}
