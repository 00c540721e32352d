/*
 * Shows the user's favorited audio items and lets them switch into a multi-select edit mode.
 * loadData fetches pages from the audio server into the shared items list, and setData receives a
 * copy of that list. A COLLECTION_MANAGE event on LiveEventBus calls manage, which flips the edit
 * flags on every AudioItem and shows or hides the bottom bar that holds delete and select-all. The
 * page broadcasts editType on COLLECTION_EDIT_TYPE whenever it is resumed. initListeners
 * dereferences deleteView and selectAllBox, which initViews assigns, so it relies on initViews
 * having run first.
 */
package cn.solravia.lib_audio.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import cn.solravia.lib_audio.R;
import cn.solravia.lib_audio.adapter.AsyncListDifferAdapter;
import cn.solravia.lib_audio.adapter.delegates.AudioItemDelegate;
import cn.solravia.lib_audio.adapter.model.AudioItem;
import cn.solravia.lib_audio.helper.HttpHelper;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.CommonListFragment;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.network.RxSchedulers;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

/**
 * 我的收藏--声音-》数据列表
 */
@Page(name = "音频收藏")
public class FavoriteAudioPageFragment extends CommonListFragment {

    private View editBarView;   //底部编辑条
    private TextView deleteView;    //删除
    private CheckBox selectAllBox;      //全部选中
    private ArrayList<DiffItem> items = new ArrayList<>();
    /**
     * From 0, manage moves to 1, not 2, because any value other than 1 maps to 1.
     */
    private int editType = 0;   //编辑状态：0表示没有数据、1表示正常状态、2表示编辑状态

    /**
     * Does nothing unless resumed. Flags are changed in place on objects the adapter already
     * holds, so notifyDataSetChanged is called to redraw them. Every selection is cleared on each
     * toggle.
     */
    private void manage() {
        if (isResumed()) {
            editType = (editType == 1) ? 2 : 1;
            postPageEditType();
            for (DiffItem item : items) {
                if (item instanceof AudioItem) {
                    ((AudioItem) item).isEditStyle = (editType == 2);
                    ((AudioItem) item).isSelected = false;
                }
            }
            getAdapter().notifyDataSetChanged();
            editBarView.setVisibility(editType == 2 ? View.VISIBLE : View.GONE);
            // Set programmatically, so the isPressed check in the checkbox listener keeps this
            // from calling setAllSelected.
            selectAllBox.setChecked(false);
        }
    }

    /**
     * Posting is skipped unless resumed; onResume posts again, so listeners get the current value
     * when the page returns.
     */
    private void postPageEditType() {
        if (isResumed()) {
            LiveEventBus.get(LKeys.COLLECTION_EDIT_TYPE).post(editType);
        }
    }

    /**
     * Applies the select-all state to every AudioItem in items, then redraws the whole list.
     */
    private void setAllSelected(boolean is) {
        for (DiffItem item : items) {
            if (item instanceof AudioItem) {
                ((AudioItem) item).isSelected = is;
            }
        }
        getAdapter().notifyDataSetChanged();
    }


    @Override
    public PageConfig getPageConfig() {
        return new PageConfig()
                .setHideToolbar(true)
                .setPageNoDataStr("您还没有收藏音频课程呦")
                .setEnableRefresh(false)
                .setEnableLoadMore(false)
                .setCenterLoading(false)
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
        // The payload is ignored: each event toggles edit mode once, and it is observed only while
        // this fragment's lifecycle allows.
        LiveEventBus.get(LKeys.COLLECTION_MANAGE, Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                manage();
            }
        });
        findViewById(R.id.textView_all);
        // Counts the selected AudioItems and shows the count, or a prompt when none is selected.
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = 0;
                for (DiffItem item : items) {
                    if (item instanceof AudioItem && ((AudioItem) item).isSelected) {
                        num++;
                    }
                }
                if (num == 0) {
                    ToastUtils.toast("请先选择音频课程");
                } else {
                    ToastUtils.toast("删除-->" + num);
                }
            }
        });
        // Only user taps pass isPressed. Without it, the setChecked(false) in onEvent after one
        // item is deselected would clear every selection.
        selectAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    setAllSelected(isChecked);
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // Inflated with no parent, then added to frameLayout_bottom and hidden until edit mode.
        editBarView = View.inflate(getContext(), R.layout.include_collection_audio_manage, null);
        frameLayout_bottom.addView(editBarView);
        editBarView.setVisibility(View.GONE);
        deleteView = editBarView.findViewById(R.id.textView_delete);
        selectAllBox = editBarView.findViewById(R.id.checkBox);
    }

    @Override
    public void loadData(int page, int pageSize) {
        // Page 1 starts a fresh list; later pages append to items.
        if (page == 1) {
            items.clear();
        }
        HttpHelper
                .getAudioServer()
                .getCollectionList(page, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ArrayList<AudioItem>>() {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                        // A failed load hands null to setData.
                        setData(null);
                    }

                    @Override
                    public void onSuccess(ArrayList<AudioItem> list) {
                        if (list != null && list.size() > 0) {
                            items.addAll(list);
                        }
                        // editType becomes 1 only when there is at least one item; an empty result
                        // leaves it unchanged.
                        if (items.size() > 0) {
                            editType = 1;
                            postPageEditType();
                        }
                        setData(new ArrayList<>(items));
                    }
                });
    }

    @Override
    public void onEvent(int type, DiffItem diffItem) {
        super.onEvent(type, diffItem);
        if (diffItem instanceof AudioItem) {
            // Type 0 is an item tap and only toasts the name; CHECKED_EVENT_TYPE is a selection
            // change.
            if (type == 0) {
                ToastUtils.toast(((AudioItem) diffItem).name);
            } else if (type == AudioItemDelegate.CHECKED_EVENT_TYPE) {
                // The box is checked only when every AudioItem is selected. For example, with 3
                // items and 2 selected, selecting the third checks it; deselecting any item
                // unchecks it at once.
                if (((AudioItem) diffItem).isSelected) {
                    boolean is = true;
                    for (DiffItem item : items) {
                        if (item instanceof AudioItem) {
                            if (!((AudioItem) item).isSelected) {
                                is = false;
                                break;
                            }
                        }
                    }
                    if (is) {
                        selectAllBox.setChecked(true);
                    }
                } else {
                    selectAllBox.setChecked(false);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        postPageEditType();
    }
}
