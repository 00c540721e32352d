// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.adapter.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over its own copy of the items. Subclasses make the holders and bind
 * each item.
 */
public abstract class XRecyclerAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    private final List<T> mData = new ArrayList<>();

    public XRecyclerAdapter() {
    }

    public XRecyclerAdapter(Collection<T> list) {
        if (list != null) {
            mData.addAll(list);
        }
    }

    public XRecyclerAdapter(T[] data) {
        if (data != null) {
            mData.addAll(Arrays.asList(data));
        }
    }

    @NonNull
    protected abstract V getViewHolder(@NonNull ViewGroup parent, int viewType);

    protected abstract void bindData(@NonNull V holder, int position, T item);

    @NonNull
    @Override
    public V onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull V holder, int position) {
        bindData(holder, position, getItem(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Null for a position outside the list.
     */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /**
     * Replaces the items without notifying; the caller notifies.
     */
    public void resetDataSource(Collection<T> collection) {
        List<T> items = collection == null ? new ArrayList<>() : new ArrayList<>(collection);
        mData.clear();
        mData.addAll(items);
    }

    /**
     * Replaces the items and redraws the list.
     */
    public void refresh(Collection<T> collection) {
        resetDataSource(collection);
        notifyDataSetChanged();
    }
}
