/*
 * Shows EvaluationItem rows with item_evaluation and reports a tap on the ShadowLayout_shadow view
 * as the default event, code 0, carrying the bound item.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.EvaluationItem;

/**
 * 评价项目
 */
public class EvaluationItemDelegate extends BaseAdapterDelegate {

    public EvaluationItemDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_evaluation;
    }

    @Override
    public boolean matchesItem(DiffItem item) {
        return item instanceof EvaluationItem;
    }

    @Override
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {
        super.bindView(diffItem, binding, itemView);

        View shadowLayout = itemView.findViewById(R.id.ShadowLayout_shadow);

        // If the layout has no such view, the row binds with no click listener.
        if (shadowLayout != null) {
            // Set on each bind so a recycled row sends the item it shows now.
            shadowLayout.setOnClickListener(view->{
                onShadowClick(diffItem, view);
            });
        }
    }

    /**
     * 阴影被点击
     * @param diffItem
     * @param view
     */
    private void onShadowClick(DiffItem diffItem, View view) {
        sendDefaultEvent(diffItem);
    }
}
