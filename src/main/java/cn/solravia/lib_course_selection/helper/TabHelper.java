/*
 * Builds a row of text tabs inside a LinearLayout from a TabItem and keeps at most one of them
 * highlighted. render needs setContainer and setTabItem first. It inflates one item_tab_textview
 * per entry in tabList and marks the entry whose index equals tabItem.selected. selectedTab then
 * tracks the current tab for both user clicks and select. Clicks notify the TabClickListener with
 * the tab's position, while select changes only the visual state.
 */
package cn.solravia.lib_course_selection.helper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.TabItem;

public class TabHelper {
    private LinearLayout container;
    private TabItem tabItem;
    private TabClickListener listener;
    /**
     * The currently highlighted TextView; every selection change clears this one before setting
     * the new one.
     */
    private TextView selectedTab;

    public void render() {
        if (container == null || tabItem == null)
            return;
        // Clearing the container first lets render be called again with a changed tab list without
        // stacking duplicate tabs.
        container.removeAllViews();
        int index=0;
        for (String tab : tabItem.tabList) {
            View view = View.inflate(container.getContext(), R.layout.item_tab_textview, null);
            container.addView(view);

            TextView textView = view.findViewById(R.id.textView);
            textView.setText(tab);
            // With tabs A, B and C and selected 1, B starts highlighted; a selected value outside
            // 0..2 highlights none.
            if (index == tabItem.selected){
                textView.setSelected(true);
                selectedTab=textView;
            }
            // A final copy, so each click listener sees its own tab's position.
            final int position = index;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the current tab returns early, so the listener fires only on a real
                    // change. Tapping C while B is selected clears B, highlights C and reports 2.
                    if (selectedTab == textView)
                        return;
                    if (selectedTab != null)
                        selectedTab.setSelected(false);
                    textView.setSelected(true);
                    selectedTab = textView;
                    if (listener != null)
                        listener.onTabSelected(position);
                }
            });
            index++;
        }
    }

    /**
     * Marks the tab at position selected without calling the listener; out of range does nothing.
     */
    public void select(int position) {
        // Child positions match tab positions because render adds one child per entry, in list
        // order.
        if (container == null || position < 0 || position >= container.getChildCount())
            return;
        TextView textView = container.getChildAt(position).findViewById(R.id.textView);
        if (selectedTab == textView)
            return;
        if (selectedTab != null)
            selectedTab.setSelected(false);
        textView.setSelected(true);
        selectedTab = textView;
    }

    public void setContainer(LinearLayout container) {
        this.container = container;
    }

    public void setTabItem(TabItem tabItem) {
        this.tabItem = tabItem;
    }

    public void setListener(TabClickListener listener) {
        this.listener = listener;
    }

    public interface TabClickListener {
        void onTabSelected(int position);
    }
}
