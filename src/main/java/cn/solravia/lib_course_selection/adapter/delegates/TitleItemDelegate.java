/*
 * Binds section title rows from item_title; when the layout has textView_all, tapping it
 * dispatches ALL_ACTION with the bound TitleItem.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.TitleItem;

public class TitleItemDelegate extends BaseAdapterDelegate {

    /**
     * Event code for a tap on the textView_all label; other delegates reuse 10, so the TitleItem
     * sent with it identifies the source.
     */
    public static final int ALL_ACTION = 10;

    public TitleItemDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {
        super.bindView(diffItem, binding, itemView);

        TextView textView = itemView.findViewById(R.id.textView_all);
        // A missing textView_all leaves the row without that action; each bind replaces the
        // listener, so it reports the item bound last.
        if(textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchEvent(ALL_ACTION, diffItem);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_title;
    }

    @Override
    public boolean matchesItem(DiffItem diffItem) {
        return diffItem instanceof TitleItem;
    }

}
