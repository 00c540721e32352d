/*
 * Shared base for this list's row delegates. It inflates a subclass's layout with data binding,
 * claims rows whose item passes the subclass's matchesItem test, and on each bind sets the
 * layout's item variable before passing the item, binding and root view to bindView. Subclasses
 * report taps through dispatchEvent, which forwards an event code and the item to the ItemEvent
 * given at construction.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.BR;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

public abstract class BaseAdapterDelegate extends AdapterDelegate<List<DiffItem>> {

    /**
     * Set on every onBindViewHolder call and shared by all rows of this delegate, so it holds only
     * the most recently bound item.
     */
    public DiffItem currentItem;
    public ItemEvent itemEvent;

    public BaseAdapterDelegate(ItemEvent itemEvent) {
       this.itemEvent = itemEvent;

       // A null ItemEvent becomes a no-op so dispatchEvent can call it without a null check.
       if (this.itemEvent == null) {
           this.itemEvent = (eventType, item) -> {};
       }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {

        // attachToParent is false because RecyclerView attaches the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), getLayoutId(), viewGroup, false);

        return new BindingViewHolder(binding);
    }

    @Override
    public boolean isForViewType(@NonNull List<DiffItem> items, int position) {
        // Row type is decided by the item at that position alone.
        return matchesItem(items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull List<DiffItem> items, int position, @NonNull RecyclerView.ViewHolder viewHolder, @Nullable List<Object> payloads) {
        currentItem = items.get(position);

        // The cast holds because onCreateViewHolder creates only BindingViewHolder instances.
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        ViewDataBinding binding = holder.getBinding();
        // item is set before bindView, so subclass code runs with the layout already bound to the
        // new item; payloads are ignored and every bind is a full bind.
        binding.setVariable(BR.item, currentItem);
        bindView(currentItem, binding, holder.itemView);
    }

    /**
     * 获得布局ID
     *
     * @return
     */
    public abstract int getLayoutId();

    /**
     * 是否匹配当前类型
     *
     * @param item
     * @return
     */
    public abstract boolean matchesItem(DiffItem item);


    /**
     * 绑定View
     *
     *
     */
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {

    }

    /**
     * 条目点击接口
     */
    public interface ItemClick {
        void onClick();
    }


    /**
     * 发送事件
     * @param eventType
     * @param diffItem
     */
    public void dispatchEvent(int eventType, DiffItem diffItem) {
        this.itemEvent.onEvent(eventType, diffItem);
    }

    public void sendDefaultEvent(DiffItem diffItem) {
        // Code 0 is the default event used by rows that have a single tap action.
        dispatchEvent(0, diffItem);
    }

    /**
     * Keeps the binding made in onCreateViewHolder so each later bind reuses it.
     */
    public static class BindingViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public BindingViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
