/*
 * Shows the user's in-class courses grouped under tabs, marks calendar days that have outline
 * sessions, and lists one day's schedule, all from course server calls. The host must pass in the
 * calendar view and the schedule and tab containers through the setters before loadClassroomData
 * or loadSchedule runs, because those views are used without null checks. loadClassroomData stores
 * its result in classroomData and calls updateView. updateView then shows either the tabs (through
 * showTabs and showCourses) or an empty prompt, and refreshes the calendar marks. loadSchedule
 * works on its own and drops replies that a newer request has overtaken.
 */
package cn.solravia.lib_course_selection.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.TabItem;
import cn.solravia.lib_course_selection.entity.ClassSchedule;
import cn.solravia.lib_course_selection.entity.ClassroomData;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.fragment.SubjectCourseListFragment;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ClassroomHelper {

    private TabHelper tabHelper = new TabHelper();
    private TabItem tabItem = new TabItem();
    /**
     * Set once the user taps a tab, and nothing in this class sets it back, so later reloads keep
     * that tab index instead of falling back to 0 or to the server-flagged tab.
     */
    public boolean tabChanged = false;

    private CalendarView calendarView;
    private LinearLayout scheduleContainer;
    private LinearLayout tabContainer;
    private LinearLayout courseListContainer;
    private BaseXPageFragment fragment;
    private ClassroomData classroomData;
    private ArrayList<String> outlineTimes;
    private Context context;
    /**
     * Each loadSchedule call takes the next value of this counter, and only the reply carrying the
     * latest value may touch scheduleContainer.
     */
    private int scheduleRequestId;

    public ClassroomHelper(BaseXPageFragment fragment){
        this.fragment = fragment;
        context = fragment.getContext();
    }

    /**
     * Rebuilds the course list for the course type at index. An index past the end of
     * classroomData.course just leaves the list cleared, and a type with no courses gets the empty
     * placeholder. courseListContainer is assigned by showTabs, so this only works after showTabs
     * has run.
     */
    private void showCourses(int index){
        courseListContainer.removeAllViews();
        if(classroomData != null && classroomData.course != null && classroomData.course.size() > index){
            ClassroomData.CourseType courseType = classroomData.course.get(index);
            if(courseType.list != null && courseType.list.size() > 0){
                for (Course courseItem : courseType.list){
                    ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(scheduleContainer.getContext()),
                            R.layout.item_my_class,
                            scheduleContainer,
                            false
                    );
                    viewDataBinding.setVariable(BR.course, courseItem);
                    viewDataBinding.executePendingBindings();
                    View view = viewDataBinding.getRoot();
                    courseListContainer.addView(view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PageHelper.openCourse(fragment,courseItem.fhId);
                        }
                    });
                }
            }else {
                View view = View.inflate(context, R.layout.item_my_class_empty2, null);
                courseListContainer.addView(view);
            }
        }
    }

    /**
     * Builds a calendar day carrying one empty scheme, which is what makes CalendarView draw a
     * mark on that day once it is passed to setSchemeDate.
     */
    private Calendar createCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    /**
     * True only if at least one course type has a non-empty list; types that all have empty lists
     * still count as no courses.
     */
    private boolean hasCourses(){
        if(classroomData != null && classroomData.course != null && classroomData.course.size() > 0){
            for (ClassroomData.CourseType courseType:classroomData.course){
                if(courseType.list != null && courseType.list.size() > 0){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Replaces the tab row with a fresh title layout, whose inner container becomes
     * courseListContainer. It is reached only from updateView after hasCourses passed, so
     * classroomData.course is non-null in the loop below.
     */
    private void showTabs(){

        tabContainer.removeAllViews();

        View tabView = View.inflate(context, R.layout.item_my_class_title, null);
        tabContainer.addView(tabView);

        LinearLayout linearLayout = tabView.findViewById(R.id.linearLayout);
        courseListContainer = tabView.findViewById(R.id.linearLayout_course);

        tabHelper.setContainer(linearLayout);
        tabHelper.setListener(new TabHelper.TabClickListener() {
            @Override
            public void onTabSelected(int index) {
                tabChanged = true;
                ClassroomHelper.this.tabItem.selected = index;
                showCourses(index);
            }
        });

        ArrayList<String> tabList = new ArrayList<>();
        tabItem.tabList = tabList;
        // Before any tap, the choice falls back to 0 and then to the last type whose selected flag
        // is 1. For example, flags 0,1,1 give index 2, because the loop keeps overwriting.
        if(!tabChanged){
            tabItem.selected = 0;
        }

        int i = 0;
        for (ClassroomData.CourseType courseType:classroomData.course){
            tabList.add(courseType.buttonName);
            if(courseType.selected == 1 && classroomData.course.size() > 0 && !tabChanged){
                tabItem.selected = i;
            }
            i ++;
        }

        tabHelper.setTabItem(tabItem);
        tabHelper.render();

        showCourses(tabItem.selected);
    }

    /**
     * Also runs with null data after a failed load. That case shows the empty prompt, whose button
     * opens the subject course list in a new activity, and leaves the old calendar marks and
     * outlineTimes in place.
     */
    private void updateView(){

        if(hasCourses()){
            showTabs();
        }else {
            tabContainer.removeAllViews();
            View view = View.inflate(context, R.layout.item_my_class_empty, null);
            tabContainer.addView(view);
            View button = view.findViewById(R.id.button);
            if(button != null){
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PageOption.to(SubjectCourseListFragment.class)
                                .setNewActivity(true)
                                .setAnim(CoreAnim.slide)
                                .open(fragment);
                    }
                });
            }
        }

        calendarView.scrollToCurrent();

        // Each outline time is split on "-", and only values with exactly three parts (year,
        // month, day) become marks. The map is keyed by each Calendar's toString form, as
        // setSchemeDate expects.
        if(classroomData != null && classroomData.outlineTime != null && classroomData.outlineTime.size() > 0){

            outlineTimes = classroomData.outlineTime;
            Map<String, Calendar> map = new HashMap<>();
            for (String outlineTime:classroomData.outlineTime){
                String[] split = outlineTime.split("-");
                if(split != null && split.length == 3){
                    int year = Integer.parseInt(split[0]);
                    int month = Integer.parseInt(split[1]);
                    int day = Integer.parseInt(split[2]);
                    map.put(createCalendar(year,month,day).toString(),createCalendar(year,month,day));
                }
            }

            calendarView.setSchemeDate(map);
        }
    }

    public void loadSchedule(String day){
        // Suppose day A is requested and then day B: A gets id 1 and B gets id 2. If A's reply
        // arrives last, its check 1 != 2 drops it, so B's list stays.
        final int requestId = ++scheduleRequestId;

        CourseHelper.getCourseServer().getClassScheduleByDay(day).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<ArrayList<ClassSchedule>>() {
            @Override
            public void onFailure(String msg) {
                if(requestId != scheduleRequestId) return;
                scheduleContainer.removeAllViews();
                scheduleContainer.addView(View.inflate(context, R.layout.item_class_schedule_empty, null));
            }

            @Override
            public void onSuccess(ArrayList<ClassSchedule> model) {
                if(requestId != scheduleRequestId) return;
                scheduleContainer.removeAllViews();
                if(model != null && model.size() > 0){
                    for (ClassSchedule classSchedule:model){
                        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                                LayoutInflater.from(scheduleContainer.getContext()),
                                R.layout.item_class_schedule,
                                scheduleContainer,
                                false
                        );
                        viewDataBinding.setVariable(BR.schedule, classSchedule);
                        viewDataBinding.executePendingBindings();
                        View v = viewDataBinding.getRoot();
                        scheduleContainer.addView(v);
                    }
                }else {
                    scheduleContainer.addView(View.inflate(context, R.layout.item_class_schedule_empty, null));
                }

            }
        });
    }

    /**
     * Holds the last non-empty outline list stored by updateView; it is null until such a load
     * returns.
     */
    public ArrayList<String> getOutlineTimes(){
        return outlineTimes;
    }

    public void loadClassroomData(){
        CourseHelper.getCourseServer().getInClassCourses().compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<ClassroomData>() {

            @Override
            public void onSuccess(ClassroomData model) {
                classroomData = model;
                updateView();
            }

            @Override
            public void onFailure(String msg) {
                classroomData = null;
                updateView();
            }
        });
    }

    /**
     * Builds the day string without zero padding, e.g. month 3 and day 7 end in "-3-7"; the
     * calendar view must already be set.
     */
    public void loadSelectedDateSchedule(){
        Calendar calendar = calendarView.getSelectedCalendar();
        loadSchedule(calendar.getYear()+"-"+calendar.getMonth()+"-"+calendar.getDay());
    }

    public void setCalendarView(CalendarView calendarView){
        this.calendarView = calendarView;
    }

    public void setScheduleContainer(LinearLayout scheduleContainer) {
        this.scheduleContainer = scheduleContainer;
    }

    public void setTabContainer(LinearLayout tabContainer) {
        this.tabContainer = tabContainer;
    }
}
