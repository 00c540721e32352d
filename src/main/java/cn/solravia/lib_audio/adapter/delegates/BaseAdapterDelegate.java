/*
 * Shared base for the audio list delegates. It inflates each subclass's layout with data binding,
 * sets the row item as the binding's data variable, and then hands off to the bindItem hook. In
 * that hook the subclasses wire listeners that report through dispatchEvent to the one listener
 * passed in.
 */
package cn.solravia.lib_audio.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_audio.BR;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

public abstract class BaseAdapterDelegate extends AdapterDelegate<List<DiffItem>> {

    public ItemEvent eventListener;

    public BaseAdapterDelegate(ItemEvent eventListener) {

        this.eventListener = eventListener;

        // A null listener is replaced by a no-op, so dispatchEvent can always call onEvent without
        // a null check.
        if (this.eventListener == null)
            this.eventListener = (eventType, data) -> {
            };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // getLayoutRes must name a data-binding layout, because the holder takes its item view
        // from the binding's root.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), getLayoutRes(), parent, false);
        return new BindingViewHolder(dataBinding);
    }

    @Override
    public boolean isForViewType(@NonNull List<DiffItem> objects, int position) {
        return isForItem(objects.get(position));
    }

    /**
     * Overwritten on every onBindViewHolder, so it holds only the last item this delegate bound,
     * not the item of any particular row.
     */
    public DiffItem boundItem;

    @Override
    public void onBindViewHolder(@NonNull List<DiffItem> items, int position, @NonNull RecyclerView.ViewHolder viewHolder, @Nullable List<Object> list) {
        // The payload list is not read; every bind sets the whole item and reruns bindItem.
        BindingViewHolder holder = (BindingViewHolder) viewHolder;

        boundItem = items.get(position);

        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.data, boundItem);

        bindItem(boundItem, binding, holder.itemView);
    }

    public void bindItem(DiffItem diffItem, ViewDataBinding viewDataBinding, View view) {

    }

    public void dispatchEvent(int type,DiffItem data) {
        eventListener.onEvent(type,data);
    }

    public void dispatchClick(DiffItem diffItem) {
        // Type 0 marks a plain click; subclasses send other types through dispatchEvent, such as
        // the 100 sent by AudioItemDelegate.
        dispatchEvent(0,diffItem);
    }

    public abstract boolean isForItem(DiffItem diffItem);

    public abstract int getLayoutRes();

    public static class BindingViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public BindingViewHolder(@NonNull ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface ItemClick {
        void onClick();
    }
}
