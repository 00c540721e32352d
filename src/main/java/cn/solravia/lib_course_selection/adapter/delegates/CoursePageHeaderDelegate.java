/*
 * Binds the CoursePageHeader row: it hands the layout a ClickProxy as click and sets textView4's
 * icons from whether the header's dayTimeList is empty. Each ClickProxy method sends one of the
 * codes 100 to 104 with the last bound header to the ItemEvent.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.CoursePageHeader;

import com.xuexiang.xutil.common.StringUtils;

/**
 * 课程页头部
 */
public class CoursePageHeaderDelegate extends BaseAdapterDelegate {

    /**
     * Codes 100 to 104 are the values receivers match on; the ClickProxy methods do not all send
     * the constant of the same ordinal.
     */
    public static final int EVENT_FIRST_CLICK = 100;//第一个按钮点击
    public static final int EVENT_SECOND_CLICK = 101;//第二个按钮点击
    public static final int EVENT_THIRD_CLICK = 102;//第三个按钮点击
    public static final int EVENT_FOURTH_CLICK = 103;//第四个按钮点击
    public static final int EVENT_FIFTH_CLICK = 104;//第五个按钮点击

    private DiffItem headerItem;

    public CoursePageHeaderDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_page_header;
    }

    @Override
    public boolean matchesItem(DiffItem item) {
        return item instanceof CoursePageHeader;
    }

    @Override
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {
        super.bindView(diffItem, binding, itemView);

        // Click handlers read headerItem when they fire, so they use the last bound header.
        headerItem = diffItem;

        // A new ClickProxy is handed to the layout on each bind.
        binding.setVariable(BR.click, new ClickProxy());

        // textView4 may be missing from the layout, in which case its icons are left as they are.
        TextView textView4 = itemView.findViewById(R.id.textView4);

        if (textView4 != null) {
            // The time icon is always shown. The right arrow is added only when
            // StringUtils.isEmpty(dayTimeList) is false.
            if (StringUtils.isEmpty(((CoursePageHeader)diffItem).dayTimeList)) {
                textView4.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_time, 0, 0, 0);
            } else {
                textView4.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_time, 0, R.mipmap.icon_arrow_right, 0);
            }
        }
    }


    /**
     * Which constant each method sends is set below, not by the method name.
     */
    public class ClickProxy {

        /**
         * 第一点击事件
         */
        public void onFirstClick() {
            // Sends 102, EVENT_THIRD_CLICK.
            dispatchEvent(EVENT_THIRD_CLICK, headerItem);
        }

        /**
         * 第四点击事件
         */
        public void onFourthClick() {
            // Sends 104, EVENT_FIFTH_CLICK.
            dispatchEvent(EVENT_FIFTH_CLICK, headerItem);
        }

        /**
         * 第三点击事件
         */
        public void onThirdClick() {
            // Sends 103, EVENT_FOURTH_CLICK.
            dispatchEvent(EVENT_FOURTH_CLICK, headerItem);
        }

        /**
         * 第五点击事件
         */
        public void onFifthClick() {
            // Sends 100, EVENT_FIRST_CLICK.
            dispatchEvent(EVENT_FIRST_CLICK, headerItem);
        }

        /**
         * 第二点击事件
         */
        public void onSecondClick() {
            // Sends 101, EVENT_SECOND_CLICK, the one method whose code matches its name.
            dispatchEvent(EVENT_SECOND_CLICK, headerItem);
        }
    }
}
