package cn.solravia.lib_course_selection.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The outline rows' expandable text: XUI's ExpandableTextView (text child expandable_text, toggle
 * expand_collapse, app:maxCollapsedLines), under the name the module's layouts use.
 */
public class ExpandableTextView extends com.xuexiang.xui.widget.textview.ExpandableTextView {

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
