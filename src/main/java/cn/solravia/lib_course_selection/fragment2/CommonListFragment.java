/*
 * Provides a base list screen: a subclass supplies a PageConfig from createPageConfig, fetches one
 * page in loadData(page, size) and reports the result through onPageLoaded or onFirstPageLoaded.
 * initViews reads the config once, wires the RecyclerView to an AsyncListDifferAdapter, sets up
 * the SmartRefreshLayout and the toolbar, then starts the first load. Pull-to-refresh resets
 * currentPage to firstPage, and load-more advances it by one. Each reported page is appended to a
 * fresh copy of the accumulated list and submitted to the adapter. finishLoading then ends the
 * refresh or load-more animation and dismisses the loading popup.
 */
package cn.solravia.lib_course_selection.fragment2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.AsyncListDifferAdapter;
import cn.solravia.lib_course_selection.adapter.delegates.BaseAdapterDelegate;
import cn.solravia.lib_course_selection.adapter.model.DiffItem;
import cn.solravia.lib_course_selection.helper.UIHelper;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xuexiang.xutil.common.StringUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @说明: 通用列表视图Fragment
 */
public abstract class CommonListFragment extends BaseXPageFragment implements BaseAdapterDelegate.ItemEvent {
    /**
     * 列表页面配置
     */
    public static class PageConfig{
        /**
         * 加载更多是否生效
         */
        private boolean loadMoreEnabled = true;
        /**
         * 下拉刷新是否生效
         */
        private boolean refreshEnabled = false;
        /**
         * 是否自动刷新数据
         */
        private boolean autoRefresh = false;
        /**
         * 是否显示加载提示
         */
        private boolean showLoading = true;
        /**
         * 是否隐藏顶部工具栏
         */
        private boolean hideToolbar = false;
        /**
         * 页面标题
         */
        private String title;
        /**
         * 分页开始页码
         */
        private int startPage = 1;
        /**
         * 分页每页的数量
         */
        private int pageSizeValue = 20;
        /**
         * 右边按钮的文本， 不设置时右边按钮为隐藏
         * 点击时调用onRightClickAction
         */
        private String rightText;
        /**
         * 数据为空时的提示文本
         */
        private String emptyText;

        public PageConfig setShowLoading(boolean showLoading) {
            this.showLoading = showLoading;
            return this;
        }

        public PageConfig setRefreshEnabled(boolean refreshEnabled) {
            this.refreshEnabled = refreshEnabled;
            return this;
        }

        public PageConfig setLoadMoreEnabled(boolean loadMoreEnabled) {
            this.loadMoreEnabled = loadMoreEnabled;
            return this;
        }

        public PageConfig setAutoRefresh(boolean autoRefresh) {
            this.autoRefresh = autoRefresh;
            return this;
        }

        public PageConfig setHideToolbar(boolean hideToolbar) {
            this.hideToolbar = hideToolbar;
            return this;
        }

        public PageConfig setEmptyText(String emptyText) {
            this.emptyText = emptyText;
            return this;
        }

        public PageConfig setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        /**
         * No range check is done here, so zero or a negative size is passed to loadData unchanged.
         */
        public PageConfig setPageSize(int pageSize) {
            pageSizeValue = pageSize;
            return this;
        }

        public PageConfig setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * This becomes both firstPage and the initial currentPage, and finishLoading treats any
         * page above it as a load-more result.
         */
        public PageConfig setStartPage(int startPage) {
            this.startPage = startPage;
            return this;
        }

        public String getEmptyText() {
            return emptyText;
        }

        public String getRightText() {
            return rightText;
        }

        public int getPageSize() {
            return pageSizeValue;
        }

        public String getTitle() {
            return title;
        }

        public int getStartPage() {
            return startPage;
        }

        public boolean isShowLoading() {
            return showLoading;
        }

        public boolean isRefreshEnabled() {
            return refreshEnabled;
        }

        public boolean isLoadMoreEnabled() {
            return loadMoreEnabled;
        }

        public boolean isAutoRefresh() {
            return autoRefresh;
        }

        public boolean isHideToolbar() {
            return hideToolbar;
        }
    }

    /**
     * 页面配置，创建页面时生效
     */
    public abstract PageConfig createPageConfig();

    /**
     * An implementation should answer each call with onPageLoaded for the same page number,
     * because that is where the refresh or load-more state is ended and the loading popup is
     * dismissed.
     */
    public abstract void loadData(int startPage, int pageSize);

    private AsyncListDifferAdapter adapter;
    public RecyclerView recyclerView;

    public RelativeLayout rootLayout;

    public FrameLayout topLayout;

    public FrameLayout bottomLayout;

    private SmartRefreshLayout refreshLayout;

    private LoadingPopupView loadingPopup;
    /**
     * 是否在开始加载时显示提示
     */
    private  boolean showLoadingOnStart;

    /**
     * On every append the list is copied into a new ArrayList, so the adapter receives a different
     * list instance on each submit instead of a mutated old one.
     */
    private List<DiffItem> items;
    private TextView emptyView;
    /**
     * The defaults of 0 and 20 below are overwritten in initViews from the PageConfig, whose own
     * defaults are start page 1 and page size 20.
     */
    private int firstPage = 0;
    private int currentPage = 0;
    private int pageSize = 20;
    private PageConfig pageConfig;


    /**
     * The back view pops this fragment and the right-hand text calls the onRightClickAction hook;
     * each view is wired only if the layout contains it.
     */
    private void initClickListeners() {
        View back = findViewById(R.id.imageView_back);
        if (back != null) {
            back.setOnClickListener(this::onBackClick);
        }
        View right = findViewById(R.id.textView_right);
        if (right != null) {
            right.setOnClickListener(this::onRightClick);
        }
    }

    private void onBackClick(View view) {
        popToBack();
    }

    private void onRightClick(View view) {
        onRightClickAction();
    }

    /**
     * This is a subclass hook that is empty by default and runs when the right-hand toolbar text
     * is tapped.
     */
    public void onRightClickAction() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        initClickListeners();


        // refreshLayout is only assigned in initViews, so these listeners depend on initViews
        // having run first.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * 停止刷新
     */
    public void stopRefreshing() {
        refreshLayout.finishRefresh();
    }
    /**
     *
     * @param page 已加载的页码
     */
    public void finishLoading(int page) {
        //加载的不是第一页
        if (page > firstPage) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        //关闭加载框
        if(loadingPopup != null){
            loadingPopup.dismiss();
            loadingPopup = null;
        }
    }

    private void onRefresh(RefreshLayout layout) {
        reloadFirstPage();
    }

    private void onLoadMore(RefreshLayout layout) {
        loadNextPage();
    }

    /**
     * some events when finish load more no more data
     */
    private void finishLoadMoreNoData() {
        // Setting no-more-data stops the layout from offering further load-more.
        refreshLayout.setNoMoreData(true);
        refreshLayout.finishLoadMoreWithNoMoreData();
    }


    /**
     * load next page
     */
    private void loadNextPage() {
        // The pre-increment advances currentPage before the call, so after page 1 this requests
        // page 2.
        loadData(++currentPage, pageSize);
    }

    private void reloadFirstPage() {
        // Resetting currentPage here makes the next load-more request firstPage + 1.
        currentPage = firstPage;
        loadData(currentPage, pageSize);
    }

    @Override
    public void initViews() {
        // The adapter reports item events back to this fragment through onItemEvent.
        adapter = new AsyncListDifferAdapter(this);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This local topLayout is the toolbar row and shadows the field of the same name. The
        // hideToolbar check below hides this toolbar, not frameLayout_top.
        LinearLayout topLayout = findViewById(R.id.layout_toolbar);
        TextView textView_title = findViewById(R.id.textView_title);
        TextView textView_right = findViewById(R.id.textView_right);

        //腾出一个状态栏的空间
        View status_bar_view = findViewById(R.id.status_bar_view);
        UIHelper.fitStatusBar(status_bar_view);

        refreshLayout = findViewById(R.id.refreshLayout);
        emptyView = findViewById(R.id.textView_empty);

        rootLayout = findViewById(R.id.rootLayout);

        this.topLayout = findViewById(R.id.frameLayout_top);

        this.bottomLayout = findViewById(R.id.frameLayout_bottom);


        //配置参数
        pageConfig = createPageConfig();
        // A null config falls back to the defaults: load-more on, refresh off, loading popup on,
        // start page 1, size 20.
        if (pageConfig == null) {
            pageConfig = new PageConfig();
        }
        refreshLayout.setEnableRefresh(pageConfig.isRefreshEnabled());
        refreshLayout.setEnableLoadMore(pageConfig.isLoadMoreEnabled());
        // Overscroll bounce follows the load-more flag, not the refresh flag.
        refreshLayout.setEnableOverScrollBounce(pageConfig.isLoadMoreEnabled());


        //标题和右边按钮 默认布局必须要有这些控件
        if (!StringUtils.isEmpty(pageConfig.getTitle())) {
            textView_title.setVisibility(View.VISIBLE);
            textView_title.setText(pageConfig.getTitle());
        } else {
            textView_title.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(pageConfig.getRightText())) {
            textView_right.setVisibility(View.VISIBLE);
            textView_right.setText(pageConfig.getRightText());
        } else {
            textView_right.setVisibility(View.GONE);
        }

        //分页
        currentPage = firstPage = pageConfig.getStartPage();
        pageSize = pageConfig.getPageSize();

        //空列表
        emptyView.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(pageConfig.getEmptyText())) {
            emptyView.setText(pageConfig.getEmptyText());
        } else {
            emptyView.setText("");
        }

        //加载参数
        showLoadingOnStart = pageConfig.isShowLoading();
        if (pageConfig.isHideToolbar()) {
            topLayout.setVisibility(View.GONE);
        }

        //加载初始数据
        this.loadFirstPageWithLoading();
    }

    /**
     * 加载第一页数据
     * 单独配置是否显示加载视图
     */
    public void loadFirstPageWithLoading() {
        // Three paths are possible. showLoading wins over autoRefresh: it creates the popup and
        // loads immediately. autoRefresh instead lets refreshLayout.autoRefresh trigger onRefresh
        // and so reloadFirstPage. Otherwise the first page loads without any indicator.
        if (showLoadingOnStart) {
            loadingPopup = new XPopup.Builder(getContext()).asLoading();
            //延迟显示加载弹窗
            Observable.timer(300, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            refreshLayout.post(() -> {
                                if(loadingPopup!= null){
                                    loadingPopup.show();
                                }
                            });
                        }
                    });

            currentPage = firstPage;
            loadData(currentPage, pageSize);

        }else if(pageConfig.isAutoRefresh()){
            //下拉刷新视图 自动加载数据
            refreshLayout.autoRefresh();
        }else{
            currentPage = firstPage;
            loadData(currentPage, pageSize);
        }
    }

    public AsyncListDifferAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onItemEvent(int position, DiffItem item) {

    }

    /**
     * 分页加载数据
     *
     * @param current  当前页码
     * @param dataList 数据
     */
    public void onPageLoaded(int current, List<DiffItem> dataList) {
        //第一次加载数据时清空
        if (items == null || current == firstPage) {
            items = new ArrayList<>();
        }

        //没有数据
        if (current == firstPage && (dataList == null || dataList.size() == 0)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        //添加数据
        if (dataList != null) {
            items = new ArrayList<>(items);
            items.addAll(dataList);
        }
        //动画刷新视图
        adapter.submitList(items);
        //关闭加载提示和下拉刷新控件状态
        finishLoading(current);
        // Any null or empty page, including the first, marks no more data; a short but non-empty
        // page does not. With size 20, pages of 20, 5 and 0 items give 20 and then 25 items, and
        // the third call sets no-more-data.
        if (dataList == null || dataList.size() == 0) {
            finishLoadMoreNoData();
        }
    }

    /**
     * 刷新成功调用 清空数据
     */
    public void onFirstPageLoaded(List<DiffItem> dataList) {
        // Passing firstPage routes the result through the reset branch of onPageLoaded.
        onPageLoaded(firstPage, dataList);
    }
}
