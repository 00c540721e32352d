/*
 * Shows the user's orders as fixed, non-scrolling tabs over a ViewPager2, with one
 * OrderListFragment per tab. Tab titles come from the order_types string array, and each tab
 * position is mapped to a state value that is passed to OrderListFragment.getInstance.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_course_selection.R;

import com.cy.tablayoutniubility.FragPageAdapterVp2NoScroll;
import com.cy.tablayoutniubility.TabAdapterNoScroll;
import com.cy.tablayoutniubility.TabLayoutNoScroll;
import com.cy.tablayoutniubility.TabMediatorVp2NoScroll;
import com.cy.tablayoutniubility.TabNoScrollViewHolder;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.resource.ResUtils;

import java.util.List;

/**
 *
 * @describe 我的订单
 */
@Page(name="我的订单")
public class MyOrderFragment extends BaseXPageFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    /**
     * Marked as needing API level 30 because of the List.of call below, which Android provides
     * from that level.
     */
    @Override
    @RequiresApi(api = 30)
    public void initViews() {
        ViewPager2 viewPager2 = findViewById(R.id.view_pager);
        TabLayoutNoScroll tabLayoutNoScroll = findViewById(R.id.tablayout);
        FragPageAdapterVp2NoScroll<String> fragPageAdapter = new FragPageAdapterVp2NoScroll<String>(this) {
            @Override
            public void bindDataToTab(TabNoScrollViewHolder holder, int position, String bean, boolean isSelected) {
                TextView textView = holder.getView(R.id.tv);
                if (isSelected) {
                    textView.setTextColor(ResUtils.getColor(R.color.color_black_01));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    textView.setTextColor(ResUtils.getColor(R.color.color_black_02));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                textView.setText(bean);
            }

            @Override
            public int getTabLayoutID(int position, String bean) {
                return R.layout.item_tab_center;
            }

            @Override
            public Fragment createFragment(String bean, int position) {
                // Position to state: 0 gives -1, 1 gives 0, 2 gives 1, and any later tab falls
                // back to -1; the initial 1 is always replaced.
                int state = 1;
                switch (position) {
                    case 0:
                        state = -1;
                        break;
                    case 1:
                        state = 0;
                        break;
                    case 2:
                        state = 1;
                        break;
                    default:
                        state = -1;
                        break;
                }
                return OrderListFragment.getInstance(state);
            }

        };
        // The mediator links the tab strip to the pager and returns the tab adapter, which must
        // receive the same titles as the page adapter.
        TabAdapterNoScroll tabAdapter = new TabMediatorVp2NoScroll<>(tabLayoutNoScroll, viewPager2).setAdapter(fragPageAdapter);
        // List.of gives an immutable list shared by both adapters, so the number of tabs equals
        // the number of order lists created.
        List<String> orderTypes = List.of(getResources().getStringArray(R.array.order_types));
        fragPageAdapter.add(orderTypes);
        tabAdapter.add(orderTypes);
    }

    @Override
    public void initListeners() {
        // Only the back button is wired here; tab switching goes through the mediator.
        findViewById(R.id.imageView_back).setOnClickListener(v -> popToBack());
    }
}
