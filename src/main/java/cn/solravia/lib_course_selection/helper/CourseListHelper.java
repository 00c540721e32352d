/*
 * Drives one paged course search. search resets the state and asks for page 1, pull-to-refresh
 * reloads page 1, and load-more asks for the next page, all through loadData. Results are kept in
 * courseList, which the adapter shows, and searchId ties each response to the search that sent it
 * so that replies for an older keyword are dropped. initView must run before search, since search
 * uses the refresh layout, empty view and adapter that it sets up.
 */
package cn.solravia.lib_course_selection.helper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.BindingAdapter;
import cn.solravia.lib_course_selection.adapter.BindingViewHolder;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.CourseList;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 搜索结果：按关键词（name）分页查询课程，列表行为 item_course（点击进入课程页），
 * 下拉刷新、上拉加载更多，没有结果时显示 textView_empty。
 * The list layout is layout_course_list (included in the search page as course_list_layout).
 */
public class CourseListHelper {
    private final Context context;
    private final View rootView;
    private BaseXPageFragment fragment;
    private RefreshLayout refreshLayout;
    private TextView emptyView;
    private BindingAdapter<Course> bindingAdapter;
    private final ArrayList<Course> courseList = new ArrayList<>();
    /**
     * Query parameters sent with every page; only "name" is set, and it keeps the last keyword for
     * refresh and load-more.
     */
    private final HashMap<String, String> params = new HashMap<>();
    private final int pageSize = 20;
    /**
     * The last page requested; it is advanced before a load-more request and stepped back if that
     * request fails.
     */
    private int page = 1;
    /**
     * Raised only by search; refresh and load-more reuse the current value.
     */
    private int searchId = 0;

    public CourseListHelper(Context context, View courseListLayout) {
        this.context = context;
        this.rootView = courseListLayout;
    }

    public void initView() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        emptyView = rootView.findViewById(R.id.textView_empty);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        bindingAdapter = new BindingAdapter<Course>(courseList) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_course;
            }

            @Override
            public void bindData(@NonNull BindingViewHolder holder, int position, Course item) {
                // BR.course is this module's id for the variable of the item_course row.
                holder.getBinding().setVariable(BR.course, item);
            }
        };
        recyclerView.setAdapter(bindingAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Pull-to-refresh keeps the keyword and starts over from page 1.
            page = 1;
            loadData(page);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page++;
            loadData(page);
        });
    }

    /**
     * The page that shows the list: its loading dialog covers the first page of each search.
     */
    public void bindFragment(BaseXPageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Starts a new search from page 1, dropping the last results.
     */
    public void search(String keyword) {
        searchId++;
        params.put("name", keyword);
        page = 1;
        // Stops a running load-more footer before the list is emptied.
        refreshLayout.finishLoadMore();
        courseList.clear();
        bindingAdapter.resetDataSource(courseList);
        bindingAdapter.notifyDataSetChanged();
        emptyView.setVisibility(View.GONE);
        // Turns load-more back on, since the previous search may have switched it off at its last
        // page.
        refreshLayout.setNoMoreData(false);
        if (fragment != null) fragment.showLoading();
        loadData(page);
    }

    private void loadData(final int page) {
        // Captured now and compared when the reply arrives, because search may have run again in
        // the meantime.
        final int requestSearchId = searchId;
        CourseHelper.getCourseServer().getCourseList(page, pageSize, params)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<CourseList>() {
                    @Override
                    public void onSuccess(CourseList model) {
                        // Replies to an older search are ignored; the newer search's own reply
                        // dismisses the loading dialog.
                        if (requestSearchId != searchId) return;
                        if (fragment != null) fragment.dismissLoading();
                        // A null body or a null list counts as an empty page.
                        ArrayList<Course> list = model == null || model.list == null ? new ArrayList<>() : model.list;
                        // This page is the argument, which shadows the field; page 1 replaces the
                        // list and later pages append to it.
                        if (page == 1) {
                            courseList.clear();
                        }
                        courseList.addAll(list);
                        bindingAdapter.resetDataSource(courseList);
                        bindingAdapter.notifyDataSetChanged();
                        // The empty text shows only when the whole list is empty, not when a later
                        // page adds nothing.
                        emptyView.setVisibility(courseList.isEmpty() ? View.VISIBLE : View.GONE);
                        if (page > 1) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                        // A short page marks the end. With 20 per page, 13 results turn load-more
                        // off, while exactly 20 leave it on, so one more request, possibly empty,
                        // follows.
                        if (list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (requestSearchId != searchId) return;
                        if (fragment != null) fragment.dismissLoading();
                        if (page > 1) {
                            refreshLayout.finishLoadMore();
                            // Steps the field back so the next load-more asks for the failed page
                            // again; for example, a failure on page 3 leaves the field at 2.
                            CourseListHelper.this.page--;
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }
}
