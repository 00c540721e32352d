/*
 * Binds outline rows from item_outline and makes the whole row clickable, sending the bound
 * OutlineItem as the default event.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.OutlineItem;

public class OutlineItemDelegate extends BaseAdapterDelegate {

    public OutlineItemDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {
        super.bindView(diffItem, binding, itemView);

        // A new listener capturing diffItem is set on every bind, replacing the last one, so after
        // recycling a tap reports the item bound last.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendDefaultEvent(diffItem);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_outline;
    }

    @Override
    public boolean matchesItem(DiffItem diffItem) {
        return diffItem instanceof OutlineItem;
    }

}
