/*
 * Page that shows a fixed catalogue handed over through its arguments, with no refresh or paging.
 * newInstance stores the list under DATA_LIST, initArgs reads it back, and loadData passes a copy
 * to setData. Tapping an entry replaces AudioHelper's queue with a copy of the whole catalogue and
 * points the current index at that entry. It then opens the playing page in a new activity.
 */
package cn.solravia.lib_audio.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.solravia.lib_audio.adapter.AsyncListDifferAdapter;
import cn.solravia.lib_audio.adapter.model.CatalogueItem;
import cn.solravia.lib_audio.helper.AudioHelper;
import cn.solravia.lib_common.base.CommonListFragment;
import cn.solravia.lib_common.base.DiffItem;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.util.ArrayList;

@Page
public class AudioCataloguePageFragment extends CommonListFragment {
    public static final String DATA_LIST = "DataList";

    private ArrayList<CatalogueItem> catalogueItems = new ArrayList<>();

    public static Fragment newInstance(ArrayList<CatalogueItem> data) {
        Fragment fragment = new AudioCataloguePageFragment();
        Bundle args = new Bundle();
        args.putSerializable(DATA_LIST, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public PageConfig getPageConfig() {
        return new PageConfig()
                .setHideToolbar(true)
                .setPageNoDataStr("目录为空")
                .setEnableRefresh(false)
                .setEnableLoadMore(false)
                .setCenterLoading(false)
                .setEnableOverScroll(false);
    }

    @Override
    public void initArgs() {
        super.initArgs();

        StatusBarUtils.setStatusBarDarkMode(getActivity());

        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the key is absent this yields null, which loadData turns into setData(null).
            catalogueItems = (ArrayList<CatalogueItem>) bundle.getSerializable(DATA_LIST);
        }
    }

    @NonNull
    @Override
    public AsyncListDifferDelegationAdapter<DiffItem> initAsyncListAdapter() {
        return new AsyncListDifferAdapter(this);
    }

    @Override
    public void loadData(int page, int pageSize) {
        if (catalogueItems != null) {
            // Hands the adapter its own copy, so later changes to either list do not reach the
            // other.
            setData(new ArrayList<>(catalogueItems));
        } else {
            setData(null);
        }
    }

    @Override
    public void onEvent(int eventKey, DiffItem anyEntity) {
        super.onEvent(eventKey, anyEntity);
        if (anyEntity instanceof CatalogueItem) {
            AudioHelper.setAudioList(new ArrayList<>(catalogueItems));
            // indexOf matches by equals: tapping the third entry sets index 2, and an entry not
            // found in the list gives -1.
            AudioHelper.setCurrentIndex(catalogueItems.indexOf(anyEntity));

            PageOption.to(AudioPlayingPageFragment.class).setAnim(CoreAnim.present).setNewActivity(true).open(this);
        }
    }
}
