/*
 * Base fragment for a paged list screen with pull-to-refresh and load-more. initViews takes a
 * PageConfig from the subclass, falling back to defaults when it returns null, and applies it to
 * the toolbar, refresh layout and empty label. It then starts the first load, either at once or on
 * the first onResume. Subclasses fetch in loadData(pageNo, pageSize) and report back through
 * setData, which replaces or appends rows and closes the refresh indicator and loading popup.
 * pageNo is shared state: a refresh resets it to startPage and load-more increments it.
 * initListeners dereferences refreshLayout, which initViews assigns, so initViews must run first.
 */
package cn.solravia.lib_common.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.R;
import cn.solravia.lib_common.utils.FHUtils;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xutil.common.StringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class CommonListFragment extends BaseXPageFragment implements ItemEvent {
    public RecyclerView recyclerView;
    public RelativeLayout rootLayout;
    private SmartRefreshLayout refreshLayout;
    private AsyncListDifferDelegationAdapter<DiffItem> adapter;
    private List<DiffItem> currentItems;
    private TextView textView_empty;
    /**
     * Page number treated as the first page: data for it replaces the list instead of appending,
     * and finishing it ends a refresh rather than a load-more. initViews overwrites this default
     * from PageConfig, whose own default is 1.
     */
    private int startPage=0;
    /**
     * Page most recently requested; setData(List) uses it when the caller passes no page.
     */
    private int pageNo=0;
    private int pageSize=20;
    /**
     * Set once the first load has been started, so the first load runs only once whether initViews
     * or onResume triggers it.
     */
    private boolean isLoadData=false;
    private boolean firstCenterLoading;
    private LoadingPopupView loadingPopup;
    /**
     * Time the loading popup became visible; dismissRequestLoading uses it to enforce shortTime.
     */
    private long loadingShowTime=0;
    /**
     * Minimum time in milliseconds the loading popup stays visible once shown.
     */
    private long shortTime=1000;
    private PageConfig pageConfig;
    public FrameLayout frameLayout_top;//添加复合控件到上面区域
    public FrameLayout frameLayout_bottom;//添加复合控件到下面区域

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        View view=findViewById(R.id.imageView_back);
        if (view != null) {
            view.setOnClickListener(v -> popToBack());
        }
        view=findViewById(R.id.textView_right);
        if (view != null) {
            view.setOnClickListener(v -> toolbarRightClick());
        }
        // Pull-to-refresh resets to startPage and load-more advances pageNo; both end in the
        // subclass's loadData.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            onRefreshData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            onLoadNextPageData();
        });
    }

    public void toolbarRightClick(){

    }

    @Override
    public void initViews() {
        // Runs before initAsyncListAdapter, so state set in init is available when the adapter is
        // built.
        init();
        adapter=initAsyncListAdapter();
        recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        LinearLayout toolbar_layout=findViewById(R.id.layout_toolbar);
        TextView title_view=findViewById(R.id.textView_title);
        TextView textView_right=findViewById(R.id.textView_right);

        FHUtils.fitStatusBarHeight(findViewById(R.id.status_bar_view));

        refreshLayout=findViewById(R.id.refreshLayout);
        textView_empty=findViewById(R.id.textView_empty);
        rootLayout=findViewById(R.id.rootLayout);
        frameLayout_top=findViewById(R.id.frameLayout_top);
        frameLayout_bottom=findViewById(R.id.frameLayout_bottom);

        // A null config gives the defaults: refresh and load-more off, centered loading on, start
        // page 1, page size 20.
        pageConfig=getPageConfig();
        if(pageConfig==null){
            pageConfig=new PageConfig();
        }
        refreshLayout.setEnableRefresh(pageConfig.isEnableRefresh());//是否启用上下拉刷新
        refreshLayout.setEnableLoadMore(pageConfig.isEnableLoadMore());//是否启用加载更多
        refreshLayout.setEnableOverScrollBounce(pageConfig.isEnableOverScroll());//是否启用越界回弹

        if(!StringUtils.isEmpty(pageConfig.getPageTitle())){
            title_view.setVisibility(View.VISIBLE);
            title_view.setText(pageConfig.getPageTitle());
        }else{
            title_view.setVisibility(View.GONE);
        }

        if(!StringUtils.isEmpty(pageConfig.getPageRightStr())){
            textView_right.setVisibility(View.VISIBLE);
            textView_right.setText(pageConfig.getPageRightStr());
        }else{
            textView_right.setVisibility(View.GONE);
        }

        // Paging restarts from the configured first page; the field defaults above are only
        // placeholders until here.
        startPage=pageConfig.getStartPage();
        pageNo=startPage;
        pageSize=pageConfig.getPageSize();
        textView_empty.setVisibility(View.GONE);
        if(!StringUtils.isEmpty(pageConfig.getPageNoDataStr())){
            textView_empty.setText(pageConfig.getPageNoDataStr());
        }else{
            textView_empty.setText("");
        }

        firstCenterLoading=pageConfig.isCenterLoading();

        if(pageConfig.isHideToolbar()){
            toolbar_layout.setVisibility(View.GONE);
        }

        if(!pageConfig.isFirstResumeLoadData()) {//不等待onResume第一次回调才开始加载数据
            isLoadData = true;
            firstLoadData();
        }
    }

    public abstract AsyncListDifferDelegationAdapter<DiffItem> initAsyncListAdapter();

    public abstract PageConfig getPageConfig();

    /**
     * Three paths. With centered loading, the popup is shown after a delay while loadData is
     * called at once. Otherwise, if refresh is enabled, autoRefresh fires the refresh listener,
     * which calls onRefreshData. In the remaining case the first page is loaded directly.
     */
    public void firstLoadData(){
        if(firstCenterLoading){
            loadingPopup=new XPopup.Builder(getContext()).asLoading();
            // The popup only appears if the request is still running after 400 ms. If setData
            // arrives sooner, dismissRequestLoading finds it not showing and nulls it, so this
            // callback skips show().
            Observable.timer(400, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            if(loadingPopup!=null) {
                                loadingShowTime = System.currentTimeMillis();
                                loadingPopup.show();
                            }
                        }
                    });
            pageNo = startPage;
            loadData(pageNo, pageSize);
        }else {
            if (pageConfig.isEnableRefresh()) {//使用框架刷新
                refreshLayout.autoRefresh();//自动刷新
            } else {
                pageNo = startPage;
                loadData(pageNo, pageSize);
            }
        }
    }

    public void setEnableLoadMore(boolean enable){
        if(refreshLayout!=null) {
            refreshLayout.setEnableLoadMore(enable);
        }
    }

    /**
     * Relies on pageNo still holding the page this data belongs to, so it must be called before
     * another refresh or load-more changes it.
     */
    public void setData(List<DiffItem> newData) {
        setData(pageNo, newData);
    }

    /**
     * Example with startPage 1 and 20 rows for page 1 gives a list of 20, and 5 rows for page 2
     * then give 25. Null or empty data for page 1 leaves an empty list and shows the empty label.
     * Any null or empty page also switches off further load-more.
     */
    public void setData(int pageNo, List<DiffItem> newData) {
        if(currentItems==null || pageNo==startPage) {
            currentItems = new ArrayList<>();
        }
        if(pageNo==startPage && (newData==null || newData.size()==0)){//初次没有数据
            textView_empty.setVisibility(View.VISIBLE);
        }else{
            textView_empty.setVisibility(View.GONE);
        }
        if (newData != null) {
            // A new list instance is handed to the adapter each time, because AsyncListDiffer
            // ignores a submit of the same instance it already holds.
            currentItems = new ArrayList<>(currentItems);
            currentItems.addAll(newData);
        }
        adapter.setItems(currentItems);
        finishLoad(pageNo);
        // An empty page is taken as the end of the data; this runs after finishLoad so the
        // no-more-data state is set after the indicator is closed.
        if(newData==null || newData.size()==0){
            noNextPageData();
        }
    }

    public List<DiffItem> getCurrentItems(){
        return currentItems;
    }

    public abstract void loadData(int pageNo, int pageSize);

    /**
     * Pages above startPage came from load-more, and anything else came from a refresh or first
     * load. The loading popup is closed in both cases.
     */
    public void finishLoad(int pageNo){
        if(pageNo>startPage){
            refreshLayout.finishLoadMore();// 完成加载
        }else{
            refreshLayout.finishRefresh();// 完成刷新
        }
        dismissRequestLoading();
    }

    /**
     * Keeps the popup up for at least shortTime. Example: with shortTime 1000 and the popup shown
     * 300 ms ago, it is dismissed after another 700 ms. A popup not yet shown is simply dropped,
     * which cancels its pending show.
     */
    private void dismissRequestLoading(){
        if(loadingPopup!=null){
            if(loadingPopup.isShow()){
                long showTime=System.currentTimeMillis()-loadingShowTime;
                if(showTime>=shortTime){
                    loadingPopup.dismiss();
                    loadingPopup=null;
                }else{
                    // 加载框至少显示 shortTime 毫秒
                    Observable.timer(shortTime-showTime, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) {
                                    if(loadingPopup!=null) {
                                        loadingPopup.dismiss();
                                        loadingPopup=null;
                                    }
                                }
                            });
                }
            }else{
                loadingPopup=null;
            }
        }
    }

    /**
     * pageNo is advanced before the request, so setData(List) later files the result under the new
     * page.
     */
    private void onLoadNextPageData(){
        pageNo++;
        loadData(pageNo, pageSize);
    }

    public void onRefreshData(){
        pageNo=startPage;
        loadData(pageNo, pageSize);
    }

    public void autoRefresh(){
        refreshLayout.autoRefresh();
    }

    /**
     * Marks the list as exhausted so the footer stops triggering onLoadNextPageData.
     */
    public void noNextPageData(){//没有下一页啦
        refreshLayout.setNoMoreData(true);
        refreshLayout.finishLoadMoreWithNoMoreData();//没有更多数据
    }

    /**
     * On the first resume with isFirstResumeLoadData set, only the first load runs. On any resume
     * after the first load has started, the list refreshes when isResumeRefreshData is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(pageConfig!=null){
            if(pageConfig.isFirstResumeLoadData() && !isLoadData){//等待onResume第一次回调才开始加载数据
                isLoadData=true;
                firstLoadData();
            }else if(pageConfig.isResumeRefreshData()){
                onRefreshData();
            }
        }
    }

    /**
     * Removes only the first row whose id matches; a blank id or empty list does nothing.
     */
    public void deleteItem(String itemId){
        if(!StringUtils.isEmpty(itemId) && currentItems!=null && currentItems.size()>0){
            DiffItem deleteItem=null;
            for (int i = 0; i < currentItems.size(); i++) {
                DiffItem diffItem=currentItems.get(i);
                if(itemId.equals(diffItem.getItemId())){
                    deleteItem=diffItem;
                    break;
                }
            }
            if(deleteItem!=null) {
                currentItems.remove(deleteItem);
                // currentItems is the same instance the adapter already holds, so setItems
                // triggers no diff, and notifyDataSetChanged is what redraws the rows.
                adapter.setItems(currentItems);
                adapter.notifyDataSetChanged();
                // Only the empty label is shown here; the refresh layout state is left unchanged.
                if(currentItems.size()==0){//删除到完了
                    textView_empty.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public AsyncListDifferDelegationAdapter<DiffItem> getAdapter(){
        return adapter;
    }

    /**
     * Hook called at the start of initViews, before any view lookup; empty by default.
     */
    public void init(){

    };

    /**
     * Default ignores item events; subclasses override to react to them.
     */
    @Override
    public void onEvent(int eventType, DiffItem diffItem){

    };

    /**
     * No-op if views are not yet initialized.
     */
    public void scroll2Top() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Screen options read once in initViews. Setters return this so they can be chained; later
     * changes to a config already read have no effect.
     */
    public static class PageConfig {
        private boolean enableRefresh=false;
        private boolean enableLoadMore=false;
        private boolean centerLoading=true;
        private boolean hideToolbar=false;
        private String pageTitle;
        private String pageRightStr;
        private String pageNoDataStr;
        private boolean enableOverScroll=true;
        private int startPage =1;
        private int pageSize=20;
        /**
         * When true, the first load waits for the first onResume instead of starting in initViews.
         */
        private boolean isFirstResumeLoadData=false;
        /**
         * When true, a resume after the first load has started reloads from startPage.
         */
        private boolean isResumeRefreshData=false;

        public boolean isEnableRefresh() {
            return enableRefresh;
        }

        public PageConfig setEnableRefresh(boolean enableRefresh) {
            this.enableRefresh = enableRefresh;
            return this;
        }

        public boolean isEnableLoadMore() {
            return enableLoadMore;
        }

        public PageConfig setEnableLoadMore(boolean enableLoadMore) {
            this.enableLoadMore = enableLoadMore;
            return this;
        }

        public boolean isCenterLoading() {
            return centerLoading;
        }

        public PageConfig setCenterLoading(boolean centerLoading) {
            this.centerLoading = centerLoading;
            return this;
        }

        public boolean isHideToolbar() {
            return hideToolbar;
        }

        public PageConfig setHideToolbar(boolean hideToolbar) {
            this.hideToolbar = hideToolbar;
            return this;
        }

        public String getPageTitle() {
            return pageTitle;
        }

        public PageConfig setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
            return this;
        }

        public String getPageRightStr() {
            return pageRightStr;
        }

        public PageConfig setPageRightStr(String pageRightStr) {
            this.pageRightStr = pageRightStr;
            return this;
        }

        public boolean isEnableOverScroll() {
            return enableOverScroll;
        }

        public PageConfig setEnableOverScroll(boolean enableOverScroll) {
            this.enableOverScroll = enableOverScroll;
            return this;
        }

        public int getStartPage() {
            return startPage;
        }

        public PageConfig setStartPage(int startPage) {
            this.startPage = startPage;
            return this;
        }

        public int getPageSize() {
            return pageSize;
        }

        public PageConfig setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public String getPageNoDataStr() {
            return pageNoDataStr;
        }

        public PageConfig setPageNoDataStr(String pageNoDataStr) {
            this.pageNoDataStr = pageNoDataStr;
            return this;
        }

        public boolean isFirstResumeLoadData() {
            return isFirstResumeLoadData;
        }

        public PageConfig setFirstResumeLoadData(boolean firstResumeLoadData) {
            isFirstResumeLoadData = firstResumeLoadData;
            return this;
        }

        public boolean isResumeRefreshData() {
            return isResumeRefreshData;
        }

        public PageConfig setResumeRefreshData(boolean resumeRefreshData) {
            isResumeRefreshData = resumeRefreshData;
            return this;
        }
    }

}
