// Stand-in for TabLayoutNiubility (com.cy.tablayoutniubility), which no registry serves: only the members this app calls.
package com.cy.tablayoutniubility;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * What {@link TabAdapter} and {@link TabAdapterNoScroll} share: one tab view per item, inflated
 * from the page adapter's tab layout into the layout's row, bound again whenever the selected
 * page changes; a click on a tab selects its page. Tabs in a row that does not scroll share its
 * width.
 */
public class TabStrip<T, H extends TabViewHolder> {
    private final FrameLayout layout;
    private final LinearLayout row;
    private final ViewPager2 viewPager;
    private final FragPageAdapterVp2Base<T, H> pageAdapter;
    private final List<T> list = new ArrayList<>();
    private final List<H> holders = new ArrayList<>();

    TabStrip(FrameLayout layout, LinearLayout row, ViewPager2 viewPager, FragPageAdapterVp2Base<T, H> pageAdapter) {
        this.layout = layout;
        this.row = row;
        this.viewPager = viewPager;
        this.pageAdapter = pageAdapter;
        // A new strip on the same layout takes the place of the one before.
        row.removeAllViews();
        row.setTag(this);
        viewPager.setAdapter(pageAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (row.getTag() == TabStrip.this) {
                    select(position);
                }
            }
        });
        if (row.getParent() instanceof HorizontalScrollView) {
            ((HorizontalScrollView) row.getParent()).setOnScrollChangeListener(
                    (v, scrollX, scrollY, oldScrollX, oldScrollY) -> invalidateIndicators());
        }
    }

    public void add(List<T> beans) {
        for (T bean : beans) {
            int position = list.size();
            View tab = LayoutInflater.from(row.getContext()).inflate(pageAdapter.getTabLayoutID(position, bean), row, false);
            if (!(row.getParent() instanceof HorizontalScrollView)) {
                tab.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            row.addView(tab);
            list.add(bean);
            holders.add(pageAdapter.createTabHolder(tab));
        }
        select(viewPager.getCurrentItem());
    }

    public void clear() {
        row.removeAllViews();
        list.clear();
        holders.clear();
    }

    public void clearAdd(List<T> beans) {
        clear();
        add(beans);
    }

    private void select(int position) {
        for (int i = 0; i < holders.size(); i++) {
            pageAdapter.bindDataToTab(holders.get(i), i, list.get(i), i == position);
        }
        if (position < 0 || position >= row.getChildCount()) {
            return;
        }
        View tab = row.getChildAt(position);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof IndicatorLineView) {
                ((IndicatorLineView) layout.getChildAt(i)).setTarget(tab);
            }
        }
        if (row.getParent() instanceof HorizontalScrollView) {
            HorizontalScrollView scrollView = (HorizontalScrollView) row.getParent();
            scrollView.post(() -> scrollView.smoothScrollTo(tab.getLeft() - (scrollView.getWidth() - tab.getWidth()) / 2, 0));
        }
    }

    private void invalidateIndicators() {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof IndicatorLineView) {
                layout.getChildAt(i).invalidate();
            }
        }
    }
}
