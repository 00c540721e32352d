/*
 * Binds the "more" row: only the textView_more label is clickable, and a tap passes the bound item
 * through onMoreClick to sendDefaultEvent.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.MoreItem;

public class MoreItemDelegate extends BaseAdapterDelegate {

    public MoreItemDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    private void onMoreClick(DiffItem diffItem, View v) {
        sendDefaultEvent(diffItem);
    }

    @Override
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {
        super.bindView(diffItem, binding, itemView);

        // There is no null check, so item_more must contain textView_more; each bind replaces the
        // listener, so a tap reports the item bound last.
        View textView = itemView.findViewById(R.id.textView_more);
        textView.setOnClickListener(v -> onMoreClick(diffItem, v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_more;
    }

    @Override
    public boolean matchesItem(DiffItem diffItem) {
        return diffItem instanceof MoreItem;
    }

}
