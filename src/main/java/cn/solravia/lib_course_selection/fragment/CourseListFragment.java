/*
 * Shows a paged, filterable list of courses fetched from CourseServer and configured by Bundle
 * arguments read in initArgs. initViews builds the shared filterMap from the subject, campus,
 * selected term and any caller-supplied filters. On each resume, checkLoadData starts a refresh
 * when the cached grade or user differs from the last one seen. The refresh and load-more
 * listeners call loadData with the shared page counter. Filter callbacks replace filterMap and
 * refresh again, and each result is appended to courseList, minus excluded IDs, before the adapter
 * rebinds.
 */
package cn.solravia.lib_course_selection.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.BindingAdapter;
import cn.solravia.lib_course_selection.adapter.BindingViewHolder;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.CourseList;
import cn.solravia.lib_course_selection.entity.FilterItem;
import cn.solravia.lib_course_selection.fragment.mine.GouKeDanFragment;
import cn.solravia.lib_course_selection.helper.CourseFilterHelper;
import cn.solravia.lib_course_selection.helper.PageHelper;
import cn.solravia.lib_course_selection.http.CourseServer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @description: 课程列表
 */
@Page
public class CourseListFragment extends BaseXPageFragment {
    /**
     * 参数
     */
    /*二级科目名称*/
    public static final String COURSE_TYPE_NAME = "SubjectName";
    /*二级科目ID*/
    public static final String COURSE_TYPE_ID = "SubjectID";
    /*当前选择的校区的ID*/
    public static final String COURSE_CAMPUS_ID = "CampusID";
    /*是否隐藏筛选条件*/
    public static final String COURSE_HIDE_FILTER = "HideFilter";
    /*是否是换班*/
    public static final String COURSE_CHANGE_CLASS = "ChangeClass";
    /*需要过滤掉的的课程ID集合*/
    public static final String COURSE_FILTER_IDS = "FilterCourseIds";
    /*用于课程列表过滤的参数*/
    public static final String COURSE_FILTER_MAP = "FilterMap";

    /**
     * Last value of GlobalCache.savedGradeId seen by checkLoadData. It starts null while
     * savedGradeId is forced non-null, so the first check always differs and triggers the initial
     * load.
     */
    private String gradeID = null;
    private HashMap<String, String> intentFilterMap;
    private String subjectName;
    private boolean isHideFilter = false; // 是否隐藏筛选条件
    private boolean isChangeClass= false; // 是否是换班

    private CourseServer courseServer;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private BindingAdapter<Course> bindingAdapter;
    /**
     * Backing list handed to the adapter; cleared when page 1 succeeds and appended to for later
     * pages.
     */
    private ArrayList<Course> courseList = new ArrayList<>();
    /**
     * One-based page counter shared by the listeners: reset to 1 on refresh, incremented before a
     * load-more request and rolled back if that request fails.
     */
    private int page = 1;
    /**
     * Also the end-of-data threshold: a page with fewer than 20 courses marks the list as
     * complete.
     */
    private int pageSize = 20;
    private String subjectID;
    private String campusID; // 当前选择的校区的ID
    private FilterItem selectedTerm;

    private RelativeLayout layoutTop;
    private LinearLayout layoutFilter;
    private CourseFilterHelper courseFilterHelper;

    private ArrayList<String> filterCourseIds; // 需要过滤掉的的课程ID集合
    /**
     * Query parameters sent with every request; filled in initViews and replaced wholesale in
     * filter.
     */
    private HashMap<String, String> filterMap = new HashMap<>();

    /**
     * Compared by reference with GlobalCache.getUser(), so any different User instance counts as a
     * change and forces a reload.
     */
    private User currentUser = new User();

    /**
     * Sets only the subject name and ID. A non-null ID makes the page hide its top bar and add the
     * subject to every query.
     */
    public static CourseListFragment getInstance(String typeName, String typeID) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(COURSE_TYPE_NAME, typeName);
        bundle.putSerializable(COURSE_TYPE_ID, typeID);
        CourseListFragment mainFragment = new CourseListFragment();
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    public void initArgs() {
        // Without arguments every field keeps its default, which leaves subjectID null and shows
        // the top bar.
        Bundle arguments = getArguments();
        if (arguments != null) {
            subjectName = arguments.getString(COURSE_TYPE_NAME);
            subjectID = arguments.getString(COURSE_TYPE_ID);
            campusID = arguments.getString(COURSE_CAMPUS_ID);
            isHideFilter = arguments.getBoolean(COURSE_HIDE_FILTER, false);
            isChangeClass = arguments.getBoolean(COURSE_CHANGE_CLASS, false);
            // Null when the caller passed no map, which initViews checks before merging.
            intentFilterMap = (HashMap<String, String>) arguments.getSerializable(COURSE_FILTER_MAP);
            filterCourseIds = arguments.getStringArrayList(COURSE_FILTER_IDS);
        }
    }

    @Override
    public void initViews() {
        layoutTop = findViewById(R.id.layout_top);
        layoutFilter = findViewById(R.id.layout_filter);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);

        courseServer = RetrofitManager.getInstance().createService(CourseServer.class);

        courseFilterHelper = new CourseFilterHelper(getContext(), layoutFilter);
        // selectedTerm is only non-null here if setSelectedSemester was called before the views
        // were created.
        courseFilterHelper.selectTerm(selectedTerm);
        courseFilterHelper.setFilterCallBack(new CourseFilterHelper.FilterCallBack() {
            @Override
            public void onFilter(HashMap<String, String> filterMap) {
                filter(filterMap);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        // In change-class mode the card's click opens the course-type page for that course's fhId;
        // otherwise no click listener is set here.
        bindingAdapter = new BindingAdapter<Course>(courseList) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_course;
            }

            @Override
            public void bindData(@NonNull BindingViewHolder holder, int position, Course item) {
                holder.getBinding().setVariable(BR.course, item);
                if (isChangeClass) {
                    holder.itemView.findViewById(R.id.ShadowLayout_shadow).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PageHelper.openCourseTypeTwo(CourseListFragment.this, item.fhId);
                        }
                    });
                }
            }
        };
        recyclerView.setAdapter(bindingAdapter);
        // A null subject means the page stands alone, with a visible top bar and white status bar;
        // with a subject it is embedded and the subject goes into the query.
        if (subjectID == null) {
            StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
            layoutTop.setVisibility(View.VISIBLE);
        } else {
            layoutTop.setVisibility(View.GONE);
            filterMap.put("subject", subjectID);
        }
        if (!StringUtils.isEmpty(campusID)) {
            filterMap.put("campus", campusID);
        }
        // The first load carries the selected term too, so it agrees with the filter's reload
        // whichever answer comes last.
        if (selectedTerm != null) {
            filterMap.put("term", selectedTerm.fhId);
        }
        // Merged last, so caller keys override subject, campus or term entries with the same name.
        if (intentFilterMap != null && !intentFilterMap.isEmpty()) {
            filterMap.putAll(intentFilterMap);
        }
    }

    @Override
    public void initListeners() {
        // Every child of the top bar shares clickListener, which dispatches by view ID.
        if (layoutTop != null) {
            for (int i = 0; i < layoutTop.getChildCount(); i++) {
                layoutTop.getChildAt(i).setOnClickListener(clickListener);
            }
        }
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Resetting page to 1 makes the successful response clear the old list instead of
        // appending.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                loadData(page, pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                loadData(page, pageSize);
            }
        });
        // Any value posted on this key closes the hosting activity.
        LiveEventBus.get(LKeys.finishActivity, Integer.class).observe(this, integer -> {
            getActivity().finish();
        });
    }

    /**
     * The final page parameter is captured by the callbacks, so they react to the page this
     * request asked for, not the field's current value.
     */
    public void loadData(final int page, final int pageSize) {
        courseServer.getCourseList(page, pageSize, filterMap).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<CourseList>() {
            @Override
            public void onFailure(String msg) {
                // On a failed load-more, the field goes back to the previous page: if page 3 fails
                // it returns to 2, and the next load-more asks for 3 again.
                if (page > 1) {
                    CourseListFragment.this.page = page - 1;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                dismissLoading();
                networkFailure(true);
            }

            @Override
            public void onSuccess(CourseList model) {
                dismissLoading();
                networkFailure(false);
                if (page == 1) {
                    courseList.clear();
                }
                // Marks each course for the item layout when the list is opened for a class
                // change.
                if (isChangeClass && model.list != null) {
                    for (Course course : model.list) {
                        course.isChangeClass = isChangeClass;
                    }
                }
                // Courses whose fhId is in the caller's exclusion list are removed from this page
                // before it is shown.
                if (model.list != null && filterCourseIds != null && filterCourseIds.size() > 0) {
                    ArrayList<Course> removeCourseList = new ArrayList<>();
                    for (Course course : model.list) {
                        if (filterCourseIds.contains(course.fhId)) {
                            removeCourseList.add(course);
                        }
                    }
                    model.list.removeAll(removeCourseList);
                }
                if (model.list != null) {
                    courseList.addAll(model.list);
                }
                // Rebinding the same list and notifying the adapter redraws all rows, including
                // previously loaded pages.
                bindingAdapter.resetDataSource(courseList);
                bindingAdapter.notifyDataSetChanged();
                // For example, with pageSize 20 a response of 12 courses, or a null list, ends
                // paging and the footer shows no more data.
                if (model.list == null ||  model.list.size() < pageSize) {
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // The branch must match the action that started the request, so that the matching
                // refresh header or load-more footer stops its animation.
                if (page > 1) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    public View.OnClickListener clickListener = view -> {
        if (view.getId() == R.id.image_view_back) {
            popToBack();
        } else if (view.getId() == R.id.imageView_search) {
            PageOption.to(SearchCourseFragment.class).setNewActivity(true)
                    .setAnim(CoreAnim.slide).open(this);
        } else if (view.getId() == R.id.imageView_shopcart) {
            PageOption.to(GouKeDanFragment.class)
                    .setAnim(CoreAnim.slide).setNewActivity(true).open(this);
        }
    };

    /**
     * The map from the filter helper replaces the current one, so campus, term and caller entries
     * from initViews stay only if the helper's map carries them. The subject and the grade from
     * setNextGradeId are added back, and autoRefresh goes through onRefresh, which resets to page
     * 1.
     */
    public void filter(HashMap<String, String> filterMap) {
        this.filterMap.clear();
        this.filterMap.putAll(filterMap);
        if (subjectID != null) {
            this.filterMap.put("subject", subjectID);
        }
        if (!StringUtils.isEmpty(nextGradeId)) {
            this.filterMap.put("gradeId", nextGradeId);
        }
        refreshLayout.autoRefresh();
    }

    /**
     * Runs on every resume but reloads only on a grade or user change. The null check skips it
     * before initViews has bound the views.
     */
    private void checkLoadData() {
        if (refreshLayout == null) {
            return;
        }
        User user = GlobalCache.getUser();
        // Normalising null to an empty string keeps the equals call below from throwing and gives
        // gradeID a comparable value.
        if (GlobalCache.savedGradeId == null) {
            GlobalCache.savedGradeId = "";
        }
        if (!GlobalCache.savedGradeId.equals(gradeID) || currentUser != user) {
            currentUser = user;
            gradeID = GlobalCache.savedGradeId;

            refreshLayout.autoRefresh();
            // Without a subject the helper loads its own course options; with one it is scoped to
            // that subject. When filters are hidden the panel is removed instead.
            if (!isHideFilter) {
                if (subjectID == null) {
                    courseFilterHelper.loadCourses();
                } else {
                    courseFilterHelper.setSubjectId(subjectID);
                }
            } else {
                layoutFilter.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void reloadData() {
        // The loading indicator shown here is dismissed in both loadData callbacks.
        showLoading(false);
        refreshLayout.autoRefresh();
    }

    /**
     * Read only in filter, so a grade set here affects queries only after the next filter
     * callback.
     */
    private String nextGradeId;
    public void setNextGradeId(String gradeID) {
        this.nextGradeId = gradeID;
    }

    /**
     * Must be called before initViews for the term to reach the helper and the first query.
     */
    public void setSelectedSemester(FilterItem selectedTerm) {
        this.selectedTerm = selectedTerm;
    }

    /**
     * Calling checkLoadData here lets the list follow a grade or login change made on another
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkLoadData();
    }
}
