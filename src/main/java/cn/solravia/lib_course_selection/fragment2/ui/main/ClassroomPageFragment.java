/*
 * Builds the classroom home list in a fixed order: the header, the day's schedule items or an
 * empty placeholder, a title, a three-way tab, and then the selected tab's courses or a second
 * placeholder. Two inputs feed the list. classOutline loads schedule items for a "year-month-day"
 * string. onResume copies the chosen student from GlobalCache into the header. rebuildItems
 * regenerates the whole list from these fields, so each change to them must be followed by a call
 * to it. Header and tab events from the adapter arrive in onEvent and lead to login-gated pages, a
 * new date query or a tab switch.
 */
package cn.solravia.lib_course_selection.fragment2.ui.main;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.CommonListFragment;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.entity.Student;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.AsyncListDifferAdapter;
import cn.solravia.lib_course_selection.adapter.delegates.ClassroomHeaderDelegate;
import cn.solravia.lib_course_selection.adapter.model.ClassScheduleItem;
import cn.solravia.lib_course_selection.adapter.model.ClassroomHeader;
import cn.solravia.lib_course_selection.adapter.model.CourseItem;
import cn.solravia.lib_course_selection.adapter.model.EmptyTextViewItem;
import cn.solravia.lib_course_selection.adapter.model.TabItem;
import cn.solravia.lib_course_selection.adapter.model.TitleItem;
import cn.solravia.lib_course_selection.fragment.ClassScheduleFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.PageHelper;

import com.haibin.calendarview.Calendar;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;

import java.util.ArrayList;
import java.util.List;

@Page
public class ClassroomPageFragment extends CommonListFragment {
    /**
     * Compared by reference in onResume. It starts as a freshly built User, which can never be the
     * cached instance, so the first onResume always refreshes the header.
     */
    private User user;
    private ClassroomHeader header;

    private TitleItem titleItem;
    private TabItem tabItem;

    private EmptyTextViewItem emptyItem;
    private EmptyTextViewItem emptyCourseItem;

    /**
     * A reusable buffer that rebuildItems clears and refills; the adapter receives a copy of it.
     */
    private List<DiffItem> displayItems = new ArrayList<>();
    private List<DiffItem> scheduleItems = new ArrayList<>();
    private List<DiffItem> pendingItems = new ArrayList<>();
    private List<DiffItem> openedItems = new ArrayList<>();
    private List<DiffItem> finishedItems = new ArrayList<>();

    /**
     * Tab index: 0 pending, 1 opened, 2 finished, matching the order of the tab titles and the
     * cases in itemsForType.
     */
    private int selectedTab = 0;

    /**
     * Forwarded unchanged as "OutlineTime" when the schedule page opens.
     */
    public ArrayList<String> outlineTimes;

    public ClassroomPageFragment() {
        this.user = new User();
        this.header = new ClassroomHeader();
    }

    /**
     * 课程大纲日程及新闻中数据加载
     */
    private void classOutline(String time) {
        // The response replaces scheduleItems completely, and both outcomes rebuild the list.
        CourseHelper.getCourseServer().getClassScheduleItemsByDay(time)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ArrayList<ClassScheduleItem>>() {
                    @Override
                    public void onFailure(String msg) {
                        // Clearing on failure keeps the previous day's items from lingering, so
                        // the empty placeholder shows instead.
                        scheduleItems.clear();
                        refreshDisplay(ClassroomPageFragment.this);
                    }

                    @Override
                    public void onSuccess(ArrayList<ClassScheduleItem> model) {
                        scheduleItems.clear();
                        // A null or empty response leaves scheduleItems empty, which rebuildItems
                        // renders as emptyItem.
                        if (model != null && model.size() > 0) {
                            scheduleItems.addAll(model);
                        }
                        refreshDisplay(ClassroomPageFragment.this);
                    }
                });
    }

    /**
     * Static so the anonymous observer can trigger rebuildItems on the fragment it belongs to.
     */
    private static void refreshDisplay(ClassroomPageFragment fragment) {
        fragment.rebuildItems();
    }

    @Override
    public PageConfig getPageConfig() {
        return new PageConfig()
                .setEnableRefresh(false)
                .setEnableLoadMore(false)
                .setCenterLoading(true)
                .setHideToolbar(true)
                .setEnableOverScroll(false)
                ;
    }

    @Override
    public void init() {
        super.init();
        getResources().getStringArray(R.array.chinese_month_string_array);
        // The header starts on today's date; calendar events later carry their own date in the
        // event item.
        header.year = FHUtils.getCurrentYear();
        header.month = FHUtils.getCurrentMonth();
        header.day = FHUtils.getCurrentDay();

        titleItem = new TitleItem("我的班级");
        ArrayList<String> tabArrayList = new ArrayList<>();
        tabArrayList.add("待开课");
        tabArrayList.add("已开课");
        tabArrayList.add("已结课");
        // The tab title order defines the index meaning that selectTab and itemsForType rely on.
        tabItem = new TabItem(tabArrayList);

        emptyItem = new EmptyTextViewItem(getString(R.string.class_schedule_empty));
        emptyCourseItem = new EmptyTextViewItem(
                getString(R.string.class_schedule_empty_course));
    }

    @NonNull
    @Override
    public AsyncListDifferDelegationAdapter<DiffItem> initAsyncListAdapter() {
        return new AsyncListDifferAdapter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void loadData(final int page, final int pageSize) {
        // Only page 1 does work; any later page request is ignored.
        if (page == 1) {
            // Uses the same "year-month-day" concatenation as the calendar-change event, so both
            // query the server the same way.
            String qualifier = FHUtils.getCurrentYear() + "-" + FHUtils.getCurrentMonth() + "-" + FHUtils.getCurrentDay();
            classOutline(qualifier);
            // Rebuilds at once with whatever scheduleItems holds at that moment; the schedule
            // response rebuilds again when it arrives.
            selectTab(0); //待开课
        }
    }

    private void selectTab(int index) {
        selectedTab = index;
        if (tabItem != null) {
            // The tab item stores the index too, so the tab row shows the same selection that
            // chooses the course list.
            tabItem.selected = index;
        }
        rebuildItems();
    }

    private List<DiffItem> itemsForType(int type) {
        // Any index outside 0 to 2 falls back to the pending list, for example a stray tab event
        // id of 5.
        List<DiffItem> items = pendingItems;
        switch (type) {
            case 0: //待开课
                items = pendingItems;
                break;
            case 1: //已开课
                items = openedItems;
                break;
            case 2: //已结课
                items = finishedItems;
                break;
        }
        return items;
    }

    private void rebuildItems() {
        displayItems.clear();
        if (header != null) {
            displayItems.add(header);
        }
        if (scheduleItems != null && scheduleItems.size() > 0) {
            displayItems.addAll(scheduleItems);
        } else if (emptyItem != null) {
            displayItems.add(emptyItem);
        }
        if (titleItem != null) {
            displayItems.add(titleItem);
        }
        if (tabItem != null) {
            displayItems.add(tabItem);
        }
        List<DiffItem> items = itemsForType(selectedTab);
        if (items != null && items.size() > 0) {
            displayItems.addAll(items);
        } else if (emptyCourseItem != null) {
            displayItems.add(emptyCourseItem);
        }
        // A copy goes to setData, so the next clear of displayItems cannot alter the list the
        // adapter holds.
        setData(new ArrayList<>(displayItems));
        // Rebinds every row, including the header that onResume edits in place.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onEvent(int eventId, DiffItem item) {
        if (item instanceof ClassroomHeader) {
            if (eventId == ClassroomHeaderDelegate.EVENT_YEAR_CLICK) {
                // Only checks login here and passes no follow-up action.
                checkLogin(null);
            } else if (eventId == ClassroomHeaderDelegate.EVENT_ADD_CLICK) {
                // message
                checkLogin(new Runnable() {
                    @Override
                    public void run() {
                        PageOption.to("消息中心")
                                .setNewActivity(true)
                                .setAnim(CoreAnim.slide).open(ClassroomPageFragment.this);
                    }
                });
            } else if (eventId == ClassroomHeaderDelegate.EVENT_DELETE_CLICK) {
                // schedule
                ClassroomHeader h = (ClassroomHeader) item;
                checkLogin(new Runnable() {
                    @Override
                    public void run() {
                        // Builds a Calendar from the date the header currently shows, so the
                        // schedule page opens on that day.
                        Calendar calendar = new Calendar();
                        calendar.setYear(h.year);
                        calendar.setMonth(h.month);
                        calendar.setDay(h.day);
                        PageOption.to(ClassScheduleFragment.class)
                                .setAnim(CoreAnim.slide)
                                .setNewActivity(true)
                                .putSerializable("SelectedCalendar", calendar)
                                .putSerializable("OutlineTime", outlineTimes)
                                .open(ClassroomPageFragment.this);
                    }
                });
            } else if (eventId == ClassroomHeaderDelegate.EVENT_CALENDAR_CHANGE) {
                ClassroomHeader h = (ClassroomHeader) item;
                final String timeString = h.year + "-" + h.month + "-" + h.day;
                classOutline(timeString);
            }
        } else if (item instanceof TabItem) {
            // The event id is used directly as the tab index.
            selectTab(eventId);
        } else if (item instanceof CourseItem) {
            PageHelper.openCourse(this, item.getItemId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        User user = GlobalCache.getUser();
        // Refreshes when the cached user is a different object or flagO is set; flagO is reset so
        // that one request causes only one refresh.
        if (this.user != user || GlobalCache.flagO) {
            this.user = user;
            GlobalCache.flagO = false;
            Student selectedStudent;
            if (user != null && (selectedStudent = user.selected) != null) {
                this.header.userAvatar = selectedStudent.headImg;
                this.header.userName = selectedStudent.name;
                // The grade line is areaName and gradeName joined by a single space, for example
                // "North Grade 3".
                this.header.userGrade = this.user.selected.areaName + " " + this.user.selected.gradeName;
            } else {
                // With no user or no selected student, the header fields are cleared rather than
                // left showing the previous student.
                this.header.userAvatar = null;
                this.header.userName = null;
                this.header.userGrade = null;
            }
            this.header.hasUnreadMessage = GlobalCache.hasUnreadMessages();
            rebuildItems();
        }
    }
}
