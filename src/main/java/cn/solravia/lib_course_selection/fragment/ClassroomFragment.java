/*
 * Classroom page: a calendar with the day's schedule, course tabs and header fields for the
 * current student, all bound through ClassroomViewModel. dataBinding creates the click proxy and
 * view model, and initViews then hands the calendar and containers to ClassroomHelper, which does
 * the loading. On every resume and on each StudentChanged event, checkStudentData refreshes the
 * header from GlobalCache and refreshData reloads tabs, courses and the selected day's schedule.
 * Picking a day updates the month title and loads that day's schedule.
 */
package cn.solravia.lib_course_selection.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.event.MessageEvent;
import cn.solravia.lib_course_selection.helper.ClassroomClickProxy;
import cn.solravia.lib_course_selection.helper.ClassroomHelper;
import cn.solravia.lib_course_selection.state.ClassroomViewModel;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课堂
 */
@Page(anim = CoreAnim.none, name = "课堂")
public class ClassroomFragment extends BaseXPageFragment implements CalendarView.OnCalendarSelectListener
        , CalendarView.OnYearChangeListener {

    /**
     * Argument key. Its value is written to viewModel.isShowBackIcon in initViews.
     */
    public final static String SHOW_BACK_ICON = "ShowBackIcon";
    private ClassroomViewModel viewModel;
    /**
     * Starts as a private new instance, which can never be the same object GlobalCache.getUser()
     * returns, so the first checkStudentData always fills the header.
     */
    private User currentUser = new User();
    private boolean showBackIcon = false;
    private ClassroomHelper classroomHelper;
    private ClassroomClickProxy classroomClickProxy;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classroom;
    }


    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Keeps false when the key is absent.
            showBackIcon = bundle.getBoolean(SHOW_BACK_ICON, showBackIcon);
        }
    }

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> dataMap) {
        // The proxy and view model are created here; initViews uses both, so this must run before
        // initViews.
        dataMap.put(BR.click, classroomClickProxy = new ClassroomClickProxy(this));
        dataMap.put(BR.vm, viewModel = getViewModel(ClassroomViewModel.class));
        return super.dataBinding(dataMap);
    }

    @Override
    public void initViews() {
        CalendarView calendarView = findViewById(R.id.calendarView);
        LinearLayout scheduleLayout = findViewById(R.id.linearLayout);
        LinearLayout tabLayout = findViewById(R.id.linearLayout2);

        classroomHelper = new ClassroomHelper(this);
        classroomHelper.setCalendarView(calendarView);
        classroomHelper.setScheduleContainer(scheduleLayout);
        classroomHelper.setTabContainer(tabLayout);
        classroomClickProxy.setCalendarView(calendarView);
        // The proxy asks the helper for outline times only when it needs them, rather than
        // receiving a copy now.
        classroomClickProxy.setCallBack(() -> classroomHelper.getOutlineTimes());

        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        viewModel.isShowBackIcon.setValue(showBackIcon);
        // Sets the title from the calendar's current month before any date is picked.
        monthChange(calendarView.getCurMonth());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent.StudentChanged event) {
        // EventBus delivers this on the main thread, so view model values can be set directly.
        checkStudentData();
        refreshData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events reach the page for its
        // whole life, not only while it is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; classroomHelper must already exist from initViews.
        checkStudentData();
        refreshData();
    }

    private void checkStudentData() {
        User user = GlobalCache.getUser();
        // Compares references, so only a different User object triggers an update.
        // GlobalCache.flagO forces one and is reset here so it fires once.
        if (currentUser != user || GlobalCache.flagO) {
            currentUser = user;
            GlobalCache.flagO = false;
            // Cleared on every student change, before the data is reloaded.
            classroomHelper.tabChanged = false;
            if (user != null && user.selected != null) {
                viewModel.building.setValue(user.selected.headImg);
                viewModel.floor.setValue(currentUser.selected.name);
                // Joins area and grade with one space, so "A" and "B" give "A B".
                viewModel.capacity.setValue(currentUser.selected.areaName + " " + currentUser.selected.gradeName);
            } else {
                // No user, or a user with no selection, empties all three header fields.
                viewModel.building.setValue(null);
                viewModel.floor.setValue(null);
                viewModel.capacity.setValue(null);
            }
        }
    }

    /**
     * 刷新课程类型列表、课程列表数据
     * 刷新所选日期课表数据
     */
    private void refreshData() {
        // viewModel.loading takes the value of GlobalCache.hasUnreadMessages().
        viewModel.loading.setValue(GlobalCache.hasUnreadMessages());
        classroomHelper.loadClassroomData();
        classroomHelper.loadSelectedDateSchedule();
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Updates the title to the picked date's month, not the month on show.
        monthChange(calendar.getMonth());
        // Unpadded date, so month 3 and day 7 give "-3-7".
        String date = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
        classroomHelper.loadSchedule(date);
    }

    @Override
    public void onYearChange(int year) {

    }

    /**
     * 月份变化时，更改日历顶部文字
     *
     * @param month 新月份
     */
    private void monthChange(int month) {
        String[] months = getResources().getStringArray(R.array.chinese_month_string_array);
        // Calendar months are 1-based, so month 1 reads index 0; the array needs at least 12
        // entries.
        viewModel.classroomName.setValue(months[month - 1]);
    }
}
