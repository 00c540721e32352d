// Stand-in for LinkageRecyclerView (com.kunminx.linkage), which no registry serves: only the members this app calls.
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.viewholder.BaseViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Two linked lists side by side: the groups on the left, their headers and items on the right. A
 * tap on a group scrolls the right list to its header; scrolling the right list selects the group
 * at its top, whose title the sticky header (id header_container) shows.
 */
public class LinkageRecyclerView extends LinearLayout {
    private final RecyclerView primaryList;
    private final RecyclerView secondaryList;
    private final FrameLayout headerContainer;
    private RecyclerView.Adapter<?> secondaryAdapter;

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        primaryList = new RecyclerView(context);
        primaryList.setLayoutManager(new LinearLayoutManager(context));
        addView(primaryList, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        FrameLayout secondary = new FrameLayout(context);
        secondaryList = new RecyclerView(context);
        secondaryList.setLayoutManager(new LinearLayoutManager(context));
        secondary.addView(secondaryList);
        headerContainer = new FrameLayout(context);
        // The library ships its own header_container id, but this stub looks the id up in the
        // app's resources. If the app defines no such id, getIdentifier gives 0 and the container
        // gets no id that can be found.
        headerContainer.setId(getResources().getIdentifier("header_container", "id", context.getPackageName()));
        secondary.addView(headerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(secondary, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3));
    }

    public <T extends BaseGroupedItem.ItemInfo> void init(List<? extends BaseGroupedItem<T>> items,
                                                          ILinkagePrimaryAdapterConfig primaryConfig,
                                                          ILinkageSecondaryAdapterConfig<T> secondaryConfig) {
        primaryConfig.setContext(getContext());
        secondaryConfig.setContext(getContext());
        List<String> groups = new ArrayList<>();
        List<Integer> headerPositions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isHeader) {
                groups.add(items.get(i).header);
                headerPositions.add(i);
            }
        }
        PrimaryAdapter primaryAdapter = new PrimaryAdapter(groups, primaryConfig, group -> {
            ((LinearLayoutManager) secondaryList.getLayoutManager()).scrollToPositionWithOffset(headerPositions.get(group), 0);
        });
        primaryList.setAdapter(primaryAdapter);
        secondaryAdapter = new SecondaryAdapter<>(items, secondaryConfig);
        secondaryList.setAdapter(secondaryAdapter);

        headerContainer.removeAllViews();
        View header = LayoutInflater.from(getContext()).inflate(secondaryConfig.getHeaderLayoutId(), headerContainer, false);
        headerContainer.addView(header);
        TextView headerText = header.findViewById(secondaryConfig.getHeaderTextViewId());
        secondaryList.clearOnScrollListeners();
        secondaryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int first = ((LinearLayoutManager) secondaryList.getLayoutManager()).findFirstVisibleItemPosition();
                if (first < 0 || first >= items.size()) {
                    return;
                }
                BaseGroupedItem<T> item = items.get(first);
                int group = groups.indexOf(item.isHeader ? item.header : item.info.getGroup());
                if (group >= 0) {
                    headerText.setText(groups.get(group));
                    primaryAdapter.select(group);
                }
            }
        });
        if (!groups.isEmpty()) {
            headerText.setText(groups.get(0));
        }
    }

    public RecyclerView.Adapter<?> getSecondaryAdapter() {
        return secondaryAdapter;
    }

    private interface OnGroupClick {
        void onGroupClick(int group);
    }

    private static class PrimaryAdapter extends RecyclerView.Adapter<LinkagePrimaryViewHolder> {
        private final List<String> groups;
        private final ILinkagePrimaryAdapterConfig config;
        private final OnGroupClick onGroupClick;
        private int selected;

        PrimaryAdapter(List<String> groups, ILinkagePrimaryAdapterConfig config, OnGroupClick onGroupClick) {
            this.groups = groups;
            this.config = config;
            this.onGroupClick = onGroupClick;
        }

        void select(int group) {
            if (group != selected) {
                selected = group;
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public LinkagePrimaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(config.getLayoutId(), parent, false);
            return new LinkagePrimaryViewHolder(view, config);
        }

        @Override
        public void onBindViewHolder(@NonNull LinkagePrimaryViewHolder holder, int position) {
            String title = groups.get(position);
            config.onBindViewHolder(holder, position == selected, title);
            holder.itemView.findViewById(config.getRootViewId()).setOnClickListener(v -> {
                int group = holder.getBindingAdapterPosition();
                if (group == RecyclerView.NO_POSITION) {
                    return;
                }
                select(group);
                onGroupClick.onGroupClick(group);
                config.onItemClick(holder, v, title);
            });
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }
    }

    /**
     * Headers and items in list order, then one footer, bound with the last row.
     */
    private static class SecondaryAdapter<T extends BaseGroupedItem.ItemInfo> extends RecyclerView.Adapter<BaseViewHolder> {
        private static final int HEADER = 0;
        private static final int ITEM = 1;
        private static final int FOOTER = 2;
        private final List<? extends BaseGroupedItem<T>> items;
        private final ILinkageSecondaryAdapterConfig<T> config;

        SecondaryAdapter(List<? extends BaseGroupedItem<T>> items, ILinkageSecondaryAdapterConfig<T> config) {
            this.items = items;
            this.config = config;
        }

        @Override
        public int getItemViewType(int position) {
            return position == items.size() ? FOOTER : items.get(position).isHeader ? HEADER : ITEM;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == HEADER) {
                return new LinkageSecondaryHeaderViewHolder(inflater.inflate(config.getHeaderLayoutId(), parent, false));
            } else if (viewType == FOOTER) {
                return new LinkageSecondaryFooterViewHolder(inflater.inflate(config.getFooterLayoutId(), parent, false));
            }
            return new LinkageSecondaryViewHolder(inflater.inflate(config.getLinearLayoutId(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            if (holder instanceof LinkageSecondaryHeaderViewHolder) {
                config.onBindHeaderViewHolder((LinkageSecondaryHeaderViewHolder) holder, items.get(position));
            } else if (holder instanceof LinkageSecondaryFooterViewHolder) {
                config.onBindFooterViewHolder((LinkageSecondaryFooterViewHolder) holder, items.get(position - 1));
            } else {
                config.onBindViewHolder((LinkageSecondaryViewHolder) holder, items.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return items.isEmpty() ? 0 : items.size() + 1;
        }
    }
}
