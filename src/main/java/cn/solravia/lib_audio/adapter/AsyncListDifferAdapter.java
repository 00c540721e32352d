/*
 * Drives a RecyclerView of DiffItem rows whose list updates are compared on a background thread by
 * AsyncListDiffer, with each row type drawn by one of five delegates. DIFF_CALLBACK decides
 * identity and change, and the constructor registers delegates that all share one event listener,
 * which may be null.
 */
package cn.solravia.lib_audio.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import cn.solravia.lib_audio.adapter.delegates.AudioItemDelegate;
import cn.solravia.lib_audio.adapter.delegates.CatalogueItemDelegate;
import cn.solravia.lib_audio.adapter.delegates.MarginItemDelegate;
import cn.solravia.lib_audio.adapter.delegates.ThreeCardItemDelegate;
import cn.solravia.lib_audio.adapter.delegates.TitleItemDelegate;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.Objects;

public class AsyncListDifferAdapter extends AsyncListDifferDelegationAdapter<DiffItem> {

    private static final DiffUtil.ItemCallback<DiffItem> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<DiffItem>() {

                @Override
                public boolean areItemsTheSame(@NonNull DiffItem oldItem, @NonNull DiffItem newItem) {
                    // Objects.equals compares ids by equals rather than by reference, and it
                    // treats two null ids as the same item.
                    return Objects.equals(oldItem.getItemId(), newItem.getItemId());
                }

                @Override
                public boolean areContentsTheSame(@NonNull DiffItem oldItem, @NonNull DiffItem newItem) {
                    // A row is redrawn only when its itemHash value changes; equal hashes count as
                    // unchanged content.
                    return oldItem.getItemHash() == newItem.getItemHash();
                }
            };

    public AsyncListDifferAdapter(ItemEvent itemClick) {
        super(DIFF_CALLBACK);

        delegatesManager
                .addDelegate(new AudioItemDelegate(itemClick))
                .addDelegate(new MarginItemDelegate(itemClick))
                .addDelegate(new TitleItemDelegate(itemClick))
                .addDelegate(new ThreeCardItemDelegate(itemClick))
                .addDelegate(new CatalogueItemDelegate(itemClick));
    }
}
