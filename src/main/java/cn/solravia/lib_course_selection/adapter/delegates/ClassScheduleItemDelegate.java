/*
 * Shows ClassScheduleItem rows with item_class_schedule2; with no bindView override, the row is
 * filled only through the item variable BaseAdapterDelegate sets on the binding.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.ClassScheduleItem;

/**
 * 课程表项目
 *
 */
public class ClassScheduleItemDelegate extends BaseAdapterDelegate {

    public ClassScheduleItemDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_class_schedule2;
    }

    @Override
    public boolean matchesItem(DiffItem item) {
        return item instanceof ClassScheduleItem;
    }
}
