/*
 * Draws an AudioItem row. A tap on the row reports a click of type 0 through dispatchClick, and
 * ticking its check box stores the new state on the item and then reports event type 100.
 */
package cn.solravia.lib_audio.adapter.delegates;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_audio.R;
import cn.solravia.lib_audio.adapter.model.AudioItem;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;

public class AudioItemDelegate extends BaseAdapterDelegate {

    public static final int CHECKED_EVENT_TYPE = 100;

    public AudioItemDelegate(ItemEvent eventListener) {
        super(eventListener);
    }

    private void onItemClicked(DiffItem diffItem, View view) {
        dispatchClick(diffItem);
    }

    @Override
    public void bindItem(DiffItem diffItem, ViewDataBinding viewDataBinding, View view) {
        super.bindItem(diffItem, viewDataBinding, view);

        // Listeners are set again on each bind, so a recycled view reports the item it now shows.
        view.setOnClickListener(v -> onItemClicked(diffItem, v));

        CheckBox checkBox = view.findViewById(R.id.checkBox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only for a change made by the user's touch, so a checked state
                // set while the row is being bound neither flips isSelected nor sends an event.
                if (buttonView.isPressed()) {
                    // The cast holds because isForItem admits only AudioItem.
                    AudioItem audioItem = (AudioItem) diffItem;
                    audioItem.isSelected = isChecked;
                    dispatchEvent(CHECKED_EVENT_TYPE, audioItem);
                }
            }
        });
    }

    @Override
    public boolean isForItem(DiffItem diffItem) {
        return diffItem instanceof AudioItem;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_audio;
    }
}
