/*
 * Shows a monthly calendar with the selected day's class schedule and the user's enrolled courses.
 * Each onResume refreshes the user header when the cached user object changed or GlobalCache.flagO
 * is set, then calls loadData. loadData requests the in-class courses and the schedule for the
 * selected day, and picking a day requests that day's schedule again. A counter tags each schedule
 * request so only the latest response updates the list and dismisses the loading indicator. The
 * course response also marks the outlineTime dates on the calendar, and most ClickProxy actions
 * run only after checkLogin.
 */
package cn.solravia.lib_course_selection.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.ClassSchedule;
import cn.solravia.lib_course_selection.entity.ClassroomData;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.PageHelper;
import cn.solravia.lib_course_selection.state.ClassroomViewModel;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Page
public class ClassroomFragment2 extends BaseXPageFragment implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener {

    private CalendarView mCalendarView;
    private LinearLayout linearLayout;
    private LinearLayout linearLayout2;
    /**
     * Starts as a fresh User, not null, so the first onResume always sees a different reference
     * than GlobalCache.getUser returns.
     */
    private User currentUser = new User();
    private ClassroomViewModel viewModel;
    /**
     * Taken from the last course response with a non-empty outlineTime, and passed on to
     * ClassScheduleFragment.
     */
    public ArrayList<String> outlineTime;
    /**
     * Incremented by each classOutline call; callbacks compare against it to drop stale responses.
     */
    private int scheduleRequestId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classroom2;
    }

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> binding) {
        binding.put(BR.click,new ClassroomFragment2.ClickProxy());
        // viewModel is assigned here, and initViews reads it, so this has to run first.
        binding.put(BR.vm,viewModel = getViewModel(ClassroomViewModel.class));
        return super.dataBinding(binding);
    }

    @Override
    public void initViews() {
        mCalendarView = findViewById(R.id.calendarView);
        linearLayout = findViewById(R.id.linearLayout);
        linearLayout2 = findViewById(R.id.linearLayout2);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);

        String[] monthStrArray = getResources().getStringArray(R.array.chinese_month_string_array);
        // Calendar months run 1 to 12 and the array is zero-based; March, month 3, reads index 2.
        viewModel.classroomName.setValue(monthStrArray[mCalendarView.getCurMonth() - 1]);
    }

    @Override
    public void onResume() {
        super.onResume();
        User cu = GlobalCache.getUser();

        // != compares references, so a new User object with equal contents still counts as a
        // change.
        if (currentUser != cu || GlobalCache.flagO) {
            currentUser = cu;

            // Clearing the flag makes it trigger one header refresh only.
            GlobalCache.flagO = false;

            if (cu != null && cu.selected != null) {
                viewModel.building.setValue(cu.selected.headImg);
                viewModel.floor.setValue(currentUser.selected.name);
                viewModel.capacity.setValue(currentUser.selected.areaName + " " + currentUser.selected.gradeName);
            } else {
                viewModel.building.setValue(null);
                viewModel.floor.setValue(null);
                viewModel.capacity.setValue(null);
            }
        }

        // loading mirrors whether unread messages exist.
        viewModel.loading.setValue(GlobalCache.hasUnreadMessages());

        loadData();
    }

    private void loadData() {
        CourseHelper.getCourseServer().getInClassCourses().compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<ClassroomData>() {
            @Override
            public void onFailure(String message) {
                // A response that arrives after the view is destroyed is dropped.
                if (getView() == null) return;
                setClassroomData(null);
            }

            @Override
            public void onSuccess(ClassroomData classroomData) {
                if (getView() == null) return;
                setClassroomData(classroomData);
            }
        });

        Calendar calendar = mCalendarView.getSelectedCalendar();
        // Builds year-month-day without zero padding, so single-digit months and days stay one
        // digit.
        classOutline(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        String[] monthStrArray = getResources().getStringArray(R.array.chinese_month_string_array);
        viewModel.classroomName.setValue(monthStrArray[calendar.getMonth() - 1]);
        classOutline(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
    }

    private void classOutline(String iq) {
        // Pre-increment, captured in a final local. If day A is requested as 1 and then day B as 2
        // before A answers, A's response returns early and B's response alone dismisses the
        // loading indicator and fills the list.
        final int requestId = ++scheduleRequestId;
        showLoading();

        CourseHelper.getCourseServer().getClassScheduleByDay(iq).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<ArrayList<ClassSchedule>>() {
            @Override
            public void onFailure(String message) {
                if (requestId != scheduleRequestId) return;
                dismissLoading();
                if (getView() == null) return;
                linearLayout.removeAllViews();
                View viewItem = View.inflate(getContext(), R.layout.item_class_schedule_empty, null);

                linearLayout.addView(viewItem);
            }

            @Override
            public void onSuccess(ArrayList<ClassSchedule> list) {
                if (requestId != scheduleRequestId) return;
                dismissLoading();
                if (getView() == null) return;

                linearLayout.removeAllViews();
                // A null or empty list shows the same empty placeholder as a failed request.
                if (list != null && list.size() > 0) {
                    for (ClassSchedule classSchedule : list) {
                        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()), R.layout.item_class_schedule, linearLayout, false);
                        binding.setVariable(BR.schedule, classSchedule);
                        binding.executePendingBindings();

                        linearLayout.addView(binding.getRoot());
                    }
                } else {
                    View viewItem = View.inflate(getContext(), R.layout.item_class_schedule_empty, null);

                    linearLayout.addView(viewItem);
                }
            }
        });
    }

    private void setClassroomData(ClassroomData classroomData) {
        // A null argument, as passed on failure, falls through to the empty view with a button
        // that opens the subject list.
        linearLayout2.removeAllViews();

        if (classroomData != null && classroomData.course != null && classroomData.course.size() > 0) {
            View titleItem = View.inflate(getContext(), R.layout.item_my_class_title, null);

            linearLayout2.addView(titleItem);
            for (ClassroomData.CourseType courseType : classroomData.course) {
                // Course types without a list are skipped; a non-empty course list still gets the
                // title even if no item follows.
                if (courseType.list == null) continue;
                for (Course course : courseType.list) {
                // linearLayout is passed only for layout params; the item is added to
                // linearLayout2.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()), R.layout.item_my_class, linearLayout, false);
                binding.setVariable(BR.course, course);
                binding.executePendingBindings();

                View itemView = binding.getRoot();
                linearLayout2.addView(itemView);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the course page by its fhId.
                        PageHelper.openCourse(ClassroomFragment2.this, course.fhId);
                    }
                });
                }
            }

            // Searched after all items are added; findViewById hides only the first layout_xufei
            // it finds in linearLayout2.
            View viewXufei = linearLayout2.findViewById(R.id.layout_xufei);

            if (viewXufei != null) {
                viewXufei.setVisibility(View.GONE);
            }
        } else {
            View viewItem = View.inflate(getContext(), R.layout.item_my_class_empty, null);
            linearLayout2.addView(viewItem);

            Button button = viewItem.findViewById(R.id.button);

            if (button != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PageOption.to(SubjectCourseListFragment.class).setNewActivity(true).setAnim(CoreAnim.slide).open(ClassroomFragment2.this);
                    }
                });
            }
        }

        //设置日期
        mCalendarView.scrollToCurrent();
        // outlineTime and the marks are replaced only when the response has dates; otherwise the
        // earlier field and marks stay. Each entry must split on "-" into exactly three parts,
        // which Integer.parseInt then reads. Duplicate dates collapse, because the map key is the
        // Calendar's toString.
        if (classroomData != null && classroomData.outlineTime != null && classroomData.outlineTime.size() > 0) {
            this.outlineTime = classroomData.outlineTime;
            Map<String, Calendar> map = new HashMap<>();

            for (String s : classroomData.outlineTime) {
                String[] ss = s.split("-");

                if (ss != null && ss.length == 3) {
                    int year = Integer.parseInt(ss[0]);
                    int month = Integer.parseInt(ss[1]);
                    int day = Integer.parseInt(ss[2]);

                    map.put(getSchemeCalendar(year, month, day).toString(), getSchemeCalendar(year, month, day));
                }
            }

            mCalendarView.setSchemeDate(map);
        }
    }

    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    /**
     * The empty Scheme is what makes the calendar treat the day as marked.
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
     * Bound to the layout as the click variable.
     */
    public class ClickProxy {
        public void onBack() {
            ClassroomFragment2.this.popToBack();
        }

        public void login() {
            // A null Runnable only runs checkLogin, with nothing queued to run after it.
            ClassroomFragment2.this.checkLogin(null);
        }

        public void openClassSchedule() {
            ClassroomFragment2.this.checkLogin(new Runnable() {
                @Override
                public void run() {
                    // Passes the selected day and the last outlineTime, which may still be null if
                    // no response has supplied dates.
                    PageOption.to(ClassScheduleFragment.class).setAnim(CoreAnim.slide).setNewActivity(true).putSerializable("SelectedCalendar", mCalendarView.getSelectedCalendar()).putSerializable("OutlineTime", outlineTime).open(ClassroomFragment2.this);
                }
            });
        }

        public void openNews() {
            ClassroomFragment2.this.checkLogin(new Runnable() {
                @Override
                public void run() {
                    // Opens the page registered under this name instead of by class.
                    PageOption.to("消息中心").setNewActivity(true).setAnim(CoreAnim.slide).open(ClassroomFragment2.this);
                }
            });
        }
    }
}
