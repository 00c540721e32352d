/*
 * Shows ExamItem rows with item_exam. A tap on either the button or the ShadowLayout_shadow view
 * sends the default event, code 0, with the bound item, so the receiver cannot tell which of the
 * two was tapped.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.ExamItem;

import com.noober.background.view.BLButton;

/**
 * 考试 项目
 */
public class ExamItemDelegate extends BaseAdapterDelegate {

    public ExamItemDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_exam;
    }

    @Override
    public boolean matchesItem(DiffItem item) {
        return item instanceof ExamItem;
    }

    @Override
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {
        super.bindView(diffItem, binding, itemView);

        BLButton button = itemView.findViewById(R.id.button);

        // Either view may be missing from the layout; each listener is set only when its view is
        // found.
        if (button != null) {
            // Listeners are replaced on each bind so a recycled row reports the item it now shows.
            button.setOnClickListener(view->{onButtonClick(diffItem, view);});
        }

        View shadowLayout = itemView.findViewById(R.id.ShadowLayout_shadow);

        if (shadowLayout != null) {
            shadowLayout.setOnClickListener(view->{
                onShadowClick(diffItem, view);
            });
        }
    }

    /**
     * 按钮点击
     * @param diffItem
     * @param view
     */
    private void onButtonClick(DiffItem diffItem, View view) {
        sendDefaultEvent(diffItem);
    }

    /**
     * 阴影被点击
     * @param diffItem
     * @param view
     */
    private void onShadowClick(DiffItem diffItem, View view) {
        // Same code and item as onButtonClick.
        sendDefaultEvent(diffItem);
    }


}
