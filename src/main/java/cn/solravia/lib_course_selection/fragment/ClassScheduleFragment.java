/*
 * Shows a calendar with the class list of the selected day under it, and marks given dates on the
 * calendar. initArgs reads a start date and a list of "year-month-day" strings. initViews scrolls
 * to the start date, loads that day through classOutline and marks the dates with redPoint. Each
 * later date selection calls onCalendarSelect, which updates the year-month header and reloads the
 * list. A shared request counter keeps a slow answer for an earlier date from replacing the rows
 * of a later one.
 */
package cn.solravia.lib_course_selection.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.ClassSchedule;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Page
public class ClassScheduleFragment extends BaseXPageFragment implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    /**
     * Argument key for a Serializable Calendar that the view scrolls to on open.
     */
    public static final String SELECTED_CALENDAR = "SelectedCalendar";
    /**
     * Argument key for a string list of dates in "year-month-day" form that redPoint marks on the
     * calendar.
     */
    public static final String OUTLINE_TIME = "OutlineTime";
    private CalendarView mCalendarView;
    private TextView textViewDate;
    private LinearLayout linearLayout;
    private Calendar selectedCalendar;
    public ArrayList<String> outlineTime;
    /**
     * Incremented by every classOutline call. Each response compares the id it captured with this
     * value, so only the newest request builds rows.
     */
    private int scheduleRequestId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_schedule;
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedCalendar = (Calendar) bundle.getSerializable(SELECTED_CALENDAR);
            outlineTime = bundle.getStringArrayList(OUTLINE_TIME);
        }
    }

    @Override
    public void initListeners() {
        findViewById(R.id.imageView_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });
    }

    @Override
    public void initViews() {
        mCalendarView = findViewById(R.id.calendarView);
        linearLayout = findViewById(R.id.linearLayout);
        textViewDate = findViewById(R.id.textView_date);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        if (selectedCalendar != null) {
            // The header text and first load below read getSelectedCalendar() rather than the
            // argument, so they follow whatever date the view ends up selecting.
            mCalendarView.scrollToCalendar(selectedCalendar.getYear(), selectedCalendar.getMonth(), selectedCalendar.getDay());
        }

        textViewDate.setText(getString(R.string.year_month, mCalendarView.getSelectedCalendar().getYear(), mCalendarView
                .getSelectedCalendar().getMonth()));
        // The date string has no zero padding, so month 3 and day 7 end in "-3-7".
        classOutline(mCalendarView.getSelectedCalendar().getYear() + "-" + mCalendarView.getSelectedCalendar().getMonth()
                + "-" + mCalendarView.getSelectedCalendar().getDay());
        redPoint();
    }

    /**
     * 课表
     *
     * @param date 日期
     */
    private void classOutline(String date) {
        // For example, two quick selections get ids 1 and 2; if the answer for 1 arrives last, it
        // fails the check in onSuccess and is dropped.
        final int requestId = ++scheduleRequestId;
        showLoading();
        CourseHelper.getCourseServer().getClassScheduleByDay(date)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ArrayList<ClassSchedule>>() {

                    @Override
                    public void onFailure(String msg) {
                        // A failure dismisses the loading view whatever its request id and leaves
                        // the current rows in place.
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(ArrayList<ClassSchedule> model) {
                        // A stale response returns before dismissLoading; the loading view is
                        // dismissed by the newer request's handler.
                        if (requestId != scheduleRequestId) {
                            return;
                        }
                        dismissLoading();
                        // Old rows are removed on every success of the latest request, so only the
                        // rows of the date selected last remain.
                        linearLayout.removeAllViews();
                        // the answer may come after the page was left
                        if (!isAdded()) {
                            return;
                        }
                        if (model != null && model.size() > 0) {
                            for (ClassSchedule schedule : model) {
                                LayoutInflater inflater = LayoutInflater.from(linearLayout.getContext());
                                ViewDataBinding binding = DataBindingUtil.inflate(
                                        inflater, R.layout.item_class_schedule, linearLayout, false);
                                binding.setVariable(BR.schedule, schedule);
                                // Applies the bound values at once rather than waiting for the
                                // next frame.
                                binding.executePendingBindings();
                                linearLayout.addView(binding.getRoot());
                            }
                        } else {
                            // An empty or null answer shows a single placeholder row.
                            linearLayout.addView(View.inflate(getContext(), R.layout.item_class_schedule_empty, null));
                        }
                    }
                });
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        textViewDate.setText(getString(R.string.year_month, calendar.getYear(), calendar.getMonth()));
        classOutline(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
    }

    @Override
    public void onYearChange(int year) {

    }

    /**
     * Builds a Calendar holding one empty Scheme, which is what makes the calendar view draw a
     * mark on that day.
     */
    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    /**
     * Marks each listed date by mapping its Calendar's toString() to a marked Calendar. Entries
     * that do not split into exactly three parts on "-" are skipped, and a part that is not a
     * number makes Integer.parseInt throw.
     */
    private void redPoint() {
        if (outlineTime != null && outlineTime.size() > 0) {
            java.util.Map<String, Calendar> map = new HashMap<>();
            for (String date : outlineTime) {
                String[] s = date.split("-");
                if (s != null && s.length == 3) {
                    int year = Integer.parseInt(s[0]);
                    int month = Integer.parseInt(s[1]);
                    int day = Integer.parseInt(s[2]);
                    // Two equal Calendar objects are built, one for the key string and one as the
                    // value.
                    map.put(getSchemeCalendar(year, month, day).toString(), getSchemeCalendar(year, month, day));
                }
            }
            // Called only when the list has entries, so an empty or missing list leaves the
            // calendar with no marks.
            mCalendarView.setSchemeDate(map);
        }
    }
}
