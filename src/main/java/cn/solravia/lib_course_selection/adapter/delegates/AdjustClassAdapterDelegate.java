/*
 * Shows AdjustClassItem rows with the item_adjust_class layout and turns taps on its two buttons
 * into item events. Each bind wires both buttons, and each listener forwards the bound item with
 * code 1 or 2 through dispatchEvent to the ItemEvent passed in at construction.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.AdjustClassItem;

import com.noober.background.view.BLButton;

/**
 * 调整班级适配器
 */
public class AdjustClassAdapterDelegate extends BaseAdapterDelegate {

    /**
     * Event codes the receiving ItemEvent uses to tell the buttons apart: 1 for button and 2 for
     * button2.
     */
    public static final int EVENT_FIRST_BUTTON = 1;//第一个事件
    public static final int EVENT_SECOND_BUTTON = 2;//第二个事件

    public AdjustClassAdapterDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_adjust_class;
    }

    @Override
    public boolean matchesItem(DiffItem item) {
        return item instanceof AdjustClassItem;
    }

    @Override
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {

        BLButton button = itemView.findViewById(R.id.button);
        BLButton button2 = itemView.findViewById(R.id.button2);

        // Listeners are replaced on every bind, so a recycled row reports the item it shows now,
        // not one bound earlier.
        button.setOnClickListener(view->{
            onFirstButtonClick(diffItem, view);
        });
        button2.setOnClickListener(view->{
            onSecondButtonClick(diffItem, view);
        });
    }

    /**
     * 第一个按钮点击事件
     *
     * @param diffItem
     * @param view
     */
    private void onFirstButtonClick(DiffItem diffItem, View view) {
        // The view argument is not used; only the code and the item reach the receiver.
        dispatchEvent(EVENT_FIRST_BUTTON, diffItem);
    }

    /**
     * 第二个按钮点击事件
     *
     * @param diffItem
     * @param view
     */
    private void onSecondButtonClick(DiffItem diffItem, View view) {
        dispatchEvent(EVENT_SECOND_BUTTON, diffItem);
    }

}
