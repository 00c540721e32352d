/*
 * Loads one page per loadData call and shows that page's rows through setData, toasting any
 * failure. It uses the collection endpoint when pageId is empty and the column endpoint otherwise.
 * dataList accumulates every page's rows and is reset when page 1 loads; getDataList exposes it.
 * Only collection pages listen for COLLECTION_CHANGED, and an event just sets needRefresh, which
 * onResume turns into a single refresh. Tapping an AudioItem opens AudioPageFragment in a new
 * activity with the item's fhId.
 */
package cn.solravia.lib_audio.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

import cn.solravia.lib_audio.adapter.AsyncListDifferAdapter;
import cn.solravia.lib_audio.adapter.model.AudioItem;
import cn.solravia.lib_audio.helper.HttpHelper;
import cn.solravia.lib_audio.http.data.Column;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.CommonListFragment;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.network.RxSchedulers;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged audio list. It shows the collection list when StringUtils.isEmpty(pageId) holds, otherwise the
 * items of column pageId.
 */
@Page
public class AudioListFragment extends CommonListFragment {
    /**
     * Rows of all pages loaded so far, in load order, while the screen itself is fed page by page.
     */
    private ArrayList<DiffItem> dataList = new ArrayList<>();
    public static final String PAGE_TITLE = "PageTitle";
    public static final String PAGE_ID = "PageID";
    private String pageTitle;
    private String pageId;

    // 收到事件后，在 onResume 时刷新列表
    private boolean needRefresh = false;

    @Override
    public PageConfig getPageConfig() {
        return new PageConfig()
                .setPageTitle(pageTitle)
                .setPageNoDataStr("暂无音频")
                .setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setCenterLoading(true)
                .setEnableOverScroll(false);
    }

    @Override
    public void initArgs() {
        super.initArgs();

        Bundle bundle = getArguments();
        // With no arguments pageId stays null, which selects collection mode.
        if (bundle != null) {
            pageTitle = bundle.getString(PAGE_TITLE);
            pageId = bundle.getString(PAGE_ID);
        }
    }

    @NonNull
    @Override
    public AsyncListDifferDelegationAdapter<DiffItem> initAsyncListAdapter() {
        return new AsyncListDifferAdapter(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // The if has no braces and guards only the observe call, so column pages never register
        // the listener.
        if (StringUtils.isEmpty(pageId))
        LiveEventBus.get(LKeys.COLLECTION_CHANGED, Integer.class).observe(this, (Integer msg) -> {
            needRefresh = true;
        });
    }

    @Override
    public void loadData(int page, int pageSize) {
        // Page 1 is the first load or a refresh, so rows from earlier pages are dropped.
        if (page == 1) {
            dataList.clear();
        }

        if (StringUtils.isEmpty(pageId)) {
            HttpHelper.getAudioServer().getCollectionList(page, pageSize)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new BaseObserver<ArrayList<AudioItem>>() {
                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.toast(msg);
                            // After the toast, null reaches setData, the same value the column
                            // branch sends on failure.
                            displayFailure(AudioListFragment.this, null);
                        }

                        @Override
                        public void onSuccess(ArrayList<AudioItem> list) {
                            // A null or empty page adds nothing to dataList but is still passed on
                            // below.
                            if (list!= null && list.size() > 0) {
                                dataList.addAll(list);
                            }

                            // Only this page's rows: setData appends a later page to what is
                            // shown, and an empty page ends the loading.
                            displayItems(AudioListFragment.this, list);
                        }
                    });
        } else {
            HttpHelper.getAudioServer().getAudioList(pageId, page, pageSize)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new BaseObserver<Column>() {
                        @Override
                        public void onSuccess(Column model) {
                            onColumnLoaded(AudioListFragment.this, model);
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.toast(msg);
                            // Failure goes through the same path as success, with a null column,
                            // so both cases end in appendColumnItems.
                            onColumnLoaded(AudioListFragment.this, null);
                        }
                    });
        }
    }

    /**
     * Appends the column's items and shows this page. A null column or a null list gives
     * setData(null); otherwise a page of 20 items adds 20 rows to dataList and shows a copy of
     * those 20.
     */
    private void appendColumnItems(Column column) {
        if (column != null && column.list != null) {
            dataList.addAll(column.list);
        }

        setData(column != null && column.list != null ? new ArrayList<>(column.list) : null);
    }

    @Override
    public void onEvent(int eventKey, DiffItem anyEntity) {
        super.onEvent(eventKey, anyEntity);

        if (anyEntity instanceof AudioItem) {
            // The literal key PageID is the same text as the value of PAGE_ID.
            PageOption.to(AudioPageFragment.class)
                    .setNewActivity(true)
                    .putString("PageID", ((AudioItem) anyEntity).fhId)
                    .setAnim(CoreAnim.slide)
                    .open(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // Cleared before refreshing, so several events received while hidden cause only one
            // reload.
            needRefresh = false;
            onRefreshData();
        }
    }

    public static void onColumnLoaded(AudioListFragment fragment, Column column) {
        fragment.appendColumnItems(column);
    }

    public static ArrayList getDataList(AudioListFragment fragment) {
        return fragment.dataList;
    }

    public static void displayItems(AudioListFragment fragment, List list) {
        fragment.setData(list);
    }

    public static void displayFailure(AudioListFragment fragment, List list) {
        fragment.setData(list);
    }
}
