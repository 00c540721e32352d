/*
 * Makes each LessonItem row clickable: bindView puts a listener on the whole row that passes the
 * lesson through onLessonClick to sendDefaultEvent.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.LessonItem;

public class LessonAdapterDelegate extends BaseAdapterDelegate {

    public LessonAdapterDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    private void onLessonClick(LessonItem item, View v) {
        sendDefaultEvent(item);
    }

    /**
     * This override does not call super.bindView, so the inherited binding step does not run for
     * lessons; rebinding a recycled row replaces the listener, so a tap reports the lesson bound
     * last.
     */
    @Override
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {
        LessonItem item = (LessonItem) diffItem;
        itemView.setOnClickListener(view -> onLessonClick(item, view));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lesson;
    }

    @Override
    public boolean matchesItem(DiffItem diffItem) {
        return diffItem instanceof LessonItem;
    }
}
