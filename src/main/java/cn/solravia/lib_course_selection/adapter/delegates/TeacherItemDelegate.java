/*
 * Binds teacher cards from item_course_page_teacher; a tap on the card_view2 container sends the
 * bound TeacherItem as the default event.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.TeacherItem;

public class TeacherItemDelegate extends BaseAdapterDelegate {

    public TeacherItemDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {
        super.bindView(diffItem, binding, itemView);

        View shadowLayout = itemView.findViewById(R.id.card_view2);
        // When card_view2 is absent the card binds without click handling; otherwise each bind
        // replaces the listener, so a recycled card reports the teacher bound last.
        if(shadowLayout != null) {
            shadowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendDefaultEvent(diffItem);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_page_teacher;
    }

    @Override
    public boolean matchesItem(DiffItem diffItem) {
        return diffItem instanceof TeacherItem;
    }

}
