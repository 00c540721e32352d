/*
 * Binds the ClassroomHeader row that holds a calendar, a month label and year, add and delete
 * actions. bindView stores the header item and registers this delegate as the CalendarView's
 * select and year listener. A date selection writes year, month and day into that header, updates
 * the month label and sends EVENT_CALENDAR_CHANGE. Layout clicks go through ClickProxy, which
 * sends the year, add or delete code with the same stored header.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.ClassroomHeader;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xui.utils.ResUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 头部(用于日历选择)
 */
public class ClassroomHeaderDelegate extends BaseAdapterDelegate implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    public static final int EVENT_YEAR_CLICK = 10;//年点击
    public static final int EVENT_ADD_CLICK = 11;//添加按钮点击
    public static final int EVENT_DELETE_CLICK = 12;//删除按钮点击
    public static final int EVENT_CALENDAR_CHANGE = 13;//日历改变

    /**
     * Both fields come from the latest bind and are read later by the calendar callbacks and
     * ClickProxy, so they follow whichever header row was bound last.
     */
    private TextView monthView;
    private DiffItem headerItem;

    public ClassroomHeaderDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_class_room_header;
    }

    @Override
    public boolean matchesItem(DiffItem item) {
        return item instanceof ClassroomHeader;
    }

    @Override
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {
        super.bindView(diffItem, binding, itemView);

        // The layout invokes ClickProxy methods through its click variable.
        binding.setVariable(BR.click, new ClickProxy());

        headerItem = diffItem;
        CalendarView calendarView = itemView.findViewById(R.id.calendarView);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        // Requests focus for the calendar on every bind of the header.
        calendarView.requestFocus();

        monthView = itemView.findViewById(R.id.textView_month);
        String[] months = ResUtils.getResources().getStringArray(R.array.chinese_month_string_array);
        // Calendar months run 1 to 12 while the array is zero-based, so month 3 reads index 2.
        monthView.setText(months[calendarView.getSelectedCalendar().getMonth() - 1]);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The selection is written into the stored header so the receiver of EVENT_CALENDAR_CHANGE
        // reads the new year, month and day from the item it is given.
        ClassroomHeader classroomHeader = (ClassroomHeader) headerItem;
        classroomHeader.year = calendar.getYear();
        classroomHeader.month = calendar.getMonth();
        classroomHeader.day = calendar.getDay();

        String[] months = ResUtils.getResources().getStringArray(R.array.chinese_month_string_array);
        monthView.setText(months[calendar.getMonth() - 1]);

        // A selection reported with isClick true sends the event at once; one reported with
        // isClick false sends it after a one-second timer, delivered on the main thread.
        if (isClick) {
            dispatchEvent(EVENT_CALENDAR_CHANGE, headerItem);
        } else {
            Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    dispatchEvent(EVENT_CALENDAR_CHANGE, headerItem);
                }
            });
        }
    }

    @Override
    public void onYearChange(int year) {

    }

    /**
     * Each method sends its own event code with the stored header item.
     */
    public class ClickProxy {

        public void onYearClick() {
            dispatchEvent(EVENT_YEAR_CLICK, headerItem);
        }

        public void onDeleteClick() {
            dispatchEvent(EVENT_DELETE_CLICK, headerItem);
        }

        public void onAddClick() {
            dispatchEvent(EVENT_ADD_CLICK, headerItem);
        }
    }
}
