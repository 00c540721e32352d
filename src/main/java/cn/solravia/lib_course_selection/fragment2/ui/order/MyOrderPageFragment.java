/*
 * Builds a two-tab order page: a tab strip bound to a ViewPager2 whose pages are order lists, one
 * per tab title. initViews finds the tab container and the pager, then calls setData, which
 * inflates the strip, creates the page adapter and links the strip and pager through a mediator.
 * Each tab title chooses the order type handed to its list page. The checked tab is restyled and
 * its text grows by animation. A back button, if the layout has one, pops the page.
 */
package cn.solravia.lib_course_selection.fragment2.ui.order;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.helper.UIHelper;

import com.cy.tablayoutniubility.FragPageAdapterVp2;
import com.cy.tablayoutniubility.IndicatorLineView;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.cy.tablayoutniubility.TabMediatorVp2;
import com.cy.tablayoutniubility.TabViewHolder;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.resource.ResUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Page
public class MyOrderPageFragment extends BaseXPageFragment {
    /**
     * Container that setData empties and refills with the inflated tab strip.
     */
    private RelativeLayout layoutTab;
    private ViewPager2 viewPager;
    /**
     * Tab titles in display order; createFragment matches each one by its text to choose that
     * page's order type.
     */
    private String[] tabTitles = new String[]{
            "课程","视频"
    };
    private FragPageAdapterVp2<String> pageAdapter;
    private TabAdapter<String> tabMediator;

    private void setData(){
        // Clearing first keeps a repeat call from stacking a second tab strip in the container.
        layoutTab.removeAllViews();
        View view = View.inflate(getContext(), R.layout.include_tab_layout, null);
        layoutTab.addView(view);
        TabLayoutScroll tabLayout = layoutTab.findViewById(R.id.tablayout);
        IndicatorLineView lineView = layoutTab.findViewById(R.id.lineView);

        // Before every draw, the indicator line is stretched to the measured height of the tab
        // strip. The height is 0 until the first measure, so that case is skipped. Returning true
        // lets the draw go ahead. The listener removes itself once the height has been applied.
        tabLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int measuredHeight = tabLayout.getMeasuredHeight();
                if (measuredHeight > 0) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) lineView.getLayoutParams();
                    lp.height = measuredHeight;
                    lineView.setLayoutParams(lp);
                    tabLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return true;
            }
        });

        // One adapter serves both sides: bindDataToTab styles the tab and createFragment builds
        // the page at the same position.
        pageAdapter = new FragPageAdapterVp2<String>(this) {
            @Override
            public void bindDataToTab(TabViewHolder holder, int position, String bean, boolean isChecked) {
                TextView textView = holder.getView(R.id.textView);
                TextView textView_copy = holder.getView(R.id.textView_copy);
                // The copy always shows the same title at 20dp, the size a checked tab grows to,
                // whatever the check state.
                textView_copy.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                if (isChecked) {
                    textView.setTextColor(ResUtils.getColor(R.color.color_black_01));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // A checked tab animates its text from 18 to 20, and an unchecked one from 20
                    // to 18.
                    UIHelper.animateTextSizeUp(textView,18,20);
                } else {
                    textView.setTextColor(ResUtils.getColor(R.color.color_black_02));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    UIHelper.animateTextSizeDown(textView,20,18);
                }
                textView.setText(bean);
                textView_copy.setText(bean);
            }

            @Override
            public int getTabLayoutID(int position, String s) {
                return R.layout.item_tab2;
            }

            @Override
            public Fragment createFragment(String bean, int position) {
                // Titles are matched by text: the course title gives 0 and the video title gives
                // 5, and a title matching no branch keeps 0.
                int orderType = 0;
                if("课程".equals(bean)){
                    orderType = 0;
                }else if("考试".equals(bean)){
                    orderType = 1;
                }else if("视频".equals(bean)){
                    orderType = 5;
                }
                return OrderListPageFragment.newInstance(orderType);
            }
        };
        // The mediator takes the strip and the pager together with pageAdapter, so the tab and
        // page callbacks above serve both.
        tabMediator = new TabMediatorVp2<>(tabLayout,viewPager).setAdapter(pageAdapter);
        List<String> list = new ArrayList<>();
        Collections.addAll(list,tabTitles);
        // The same list goes to the pages and to the tabs, so tab i and page i share one title.
        pageAdapter.add(list);
        tabMediator.clearAdd(list);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order_page;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        View imageView = findViewById(R.id.imageView_back);
        // The back view is optional in the layout; without it no listener is set.
        if(imageView!=null){
            imageView.setOnClickListener(v -> {
                popToBack();
            });
        }

    }

    @Override
    public void initViews() {
        UIHelper.adjustHeightToStatusBar(findViewById(R.id.status_bar_view));
        layoutTab = (RelativeLayout) findViewById(R.id.layout_include_tab);

        viewPager = (ViewPager2) findViewById(R.id.viewPager2);
        // Keeps one page on each side of the current one alive; with two tabs, that is both list
        // pages.
        viewPager.setOffscreenPageLimit(1);
        // Runs last because setData uses both layoutTab and viewPager, which are found above.
        setData();
    }
}
