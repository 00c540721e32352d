/*
 * Shows coupons in tabs: a ViewPager2 paired with a non-scrolling tab strip. There is one tab per
 * string in the coupon_types resource array, and each page is a CouponListFragment built from that
 * tab's position. The same title list goes to both the adapter, which makes the pages, and the
 * mediator, which makes the tabs, so pages and tabs match in count and order.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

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

@Page(name = "优惠券")
public class CouponFragment extends BaseXPageFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void initListeners() {
        // The back image closes this page.
        findViewById(R.id.imageView_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });
    }

    @Override
    public void initViews() {
        ViewPager2 viewPage = findViewById(R.id.view_pager);
        TabLayoutNoScroll tabLayout = findViewById(R.id.tablayout);

        // The adapter both draws each tab header and creates the fragment behind it.
        FragPageAdapterVp2NoScroll<String> adapter = new FragPageAdapterVp2NoScroll<String>(this) {
            @Override
            public void bindDataToTab(TabNoScrollViewHolder holder, int position, String s, boolean isSelect) {
                TextView tv = holder.getView(R.id.tv);
                // The selected tab is drawn bold in one color and the others in normal weight in
                // another, and each is redrawn whenever the selection changes.
                if (isSelect) {
                    tv.setTextColor(ResUtils.getColor(R.color.color_black_01));
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tv.setTextColor(ResUtils.getColor(R.color.color_black_02));
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tv.setText(s);
            }

            @Override
            public Fragment createFragment(String s, int position) {
                // The tab position becomes the coupon status the list requests; e.g. the second
                // tab (position 1) loads status 1, so the order of the coupon_types entries
                // decides which status each tab shows.
                return CouponListFragment.getInstance(position);
            }

            @Override
            public int getTabLayoutID(int position, String s) {
                return R.layout.item_tab_center;
            }
        };
        // The mediator links the tab strip to the pager, so selecting a tab and swiping pages stay
        // in step.
        TabAdapterNoScroll mediator = new TabMediatorVp2NoScroll<>(tabLayout, viewPage).setAdapter(adapter);
        // Tab titles come straight from the string array; their count sets how many pages exist.
        List<String> strings = List.of(getResources().getStringArray(R.array.coupon_types));
        adapter.add(strings);
        mediator.add(strings);
    }
}
