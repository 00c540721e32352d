/*
 * Renders ImageItem rows with the item_image layout; matchesItem selects them by type and bindView
 * runs the inherited base binding.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.ImageItem;

public class ImageItemDelegate extends BaseAdapterDelegate {

    public ImageItemDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {
        super.bindView(diffItem, binding, itemView);

        // The cast relies on the item having passed matchesItem; any other DiffItem type here
        // would throw ClassCastException.
        ImageItem imageItem = (ImageItem) diffItem;

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_image;
    }

    @Override
    public boolean matchesItem(DiffItem diffItem) {
        return diffItem instanceof ImageItem;
    }

}
