/*
 * Draws a TitleItem row in which only the view with id textView_all reacts to taps, reporting the
 * TitleItem as a click of type 0.
 */
package cn.solravia.lib_audio.adapter.delegates;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_audio.R;
import cn.solravia.lib_audio.adapter.model.TitleItem;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;

public class TitleItemDelegate extends BaseAdapterDelegate {

    public TitleItemDelegate(ItemEvent eventListener) {
        super(eventListener);
    }

    private void onItemClicked(DiffItem diffItem, View view) {
        dispatchClick(diffItem);
    }

    @Override
    public void bindItem(DiffItem diffItem, ViewDataBinding viewDataBinding, View view) {
        super.bindItem(diffItem, viewDataBinding, view);

        View textView = view.findViewById(R.id.textView_all);
        // findViewById returns null when the layout has no view with that id, and the title then
        // binds without any click handling.
        if (textView != null) {
            textView.setOnClickListener(v -> onItemClicked(diffItem, v));
        }
    }

    @Override
    public boolean isForItem(DiffItem diffItem) {
        return diffItem instanceof TitleItem;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_title_audio;
    }
}
