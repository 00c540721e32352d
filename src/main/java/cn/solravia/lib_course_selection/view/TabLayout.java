package cn.solravia.lib_course_selection.view;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.solravia.lib_course_selection.adapter.model.TabItem;
import cn.solravia.lib_course_selection.helper.TabHelper;

import java.util.ArrayList;

/**
 * A row of text tabs (item_tab_textview, built by TabHelper) centred in the given frame.
 */
public class TabLayout {
    private final TabHelper tabHelper = new TabHelper();

    public TabLayout(FrameLayout frameLayout) {
        LinearLayout container = new LinearLayout(frameLayout.getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        frameLayout.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        tabHelper.setContainer(container);
    }

    /**
     * Rebuilds the tabs with the first one selected; a tap on another tab calls listener.
     */
    public void setTabs(ArrayList<String> names, TabHelper.TabClickListener listener) {
        tabHelper.setTabItem(new TabItem(names));
        tabHelper.setListener(listener);
        tabHelper.render();
    }

    /**
     * Moves the selection without calling the listener (cheap when nothing changes).
     */
    public void setSelected(int index) {
        tabHelper.select(index);
    }
}
