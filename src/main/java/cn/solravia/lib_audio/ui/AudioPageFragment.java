/*
 * Shows the detail page of one audio item, named by an id passed in the arguments. initArgs reads
 * the id, and initViews finds the views, listens for float-window requests and calls loadData.
 * loadData fetches the detail and hands it to setData, which numbers the catalogue items, binds
 * the detail, fades the toolbar as the app bar scrolls and builds a catalogue tab and a web detail
 * tab. The collect and cancel buttons go through checkLogin to updateCollection, which posts the
 * change to the server and swaps which of the two buttons is visible. The fetched detail is kept
 * in audioDetail, which the tab pages and the collect requests share.
 */
package cn.solravia.lib_audio.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import cn.solravia.lib_audio.BR;
import cn.solravia.lib_audio.R;
import cn.solravia.lib_audio.adapter.model.CatalogueItem;
import cn.solravia.lib_audio.helper.AudioHelper;
import cn.solravia.lib_audio.helper.HttpHelper;
import cn.solravia.lib_audio.http.data.AudioDetail;
import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.base.WebViewFragment;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;

import com.cy.tablayoutniubility.FragPageAdapterVp2NoScroll;
import com.cy.tablayoutniubility.TabAdapterNoScroll;
import com.cy.tablayoutniubility.TabLayoutNoScroll;
import com.cy.tablayoutniubility.TabMediatorVp2NoScroll;
import com.cy.tablayoutniubility.TabNoScrollViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.resource.ResUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Page
public class AudioPageFragment extends BaseXPageFragment {

    /**
     * Bundle key for the audio id; initArgs reads it and loadData sends it to getAudioDetail.
     */
    public static final String PAGE_ID_KEY = "PageID";

    private View toolbarLayout;
    private ImageView backButton;
    private ImageView shareButton;
    private TextView collectionView;
    private TextView cancelView;
    private View tabLayoutBack;
    private TextView toolbarTitle;

    /**
     * Stays null when no arguments were given, and loadData still sends it in the request.
     */
    private String pageId;
    /**
     * Null until loadData succeeds; updateCollection returns at once while it is null.
     */
    private AudioDetail audioDetail;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_audio_page;
    }

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> dataMap) {
        // An empty AudioDetail gives the layout's data variable a value to show until setData
        // binds the fetched one.
        dataMap.put(BR.data, new AudioDetail());
        return super.dataBinding(dataMap);
    }

    @Override
    public void initArgs() {
        super.initArgs();
        // Dark status-bar mode matches the unscrolled page; the offset listener in setData
        // switches between the modes as the app bar moves.
        StatusBarUtils.setStatusBarDarkMode(getActivity());
        Bundle arguments = getArguments();
        if (arguments != null) {
            pageId = arguments.getString(PAGE_ID_KEY);
        }
    }

    @Override
    public void initViews() {
        FHUtils.fitStatusBarHeight(findViewById(R.id.status_bar_view));
        toolbarLayout = findViewById(R.id.layout_toolbar);
        backButton = findViewById(R.id.imageView_back);
        shareButton = findViewById(R.id.imageView_share);
        tabLayoutBack = findViewById(R.id.view_tab_layout_back);
        toolbarTitle = findViewById(R.id.textView_toolbar_title);
        collectionView = findViewById(R.id.textView_collection);
        cancelView = findViewById(R.id.textView_cancel);
        // Any value posted to SHOW_FLOAT_WINDOW shows the floating player, and the value itself is
        // ignored. AudioStoryPageFragment posts 0 when it is destroyed while playing. Observing
        // with this fragment ties the subscription to its lifecycle.
        LiveEventBus
                .get(LKeys.SHOW_FLOAT_WINDOW, Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        AudioHelper.showFloatingWithPermission();
                    }
                });
        // The request starts only after every view field is found, because setData and the offset
        // listener use them.
        loadData();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        backButton.setOnClickListener(view -> popToBack());
        shareButton.setOnClickListener(v -> ToastUtils.toast("分享"));
        collectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // updateCollection(1) is handed to checkLogin, which decides whether it runs; type
                // 1 asks the server to collect the item.
                checkLogin(new Runnable() {
                    @Override
                    public void run() {
                        updateCollection(1);
                    }
                });
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same path as collecting, with type 0 to cancel the collection.
                checkLogin(new Runnable() {
                    @Override
                    public void run() {
                        updateCollection(0);
                    }
                });
            }
        });
    }

    /**
     * Requests the detail for pageId on the schedulers from RxSchedulers. On success it stores the
     * result and calls setData, and on failure it shows the error message as a toast.
     */
    private void loadData() {
        HttpHelper.getAudioServer().getAudioDetail(pageId).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<AudioDetail>(true) {
                    @Override
                    public void onSuccess(AudioDetail model) {
                        audioDetail = model;
                        setData();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                    }
                });
    }

    private void setData() {
        if (audioDetail != null) {
            // Each catalogue item gets its index in the list, so three items get 0, 1 and 2.
            // Numbering is skipped for a null or empty list.
            if (audioDetail.audioItemList != null && audioDetail.audioItemList.size() > 0) {
                int position = 0;
                for (CatalogueItem catalogueItem :
                        audioDetail.audioItemList) {
                    catalogueItem.position = position;
                    position++;
                }
            }
            // Rebinding replaces the empty placeholder from dataBinding with the fetched detail.
            getBinding().setVariable(BR.data, audioDetail);
            ((AppBarLayout) findViewById(R.id.app_bar)).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // value runs from 0 at rest to 1 at half the scroll range. With a range of
                    // 400, i is 200, so an offset of -100 gives 0.5 and -300 gives 1.5, which is
                    // clamped to 1.
                    int totalScrollRange = appBarLayout.getTotalScrollRange();
                    int i = totalScrollRange / 2;
                    float value = Math.abs(verticalOffset) / (float) i;
                    if (value > 1) {
                        value = 1;
                    }
                    // The tab strip is cleared on every offset change and turns white only when
                    // the check below finds the bar fully collapsed.
                    tabLayoutBack.setBackgroundColor(0x00ffffff);
                    // value is scaled to 0..255 for the toolbar alpha, so 0.5 gives 127.
                    toolbarLayout.setBackgroundColor(FHUtils.getColorWithAlpha((int) (value * 255)));
                    backButton.setAlpha(value);
                    shareButton.setAlpha(value);
                    toolbarTitle.setAlpha(value);
                    // At half fade or more the status bar switches to light mode, and below that
                    // back to dark mode.
                    if (value >= 0.5) {
                        StatusBarUtils.setStatusBarLightMode(getActivity());
                    } else {
                        StatusBarUtils.setStatusBarDarkMode(getActivity());
                    }
                    // Fully collapsed means the absolute offset has reached the total scroll
                    // range.
                    if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                        tabLayoutBack.setBackgroundColor(0xffffffff);
                    }
                }
            });
            ViewPager2 viewPager2 = findViewById(R.id.viewPager2);
            // With two pages and a limit of 1, the page that is not shown stays created.
            viewPager2.setOffscreenPageLimit(1);
            TabLayoutNoScroll tablayout = findViewById(R.id.tablayout);
            // the detail may come after the page was left: it is kept, the tabs are not built
            if (!isAdded()) {
                return;
            }
            // Supplies the tab view and the page fragment for each title string added below.
            FragPageAdapterVp2NoScroll<String> titlePageAdapter = new FragPageAdapterVp2NoScroll<String>(this) {
                @Override
                public void bindDataToTab(TabNoScrollViewHolder holder, int position, String itemData, boolean isSelect) {
                    TextView textView = holder.getView(R.id.tv);
                    // The selected tab is drawn in color_black_01 bold, and the others in
                    // color_black_02 normal weight.
                    if (isSelect) {
                        textView.setTextColor(ResUtils.getColor(R.color.color_black_01));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        textView.setTextColor(ResUtils.getColor(R.color.color_black_02));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    textView.setText(itemData);
                }

                @Override
                public Fragment createFragment(String itemData, int position) {
                    // Page 0 gets the catalogue with the list numbered above, and every other
                    // position gets a web page.
                    if (position == 0){
                        return AudioCataloguePageFragment.newInstance(audioDetail.audioItemList);
                    }else {
                        return WebViewFragment.newInstance("https://mp.weixin.qq.com/s/aKxs336UIZI1aNCSotqMEw");
                    }
                }

                @Override
                public int getTabLayoutID(int i, String itemData) {
                    return R.layout.item_tab_center;
                }
            };
            // The mediator links the tab layout to the pager, and setAdapter returns the adapter
            // that holds the tab titles.
            TabMediatorVp2NoScroll tMediatorScroll = new TabMediatorVp2NoScroll(tablayout, viewPager2);
            TabAdapterNoScroll tabAdapter = tMediatorScroll.setAdapter(titlePageAdapter);
            List<String> titles = new ArrayList<>();
            titles.add("目录");
            titles.add("详情");
            // Both adapters receive the same two titles, so the tab count and the page count
            // match.
            titlePageAdapter.add(titles);
            tabAdapter.add(titles);
        }
    }

    /**
     * Type 1 collects and type 0 cancels. The method returns without a request when no detail is
     * loaded or when FHUtils.isNotFastClick reports a click that came too fast.
     */
    private void updateCollection(int type) {
        if (audioDetail == null || !FHUtils.isNotFastClick()) return;
        HttpHelper.getAudioServer()
                .collectAudio(audioDetail.fhId, type)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseData>(true) {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseData model) {
                        // On success the local flag and the buttons follow the new state, with
                        // exactly one of the collect and cancel views visible.
                        if (type == 1) {
                            audioDetail.isCollection = 1;
                            collectionView.setVisibility(View.GONE);
                            cancelView.setVisibility(View.VISIBLE);
                        } else {
                            audioDetail.isCollection = 0;
                            collectionView.setVisibility(View.VISIBLE);
                            cancelView.setVisibility(View.GONE);
                        }
                        // Posts 0 on COLLECTION_CHANGED so that other observers of that key learn
                        // the collection changed.
                        LiveEventBus.get(LKeys.COLLECTION_CHANGED).post(0);

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        AudioHelper.restorePermissionState();
    }
}
