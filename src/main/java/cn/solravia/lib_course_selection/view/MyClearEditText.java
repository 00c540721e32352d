package cn.solravia.lib_course_selection.view;

import android.content.Context;
import android.util.AttributeSet;

import com.xuexiang.xui.widget.edittext.ClearEditText;

/**
 * The search box: XUI's ClearEditText (clear icon shown while there is text), under the name
 * the search layout uses.
 */
public class MyClearEditText extends ClearEditText {

    public MyClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
