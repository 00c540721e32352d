/*
 * Shows one campus's details and a paged, filterable list of its courses. initArgs reads the
 * campus id, and initViews then wires the filter bar, photo strip and course adapter before
 * starting two independent loads: the campus detail request and an auto-refresh that reaches
 * loadCourseData through the refresh listener. Course pages are merged into the shared courseList,
 * and an identity-compared sentinel row stands in when there are none. The Campus saved by
 * setCampusData backs the share, call and navigate buttons, which do nothing until it has arrived.
 */
package cn.solravia.lib_course_selection.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.BindingAdapter;
import cn.solravia.lib_course_selection.adapter.BindingViewHolder;
import cn.solravia.lib_course_selection.entity.Campus;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.CourseList;
import cn.solravia.lib_course_selection.entity.Picture;
import cn.solravia.lib_course_selection.helper.CourseFilterHelper;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.LocationHelper;
import cn.solravia.lib_course_selection.helper.Share2WXHelper;
import cn.solravia.lib_course_selection.helper.UIHelper;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

@Page
public class CampusDetailFragment extends BaseXPageFragment {

    /**
     * Argument key for the campus id; CampusListFragment puts a campus's fhId under it when
     * opening this page.
     */
    public static final String CAMPUS_ID = "CampusId";

    private RecyclerView recyclerViewPhotos;
    private LinearLayout linearLayoutFilter;
    private TextView textViewName;
    private TextView textViewTime;
    private TextView textViewAddress;
    private TextView textViewCallPhone;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * One-based page index: refresh resets it to 1, load-more raises it before the request, and a
     * failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Page size sent to the server; a response with fewer items than this is treated as the last
     * page.
     */
    private int pageSize = 10;
    /**
     * Query parameters for the course list; the filter callback replaces its contents, and
     * loadCourseData adds the "campus" entry.
     */
    private HashMap<String, String> filterMap = new HashMap<>();
    private CourseFilterHelper courseFilterHelper;

    private String campusId;

    /**
     * Backing list handed to the adapter and changed in place by each successful course response.
     */
    private ArrayList<Course> courseList = new ArrayList<>();

    private BindingAdapter<Course> bindingAdapter;
    /**
     * Placeholder row matched by reference in getItemViewType; it is added only when the merged
     * list is empty, so it is then the only row.
     */
    private Course emptyData = new Course("暂无课程");

    /**
     * Null until the detail request succeeds; every click handler that reads it checks for null
     * first.
     */
    private Campus campus;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collapsing_layout;
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.campusId = bundle.getString(CAMPUS_ID);
        }
    }

    @Override
    public void initListeners() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Restarting at page 1 makes onSuccess clear the list instead of appending to it.
                page = 1;
                loadCourseData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: if page 3 fails, onFailure sets page back to 2, so the next load-more
                // asks for page 3 again.
                page ++;
                loadCourseData();
            }
        });

        findViewById(R.id.imageView_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });

        // The share view may be absent from the layout, hence the null check.
        View view = findViewById(R.id.imageView_share);
        if(view != null){
            if(UIHelper.animationEnabled){
                view.setVisibility(View.GONE);
            }else{
                view.setVisibility(View.VISIBLE);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A share needs the first campus image as its thumbnail; without one the click
                    // does nothing.
                    if(campus != null && campus.campusImg != null && campus.campusImg.size() > 0){
                        Share2WXHelper.shareWithThumb(getActivity(),
                                "pages/campusDetail/index?id=%s",
                                campus.fhId,
                                campus.name,
                                campus.campusImg.get(0).url);
                    }
                }
            });
        }

        textViewCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(campus != null){
                    CourseHelper.callPhone(CampusDetailFragment.this, campus.telephoneList);
                }
            }
        });

        textViewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(campus != null){
                    LocationHelper.navigateToLatLng(getContext(), campus.getLatLng(), campus.name);
                }
            }
        });
    }

    @Override
    public void initViews() {
        recyclerViewPhotos = findViewById(R.id.recyclerView_photos);
        linearLayoutFilter = findViewById(R.id.linearLayout_filter);
        textViewName = findViewById(R.id.textView_name);
        textViewTime = findViewById(R.id.textView_time);
        textViewAddress = findViewById(R.id.textView_address);
        textViewCallPhone = findViewById(R.id.textView_phone);

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        courseFilterHelper = new CourseFilterHelper(getContext(), linearLayoutFilter);
        courseFilterHelper.setFilterCallBack(new CourseFilterHelper.FilterCallBack() {
            @Override
            public void onFilter(HashMap<String, String> map) {
                // Clearing before putAll drops filters that were deselected instead of keeping
                // values from the previous selection.
                filterMap.clear();
                filterMap.putAll(map);
                // autoRefresh triggers onRefresh, which sets page to 1 and reloads with the new
                // filters.
                refreshLayout.autoRefresh();
            }
        });
        // campusId comes from initArgs and is null when no arguments were passed.
        courseFilterHelper.setCampusId(campusId);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewPhotos.setLayoutManager(layoutManager1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        bindingAdapter = new BindingAdapter<Course>(courseList) {

            @Override
            public int getItemLayoutId(int viewType) {
                // View type 1 is a real course and 0 the placeholder, as assigned by
                // getItemViewType.
                if(viewType == 1){
                    return R.layout.item_course;
                }
                return R.layout.item_campus_course_empty;
            }

            @Override
            public int getItemViewType(int position) {
                // Reference equality means only the emptyData instance gets the empty layout, not
                // a course that merely has the same title.
                if(getItem(position) == emptyData){
                    return 0;
                }
                return 1;
            }

            @Override
            public void bindData(@NonNull BindingViewHolder holder, int position, Course course) {
                holder.getBinding().setVariable(BR.course, course);
            }
        };
        recyclerView.setAdapter(bindingAdapter);

        // The detail request and the first course page load independently; autoRefresh drives the
        // course load through the refresh listener.
        loadCampusData();
        refreshLayout.autoRefresh();
    }

    private void loadCampusData(){
        CourseHelper.getCourseServer().getCampusDetail(campusId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Campus>() {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onSuccess(Campus model) {
                        setCampusData(model);
                    }
                });
    }

    private void loadCourseData(){
        // Puts the campus id under "campus" unless filterMap already has a key equal to campusId;
        // because the filter callback clears the map, the entry is added again before each
        // request.
        if(!filterMap.containsKey(campusId)){
            filterMap.put("campus", campusId);
        }

        CourseHelper.getCourseServer().getCourseList(page, pageSize, filterMap)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<CourseList>() {
                    @Override
                    public void onFailure(String msg) {
                        // A failed load-more rolls page back and closes the footer; a failed
                        // refresh only closes the header and keeps the rows already shown.
                        if(page > 1){
                            page--;
                            refreshLayout.finishLoadMore();
                        }else{
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onSuccess(CourseList courseList1) {
                        // Page 1 replaces the rows, while later pages are appended after the rows
                        // already loaded.
                        if(page == 1){
                            courseList.clear();
                        }
                        if (courseList1.list != null) {
                            courseList.addAll(courseList1.list);
                        }
                        // Example: page 1 returns an empty list, so courseList stays empty and
                        // gets the sentinel, which renders as a single placeholder row.
                        if(courseList.size() == 0){
                            courseList.add(emptyData);
                        }
                        // The adapter is given the same list again before a full redraw.
                        bindingAdapter.resetDataSource(courseList);
                        bindingAdapter.notifyDataSetChanged();

                        //数据最大页码
                        if(courseList1.list == null || courseList1.list.size() < pageSize){
                            // A null list or a short page (for example 7 items with pageSize 10)
                            // marks the end and stops further load-more requests.
                            refreshLayout.setNoMoreData(true);
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                        // Closes whichever indicator began this request, using page to tell
                        // refresh (1) from load-more (>1).
                        if(page > 1) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    private void setCampusData(Campus campus){
        // Stored so the share, phone and address click handlers can use it.
        this.campus = campus;

        textViewName.setText(campus.name);
        textViewTime.setText(campus.bussinessTime);
        textViewAddress.setText(campus.areaDetail);

        ArrayList<Picture> pictures = campus.campusImg;
        // With no images, the photo strip is given no adapter and stays empty.
        if(pictures != null){
            ArrayList<String> list = new ArrayList<>();
            for(Picture picture : pictures){
                list.add(picture.url);
            }
            // Thumbnails are bound from a list of URL strings, while the gallery receives the full
            // Picture list.
            recyclerViewPhotos.setAdapter(new BaseRecyclerAdapter<String>(list) {

                @Override
                public int getItemLayoutId(int viewType) {
                    return R.layout.item_pic;
                }

                @Override
                public void bindData(@NonNull RecyclerViewHolder holder, int position,  String url) {
                    ImageView imageView = holder.findViewById(R.id.imageView);

                    Glide.with(getContext())
                            .load(url)
                            .placeholder(R.drawable.cover_default)
                            .into(imageView);

                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the gallery in a new activity with every picture, focused on
                            // the thumbnail that was tapped.
                            PageOption.to(GalleryFragment.class)
                                    .setNewActivity(true)
                                    .setAnim(CoreAnim.slide)
                                    .putSerializable("GalleryList", pictures)
                                    .putInt("FocusIndex", position)
                                    .open(CampusDetailFragment.this);
                        }
                    });
                }
            });
        }
    }
}
