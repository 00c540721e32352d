/*
 * Shows EmptyTextViewItem rows with item_empty_text_view; with no bindView override, the row is
 * filled only from the item variable BaseAdapterDelegate binds.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.EmptyTextViewItem;

/**
 * 空提示
 */
public class EmptyTextViewDelegate extends BaseAdapterDelegate {

    public EmptyTextViewDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_empty_text_view;
    }

    @Override
    public boolean matchesItem(DiffItem item) {
        return item instanceof EmptyTextViewItem;
    }
}
