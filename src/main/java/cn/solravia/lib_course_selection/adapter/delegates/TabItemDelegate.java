/*
 * Builds a tab strip at bind time: one text view per name in TabItem.tabList goes into
 * linearLayout, the tab at index selected starts selected, and tapping an unselected tab moves the
 * selection and dispatches that tab's index as the event code.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.TabItem;

public class TabItemDelegate extends BaseAdapterDelegate {

    public TabItemDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {
        super.bindView(diffItem, binding, itemView);

        LinearLayout linearLayout = itemView.findViewById(R.id.linearLayout);
        // Clearing first stops a recycled row from appending a second set of tabs on rebind.
        linearLayout.removeAllViews();

        TabItem tabItem = (TabItem) diffItem;

        int index = 0;
        for(String name : tabItem.tabList) {
            View tab = View.inflate(itemView.getContext(), R.layout.item_tab_textview, null);
            linearLayout.addView(tab);
            TextView textView = (TextView) tab.findViewById(R.id.textView);
            textView.setText(name);

            // Only the matching index is marked; with selected outside the list, such as -1, no
            // tab starts selected.
            if(index == tabItem.selected) {
                textView.setSelected(true);
            }

            // A final copy is needed for the listener to capture the index; with tabs
            // ["A","B","C"], tapping "C" dispatches code 2.
            final int position = index;

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tab that is already selected sends no event.
                    if(textView.isSelected()) {
                        return;
                    }

                    for(int i = 0; i < linearLayout.getChildCount(); i++) {
                        linearLayout.getChildAt(i).findViewById(R.id.textView).setSelected(false);
                    }

                    textView.setSelected(true);

                    dispatchEvent(position, diffItem);
                }
            });

            index++;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tab_list;
    }

    @Override
    public boolean matchesItem(DiffItem diffItem) {
        return diffItem instanceof TabItem;
    }

}
