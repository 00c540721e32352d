/*
 * Draws a CatalogueItem in item_catalogue_item and reports a tap anywhere on the row as a click of
 * type 0 carrying that item.
 */
package cn.solravia.lib_audio.adapter.delegates;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_audio.R;
import cn.solravia.lib_audio.adapter.model.CatalogueItem;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;

public class CatalogueItemDelegate extends BaseAdapterDelegate {

    public CatalogueItemDelegate(ItemEvent eventListener) {
        super(eventListener);
    }

    private void onItemClicked(DiffItem diffItem, View view) {
        dispatchClick(diffItem);
    }

    @Override
    public void bindItem(DiffItem diffItem, ViewDataBinding viewDataBinding, View view) {
        super.bindItem(diffItem, viewDataBinding, view);
        // The listener is replaced on each bind and captures the item just bound, so a recycled
        // row never reports the item it showed before.
        view.setOnClickListener(v -> onItemClicked(diffItem, v));
    }

    @Override
    public boolean isForItem(DiffItem diffItem) {
        return diffItem instanceof CatalogueItem;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_catalogue_item;
    }
}
