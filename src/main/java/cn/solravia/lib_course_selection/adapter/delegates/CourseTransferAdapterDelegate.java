/*
 * Shows CourseTransfer rows with item_course_transfer; with no bindView override, the row gets its
 * content only from the item variable BaseAdapterDelegate binds.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.CourseTransfer;

/**
 * 课程转课适配器
 */
public class CourseTransferAdapterDelegate extends BaseAdapterDelegate {

    public CourseTransferAdapterDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_transfer;
    }

    @Override
    public boolean matchesItem(DiffItem item) {
        return item instanceof CourseTransfer;
    }
}
