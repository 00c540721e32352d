/*
 * Binds one-to-one course rows from item_one2one_course and turns a tap on the ShadowLayout_shadow
 * container into a default event carrying the course item.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.One2OneCourseItem;

public class One2OneCourseDelegate extends BaseAdapterDelegate {

    public One2OneCourseDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {
        super.bindView(diffItem, binding, itemView);

        View shadowLayout = itemView.findViewById(R.id.ShadowLayout_shadow);
        // Layouts without ShadowLayout_shadow still bind, just with no click handling; otherwise
        // the listener captures diffItem and is replaced on each bind, so a recycled row reports
        // its current item.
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
        return R.layout.item_one2one_course;
    }

    @Override
    public boolean matchesItem(DiffItem diffItem) {
        return diffItem instanceof One2OneCourseItem;
    }

}
