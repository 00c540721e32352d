// Stand-in for TabLayoutNiubility (com.cy.tablayoutniubility), which no registry serves: only the members this app calls.
package com.cy.tablayoutniubility;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * What {@link FragPageAdapterVp2} and {@link FragPageAdapterVp2NoScroll} share: the items, a page
 * for each and the layout and binding of its tab. Each added item gets a new id, so pages added
 * after {@link #clear()} are created anew.
 */
public abstract class FragPageAdapterVp2Base<T, H extends TabViewHolder> extends FragmentStateAdapter {
    private final List<T> list = new ArrayList<>();
    private final List<Long> ids = new ArrayList<>();
    private long nextId;

    FragPageAdapterVp2Base(Fragment fragment) {
        super(fragment);
    }

    public abstract Fragment createFragment(T bean, int position);

    public abstract int getTabLayoutID(int position, T bean);

    public abstract void bindDataToTab(H holder, int position, T bean, boolean isChecked);

    abstract H createTabHolder(View tabView);

    public void add(List<T> beans) {
        for (T bean : beans) {
            list.add(bean);
            ids.add(nextId++);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        ids.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return createFragment(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return ids.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return ids.contains(itemId);
    }
}
