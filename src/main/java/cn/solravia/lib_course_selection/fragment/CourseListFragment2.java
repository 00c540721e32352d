/*
 * A fragment that lists courses either one per row (type 1, from getCourseList) or as two-course
 * union rows (type 2, from getUnionRegisterCourseList), loading them page by page through a
 * pull-to-refresh layout with filters kept in filterMap. The type, term, campus and index should
 * be set through the chained setters before initViews runs, because initViews copies them into the
 * filter helper and filterMap. checkLoadData runs on each onResume and reloads only when the saved
 * grade or the cached user has changed. Course choices are tracked in
 * selectedCourse1/selectedCourse2 and announced through EventBus AddCourse/RemoveCourse events.
 * The change button opens ChangeCourseFragment, and a ChangeCourse event whose changeType matches
 * index swaps the second course of the remembered row.
 */
package cn.solravia.lib_course_selection.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.BindingAdapter;
import cn.solravia.lib_course_selection.adapter.BindingViewHolder;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.CourseList;
import cn.solravia.lib_course_selection.entity.FilterItem;
import cn.solravia.lib_course_selection.entity.UnionCourse;
import cn.solravia.lib_course_selection.event.MessageEvent;
import cn.solravia.lib_course_selection.fragment.mine.GouKeDanFragment;
import cn.solravia.lib_course_selection.helper.CourseFilterHelper;
import cn.solravia.lib_course_selection.http.CourseServer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.resource.ResUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page
public class CourseListFragment2 extends BaseXPageFragment {

    /**
     * Bundle keys written by getInstance and read back in initArgs; a null subject ID makes the
     * page standalone with its own top bar.
     */
    public static final String COURSE_TYPE_NAME = "SubjectName";
    public static final String COURSE_TYPE_ID = "SubjectID";

    private String subjectName;
    private String subjectID;
    private FilterItem selectedTerm;
    private String campusId;
    private String term_id;
    /**
     * 1 loads single courses and sends the term as "term"; 2 loads union pairs and sends it as
     * "termId"; any other value makes loadData send no request.
     */
    private int type;
    /**
     * Passed to ChangeCourseFragment as ChangeCourseType and compared with
     * ChangeCourse.changeType, so only the fragment that opened the change reacts to the result.
     */
    private int index;
    /**
     * Grade ID of the last load. It starts as null while checkLoadData turns the saved ID into at
     * least "", so the first check always differs and triggers a load.
     */
    private String gradeID=null;
    /**
     * Each row is an inner list: one course for type 1, exactly two for type 2. The adapter is
     * pointed back at this same list after every load.
     */
    private ArrayList<ArrayList<Course>> courseList = new ArrayList<>();
    /**
     * Titles for type 2 rows, kept at the same index as their row in courseList; type 1 never
     * fills it, so those rows keep the layout's title text.
     */
    private ArrayList<String> unionNameList = new ArrayList<>();
    private int page = 1;
    private int pageSize = 20;
    private BindingAdapter<ArrayList<Course>> bindingAdapter;
    private CourseFilterHelper courseFilterHelper;
    private RecyclerView recyclerView;
    private CourseServer courseServer;
    private RefreshLayout refreshLayout;
    /**
     * Query parameters for both list requests, rebuilt completely by filter().
     */
    private HashMap<String, String> filterMap = new HashMap<>();
    private LinearLayout layoutFilter;
    private RelativeLayout layoutTop;

    /**
     * The row list whose change button was tapped last; onMessageEvent finds it again with
     * courseList.indexOf, which compares lists element by element.
     */
    private ArrayList<Course> changeCourses;
    /**
     * At most one course is held per column across all rows, compared with equals during binding
     * and in the checkbox handlers.
     */
    private Course selectedCourse1;

    private Course selectedCourse2;

    /**
     * A fresh object, so the reference comparison in checkLoadData cannot match the cached user on
     * the first run.
     */
    private User currentUser=new User();
    /**
     * The strings go in as Serializable and come back out with getString, which works because the
     * stored values are Strings.
     */
    public static CourseListFragment2 getInstance(String name,String id){
        Bundle bundle=new Bundle();
        bundle.putSerializable(COURSE_TYPE_NAME, name);
        bundle.putSerializable(COURSE_TYPE_ID, id);
        CourseListFragment2 fragment = new CourseListFragment2();
        fragment.setArguments(bundle);
        return   fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_list2;
    }

    @Override
    public void initArgs() {
        // Without getInstance there are no arguments, so subjectName and subjectID stay null and
        // initViews shows the standalone top bar.
        Bundle bundle=getArguments();
        if(bundle!=null){
            subjectName=bundle.getString(COURSE_TYPE_NAME);
            subjectID=bundle.getString(COURSE_TYPE_ID);
        }
    }
    /**
     * Attached to every child of layoutTop. Children with other IDs do nothing; search and the
     * cart each open in a new activity.
     */
    public View.OnClickListener clickListener=view -> {
        if (view.getId() == R.id.image_view_back) {
            popToBack();
        } else if (view.getId() == R.id.imageView_search) {
            PageOption.to(SearchCourseFragment.class).setNewActivity(true).setAnim(CoreAnim.slide).open(this);
        } else if (view.getId() == R.id.imageView_shopcart) {
            PageOption.to(GouKeDanFragment.class).setAnim(CoreAnim.slide).setNewActivity(true).open(this);

        }
    };
    @Override
    public void initViews() {
        layoutTop = (RelativeLayout) findViewById(R.id.layout_top);
        layoutFilter = (LinearLayout) findViewById(R.id.layout_filter);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // The filter bar starts hidden; CourseFilterHelper gets the layout and manages it.
        layoutFilter.setVisibility(View.GONE);
        courseServer = RetrofitManager.getInstance().createService(CourseServer.class);
        courseFilterHelper = new CourseFilterHelper(getContext(), layoutFilter);
        // The helper gets the term and campus as they are at this moment; setter calls made after
        // initViews do not reach it.
        courseFilterHelper.setTermId(term_id);
        courseFilterHelper.setCampus(campusId);
        ArrayList<String> list = new ArrayList<>();
        list.add("term");
        list.add("campus");
        courseFilterHelper.setFilterTypes(list);
        // The helper's selections go through filter(), which adds the fixed subject, term, campus
        // and textbook keys back on top.
        courseFilterHelper.setFilterCallBack(new CourseFilterHelper.FilterCallBack() {
            @Override
            public void onFilter(HashMap<String, String> map) {
                filter(map);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        bindingAdapter = new BindingAdapter<ArrayList<Course>>(courseList) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_lianbao;
            }

            @Override
            public void bindData(@NonNull BindingViewHolder holder, int position, ArrayList<Course> item) {
                // Single rows bind to the course variable and pair rows to course1/course2 of
                // item_lianbao.
                if (item.size() == 1) {
                    holder.getBinding().setVariable(BR.course, item.get(0));
                } else {
                    holder.getBinding().setVariable(BR.course1, item.get(0));
                    holder.getBinding().setVariable(BR.course2, item.get(1));
                }
                // Reset on every bind and bound to this row's list. changeCourses keeps the row
                // object itself so it can be replaced later, while the new page gets a copy.
                holder.itemView.findViewById(R.id.textView_change_course).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        changeCourses = item;

                        PageOption.to(ChangeCourseFragment.class).setNewActivity(true).setAnim(CoreAnim.slide).putSerializable("SelectedCourse", new ArrayList<>(item)).putInt("ChangeCourseType", index).putString("SUBJECT_ID", subjectID).open(CourseListFragment2.this);

                    }
                });
                TextView textViewLianbaoTitle = holder.itemView.findViewById(R.id.textView_lianbao_title);

                // The size check keeps type 1 rows, which have no names, from reading past the end
                // of the list.
                if (unionNameList != null && unionNameList.size() > position) {
                    textViewLianbaoTitle.setText(unionNameList.get(position));
                }
                // Type 1 uses the first checkbox set and other types use the second one; the
                // second column always uses checkBox22.
                CheckBox checkBox1 = holder.itemView.findViewById(type == 1 ? R.id.checkBox : R.id.checkBox2);
                TextView textViewSelect1 = holder.itemView.findViewById(type == 1 ? R.id.textView_select : R.id.textView_select2);
                CheckBox checkBox2 = holder.itemView.findViewById(R.id.checkBox22);
                TextView textViewSelect2 = holder.itemView.findViewById(R.id.textView_select22);

                // Each bind derives both columns from the selection fields, so one
                // notifyDataSetChanged is enough to update every row after a choice.
                if (selectedCourse1 != null && selectedCourse1.equals(item.get(0))) {
                    checkBox1.setChecked(true);
                    textViewSelect1.setText("已选");
                    textViewSelect1.setTextColor(ResUtils.getColor(R.color.color_red_01));
                } else {
                    checkBox1.setChecked(false);
                    textViewSelect1.setText("选择");
                    textViewSelect1.setTextColor(ResUtils.getColor(R.color.color_gray_03));
                }
                if (item.size() > 1) {
                    if (selectedCourse2 != null && selectedCourse2.equals(item.get(1))) {
                        checkBox2.setChecked(true);
                        textViewSelect2.setText("已选");
                        textViewSelect2.setTextColor(ResUtils.getColor(R.color.color_red_01));
                    } else {
                        checkBox2.setChecked(false);
                        textViewSelect2.setText("选择");
                        textViewSelect2.setTextColor(ResUtils.getColor(R.color.color_gray_03));
                    }
                }
                // Reattached on every bind; a recycled holder's old listener still fires when
                // setChecked runs above, which is why the handler checks isPressed.
                checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // isPressed is true only for a touch by the user, so checks set in code
                        // during binding are ignored here.
                        if (compoundButton.isPressed()) {
                            if (b) {
                                if (item.size() > 1) {
                                    // Pair row: if anything is selected and neither column of this
                                    // row matches it, the old pair is removed first. Example:
                                    // A1/A2 selected, user checks B1 → RemoveCourse(A1, A2), both
                                    // cleared, then B1 added. If B2 was already selected, B2
                                    // equals selectedCourse2, so it stays and B1 joins it.
                                    if (!(selectedCourse1 == null&&selectedCourse2==null)&&!item.get(0).equals(selectedCourse1)&&!item.get(1).equals(selectedCourse2)) {
                                        EventBus.getDefault().post(new MessageEvent.RemoveCourse(selectedCourse1, selectedCourse2));
                                        selectedCourse1 = null;
                                        selectedCourse2 = null;
                                    }
                                } else {
                                    // Single row: the previously chosen course is removed before
                                    // this one replaces it.
                                    if (selectedCourse1 != null) {
                                        EventBus.getDefault().post(new MessageEvent.RemoveCourse(selectedCourse1, null));
                                    }
                                }
                                selectedCourse1 = item.get(0);
                                EventBus.getDefault().post(new MessageEvent.AddCourse(selectedCourse1, null));
                            } else {
                                // Unchecking clears only this column and removes only this row's
                                // course.
                                selectedCourse1 = null;
                                EventBus.getDefault().post(new MessageEvent.RemoveCourse(item.get(0), null));
                            }
                            // Refreshes every row so the checkbox of a previously chosen row is
                            // cleared.
                            bindingAdapter.notifyDataSetChanged();
                        }
                    }
                });
                // Follows the same rules as the first column, applied to the row's second course.
                checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (compoundButton.isPressed()) {
                            if (b) {
                                if (item.size() > 1) {
                                    if (!(selectedCourse1 == null&&selectedCourse2==null)&&!item.get(0).equals(selectedCourse1)&&!item.get(1).equals(selectedCourse2)) {
                                        EventBus.getDefault().post(new MessageEvent.RemoveCourse(selectedCourse1, selectedCourse2));
                                        selectedCourse1 = null;
                                        selectedCourse2 = null;
                                    }
                                } else {
                                    if (selectedCourse2 != null) {
                                        EventBus.getDefault().post(new MessageEvent.RemoveCourse(selectedCourse2, null));
                                    }
                                }
                                // item.get(1) is only present in two-course rows.
                                selectedCourse2 = item.get(1);
                                EventBus.getDefault().post(new MessageEvent.AddCourse(selectedCourse2, null));

                            } else {
                                selectedCourse2 = null;
                                EventBus.getDefault().post(new MessageEvent.RemoveCourse(item.get(1), null));
                            }
                            bindingAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(bindingAdapter);
        // With no subject the page stands alone, with a white status bar and a visible top bar;
        // embedded, it hides the bar and filters by subject.
        if (subjectID == null) {
            StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
            layoutTop.setVisibility(View.VISIBLE);

        } else {
            layoutTop.setVisibility(View.GONE);
            filterMap.put("subject", subjectID);
        }
        // The term key depends on the endpoint; if type is neither 1 nor 2, no term is sent.
        if (term_id != null) {
            if (type == 1) {
                filterMap.put("term", term_id);
            } else if (type == 2) {
                filterMap.put("termId", term_id);
            }

        }
        if (campusId != null)
            filterMap.put("campus", campusId);
        // Always sent with both endpoints.
        filterMap.put("needTextbook","1");
    }

    @Override
    public void initListeners() {
        if (layoutTop != null) {
            for (int i = 0; i < layoutTop.getChildCount(); i++) {
                layoutTop.getChildAt(i).setOnClickListener(clickListener);
            }
        }

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh always starts again from page 1.
                page = 1;
                loadData(page, pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request and is rolled back in
                // onFailure.
                page++;
                loadData(page, pageSize);
            }
        });

    }

    /**
     * Reloads only when the grade or user changed since the last load. A null refreshLayout means
     * initViews has not run yet.
     */
    private void checkLoadData(){
        if(refreshLayout==null)
            return;
        User user= GlobalCache.getUser();
        // A null saved grade becomes "", so the equals call below cannot throw, and gradeID stores
        // "" after the first load.
        if (GlobalCache.savedGradeId == null)
            GlobalCache.savedGradeId = "";
        // The user is compared by reference, so any different User object returned by the cache
        // triggers a reload.
        if(!GlobalCache.savedGradeId.equals(gradeID)||currentUser!=user){
            currentUser=user;
            gradeID=GlobalCache.savedGradeId;
            refreshLayout.setEnableRefresh(true);
            // autoRefresh runs onRefresh, which reloads page 1 with the current filterMap.
            refreshLayout.autoRefresh();
            // For union lists, the filter helper either loads its own course choices or takes the
            // fixed subject.
            if (type == 2) {
                if(subjectID==null){
                        courseFilterHelper.loadCourses();
                }else{
                    courseFilterHelper.setSubjectId(subjectID);
                }

            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
       // Runs on every return to the page, but requests data only when checkLoadData sees a
       // change.
       checkLoadData();
    }

    public void setSelectedSemester(FilterItem selectedTerm) {
        this.selectedTerm = selectedTerm;
    }

    /**
     * The page parameter hides the field. Failure handlers lower the field itself so that the next
     * load-more asks for the same page again.
     */
    public void loadData(int page, int pageSize) {
        if (type == 1) {
            courseServer.getCourseList(page, pageSize, filterMap).compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new BaseObserver<CourseList>() {
                        @Override
                        public void onFailure(String msg) {
                            // A page above 1 means a load-more: the layout stops loading more and
                            // the field goes back one page. Page 1 only ends the refresh.
                            if(page>1){
                                CourseListFragment2.this.page--;
                                refreshLayout.finishLoadMore();
                            }else{
                                refreshLayout.finishRefresh();
                            }
                        }

                        @Override
                        public void onSuccess(CourseList model) {
                            networkFailure(false);
                            // Page 1 replaces the rows and disables pull-to-refresh; only
                            // checkLoadData or filter turns it back on.
                            if (page == 1) {
                                courseList.clear();
                                refreshLayout.setEnableRefresh(false);
                            }
                            // Each course becomes its own one-item row.
                            if (model.list != null)
                            for (Course course : model.list) {
                                ArrayList<Course> list = new ArrayList<>();
                                list.add(course);
                                courseList.add(list);
                            }
                            bindingAdapter.resetDataSource(courseList);
                            bindingAdapter.notifyDataSetChanged();
                            // A short page ends paging. Example: with pageSize 20, a reply of 13
                            // courses marks no more data.
                            if (model.list == null || model.list.size() < pageSize) {
                                refreshLayout.setNoMoreData(true);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            if(page>1){
                                refreshLayout.finishLoadMore();
                            }else{
                                refreshLayout.finishRefresh();
                            }
                        }
                    });

        } else if (type == 2) {
            courseServer.getUnionRegisterCourseList(page, pageSize, filterMap).compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new BaseObserver<ArrayList<UnionCourse>>() {
                        @Override
                        public void onFailure(String msg) {
                            if(page>1){
                                CourseListFragment2.this.page--;
                                refreshLayout.finishLoadMore();
                            }else{
                                refreshLayout.finishRefresh();
                            }
                        }

                        @Override
                        public void onSuccess(ArrayList<UnionCourse> unionCourses) {
                            // The layout is finished before the null check, so a null reply still
                            // stops the spinner.
                            if(page>1){
                                refreshLayout.finishLoadMore();
                            }else{
                                refreshLayout.finishRefresh();
                            }
                            if (unionCourses == null)
                                return;
                            // Every returned course is stamped with this fragment's subject ID,
                            // which may be null.
                            for (UnionCourse t : unionCourses) {
                                if (t.list != null)
                                for (Course c : t.list) {
                                    c.subjectId = subjectID;
                                }
                            }
                            if (page == 1) {
                                unionNameList.clear();
                                courseList.clear();
                                refreshLayout.setEnableRefresh(false);
                            }
                            // Only unions with exactly two courses become rows, and each name is
                            // added with its row so the indexes stay aligned.
                            for (UnionCourse t : unionCourses) {
                                if (t.list != null && t.list.size() == 2) {
                                    unionNameList.add(t.unionName);
                                    courseList.add(t.list);
                                }
                            }

                            bindingAdapter.resetDataSource(courseList);
                            bindingAdapter.notifyDataSetChanged();
                            // Uses the raw union count, not the rows added. Example: 20 unions
                            // with 3 of them incomplete add 17 rows, and the page still counts as
                            // full.
                            if (unionCourses.size() < pageSize) {
                                refreshLayout.setNoMoreData(true);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        }
                    });
        }
    }

    /**
     * 筛选列表
     */
    public void filter(HashMap<String, String> map) {
        // The helper's map is applied first, so the subject, term, campus and textbook keys added
        // afterwards overwrite any of the same name.
        filterMap.clear();
        filterMap.putAll(map);
        if (subjectID != null)
            filterMap.put("subject", subjectID);
        if (type == 1) {
            filterMap.put("term", term_id);
        } else if (type == 2) {
            filterMap.put("termId", term_id);
        }
        if (campusId != null)
            filterMap.put("campus", campusId);
        filterMap.put("needTextbook","1");
        // Re-enables refresh, which the first successful load turned off, and then reloads page 1.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.autoRefresh();
    }

    /**
     * Chained setters that return this; they only take effect if called before initViews reads the
     * values.
     */
    public CourseListFragment2 setType(int type) {
        this.type = type;
        return this;
    }

    public CourseListFragment2 setTearmId(String tearm_id) {
        this.term_id = tearm_id;
        return this;
    }

    public CourseListFragment2 setCampusId(String campusId) {
        this.campusId = campusId;
        return this;
    }

    public CourseListFragment2 setIndex(int index) {
        this.index = index;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events are received for the whole life
        // of the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent.ChangeCourse event) {
        // Only the fragment whose index started the change handles it, and only for two-course
        // rows.
        if (event.changeType == index) {
            if (changeCourses != null && changeCourses.size() > 1) {
                if (courseList != null) {

                    // If the changed row holds the selected first course, the old second choice is
                    // removed and the new course is selected and added in its place.
                    if(changeCourses.contains(selectedCourse1)){
                        EventBus.getDefault().post(new MessageEvent.RemoveCourse( null,selectedCourse2));
                        selectedCourse2 = event.course;
                        EventBus.getDefault().post(new MessageEvent.AddCourse( null,event.course));
                    }

                    // The new row keeps the first course and puts the chosen course second; it
                    // replaces the old row at the same position.
                    ArrayList<Course> list = new ArrayList<>();
                    list.add(changeCourses.get(0));
                    list.add(event.course);
                    int i = courseList.indexOf(changeCourses);
                    courseList.remove(i);
                    courseList.add(i, list);
                    bindingAdapter.resetDataSource(courseList);
                    bindingAdapter.notifyDataSetChanged();
                }
            }
        }
    }

}
