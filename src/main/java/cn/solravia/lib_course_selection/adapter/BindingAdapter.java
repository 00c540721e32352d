/*
 * Base for XUI recycler adapters whose rows are data-binding layouts. Subclasses supply a layout
 * id per view type. The base inflates it into a binding held by BindingViewHolder and sets each
 * row's item on that binding.
 */
package cn.solravia.lib_course_selection.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.BR;

import com.xuexiang.xui.adapter.recyclerview.XRecyclerAdapter;

import java.util.Collection;

public abstract class BindingAdapter<T> extends XRecyclerAdapter<T, BindingViewHolder> {
    public BindingAdapter() {
        super();
    }

    public BindingAdapter(Collection<T> dataSource) {
        super(dataSource);
    }

    public BindingAdapter(T[] dataSource) {
        super(dataSource);
    }

    @Override
    public void bindData(@NonNull BindingViewHolder holder, int position, T item) {
        // Each row layout must declare a variable named item; setVariable ignores layouts without
        // it and returns false.
        holder.getBinding().setVariable(BR.item, item);
    }

    public abstract int getItemLayoutId(int viewType);

    @NonNull
    @Override
    public BindingViewHolder getViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(viewType), parent, false);
        return new BindingViewHolder(binding);
    }
}
