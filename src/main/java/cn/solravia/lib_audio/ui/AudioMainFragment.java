/*
 * Discover page that requests the first four collected audios and up to 1000 columns together and
 * builds one mixed list from both. The merged stream delivers the responses in arrival order.
 * onNext tells them apart by the type of each list's first element, and onComplete, reached after
 * both finish, builds the rows. buildItems puts a followed section or a top margin first, then
 * each column's title followed by its audios. Taps open AudioListFragment or AudioPageFragment. A
 * COLLECTION_CHANGED event sets needRefresh, which onResume turns into one refresh, and
 * onDestroyView disposes pending requests.
 */
package cn.solravia.lib_audio.ui;

import androidx.annotation.NonNull;

import cn.solravia.lib_audio.adapter.AsyncListDifferAdapter;
import cn.solravia.lib_audio.adapter.model.AudioItem;
import cn.solravia.lib_audio.adapter.model.MarginItem;
import cn.solravia.lib_audio.adapter.model.ThreeCardItem;
import cn.solravia.lib_audio.adapter.model.TitleItem;
import cn.solravia.lib_audio.helper.HttpHelper;
import cn.solravia.lib_audio.http.data.Column;
import cn.solravia.lib_common.base.BaseRespond;
import cn.solravia.lib_common.base.CommonListFragment;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

@Page(anim = CoreAnim.none, name = "发现")
public class AudioMainFragment extends CommonListFragment {
    /**
     * Both stay null unless a response with at least one element arrives; loadData resets them
     * before each load.
     */
    private ArrayList<AudioItem> followedAudios;
    private ArrayList<Column> columns;
    private ArrayList<DiffItem> items = new ArrayList<>();
    // 收到事件后，在 onResume 时刷新页面
    private boolean needRefresh = false;

    /**
     * Holds the current load's subscriptions so that onDestroyView can stop them.
     */
    private final CompositeDisposable loadDisposables = new CompositeDisposable();

    @Override
    public PageConfig getPageConfig() {
        return new PageConfig()
                .setPageNoDataStr("暂无音频")
                .setEnableRefresh(false)
                .setEnableLoadMore(false)
                .setHideToolbar(true)
                .setCenterLoading(true)
                .setEnableOverScroll(false);
    }

    @NonNull
    @Override
    public AsyncListDifferDelegationAdapter<DiffItem> initAsyncListAdapter() {
        return new AsyncListDifferAdapter(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        LiveEventBus.get(LKeys.COLLECTION_CHANGED, Integer.class).observe(this, (Integer msg) -> {
            needRefresh = true;
        });
    }

    @Override
    public void loadData(int page, int pageSize) {
        // Four are requested while only three are shown, so a fourth result is what sets the
        // title's hasMore flag.
        Observable followedAudiosObservable = HttpHelper.getAudioServer().getCollectionList(1, 4)
                .compose(RxSchedulers.applySchedulers());

        Observable columnsObservable = HttpHelper.getAudioServer().getColumnList(1, 1000)
                .compose(RxSchedulers.applySchedulers());

        // Reset first, so data from an earlier load cannot survive when a response now comes back
        // empty.
        followedAudios = null;
        columns = null;
        // merge completes only after both sources complete. An error from either one ends the
        // stream through onError, so onComplete and buildItems are skipped.
        Observable.merge(followedAudiosObservable, columnsObservable)
                .subscribe(new Observer<BaseRespond<? extends Serializable>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseRespond<? extends Serializable> serializableBaseRespond) {
                        Serializable data = serializableBaseRespond.data;
                        // An empty list matches neither branch. If the collection comes back
                        // empty, followedAudios stays null and buildItems uses the 30 margin
                        // instead of the followed section.
                        if (data instanceof ArrayList) {
                            ArrayList list = (ArrayList) data;

                            if (list.size() > 0 && list.get(0) instanceof AudioItem) { // 收藏的音频
                                setFollowedAudios(AudioMainFragment.this, list);
                            } else if (list.size() > 0 && list.get(0) instanceof Column) { // 栏目列表
                                setColumns(AudioMainFragment.this, list);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.toast(e.getMessage());
                        dismissLoadingOnError(AudioMainFragment.this);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingOnComplete(AudioMainFragment.this);
                        refreshItems(AudioMainFragment.this);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // clear disposes in-flight requests so their callbacks cannot reach a destroyed view, and
        // it leaves the container usable for the next load.
        loadDisposables.clear();
        super.onDestroyView();
    }

    public static ArrayList setFollowedAudios(AudioMainFragment fragment, ArrayList list) {
        fragment.followedAudios = list;
        return list;
    }

    public static ArrayList setColumns(AudioMainFragment fragment, ArrayList list) {
        fragment.columns = list;
        return list;
    }

    public static void dismissLoadingOnError(AudioMainFragment fragment) {
        // The centre loading popup is the list's own, which finishLoad closes.
        fragment.finishLoad(1);
    }

    public static void dismissLoadingOnComplete(AudioMainFragment fragment) {
        fragment.dismissLoading();
    }

    public static void refreshItems(AudioMainFragment fragment) {
        fragment.buildItems();
    }

    private void buildItems() {
        items.clear();

        if (followedAudios != null && followedAudios.size() > 0) {
            MarginItem marginItem = new MarginItem();
            // The followed section starts below the status bar because the toolbar is hidden.
            marginItem.setHeightPx(FHUtils.getStatusBarHeight(getContext()));
            items.add(marginItem);

            TitleItem titleItem = new TitleItem("我的关注");
            items.add(titleItem);
            // With four collected audios hasMore is true; with three or fewer it is false.
            titleItem.hasMore = followedAudios.size() >= 4;

            ThreeCardItem threeCardItem = new ThreeCardItem();
            items.add(threeCardItem);

            // The card is added before its list is filled, but it holds the same list object, so
            // the items added below still reach it.
            items.add(new MarginItem(11));

            ArrayList list = new ArrayList<>();
            threeCardItem.list = list;

            // 最多取前三个
            int i = 0;
            for (AudioItem item : followedAudios) {
                list.add(item);
                if (i >= 2) {
                    break;
                }
                i++;
            }
        } else {
            items.add(new MarginItem(30));
        }

        if (columns != null && columns.size() > 0) {
            for (Column column : columns) {
                // Column titles carry the column's fhId, which AudioListFragment uses as its page
                // id.
                items.add(new TitleItem(column.name, column.fhId));
                if (column.audioVOList != null) {
                    items.addAll(column.audioVOList);
                }
            }
        }

        setData(items);
        // After a rebuild the view is scrolled back to the top.
        scroll2Top();
    }

    @Override
    public void onEvent(int eventKey, DiffItem diffItem) {
        super.onEvent(eventKey, diffItem);

        // The followed title is built without an id, and AudioListFragment picks collection or
        // column loading from StringUtils.isEmpty on that id. Column titles pass column.fhId.
        if (diffItem instanceof TitleItem) {
            PageOption.to(AudioListFragment.class)
                    .putString(AudioListFragment.PAGE_TITLE, ((TitleItem) diffItem).name)
                    .putString(AudioListFragment.PAGE_ID, ((TitleItem) diffItem).id)
                    .setNewActivity(true)
                    .setAnim(CoreAnim.slide)
                    .open(this);
        } else if (diffItem instanceof AudioItem) {
            PageOption.to(AudioPageFragment.class)
                    .setNewActivity(true)
                    .putString("PageID", ((AudioItem) diffItem).fhId)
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
}
