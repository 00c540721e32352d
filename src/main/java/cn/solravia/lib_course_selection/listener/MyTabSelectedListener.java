/*
 * Restyles tab labels whenever a TabLayout reports a selection change. Each callback reaches the
 * TextView with id textView inside the tab's custom view. Selection paints that label
 * color_black_01, makes it bold and passes it to UIHelper.enlargeText. Leaving a tab restores
 * color_black_02 and normal weight and passes the label to UIHelper.shrinkText. Tabs without a
 * custom view or without that TextView are left alone, and reselection changes nothing.
 */
package cn.solravia.lib_course_selection.listener;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.helper.UIHelper;

import com.google.android.material.tabs.TabLayout;

/**
 * Styles the item_tab custom view of a material TabLayout: the selected tab's label turns black,
 * bold and grows; the one left shrinks back to grey and normal weight.
 */
public class MyTabSelectedListener implements TabLayout.OnTabSelectedListener {
    /**
     * Used only to resolve the two colour resources.
     */
    private final Context context;

    public MyTabSelectedListener(Context context) {
        this.context = context;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextView textView = getTextView(tab);
        if (textView == null) return;
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_black_01));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        UIHelper.enlargeText(textView);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = getTextView(tab);
        if (textView == null) return;
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_black_02));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        UIHelper.shrinkText(textView);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Returns null when the tab has no custom view; findViewById can also return null, and both
     * callbacks then skip the tab.
     */
    private TextView getTextView(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        return customView == null ? null : customView.findViewById(R.id.textView);
    }
}
