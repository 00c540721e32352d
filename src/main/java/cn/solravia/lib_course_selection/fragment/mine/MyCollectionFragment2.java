/*
 * Hosts the collection screen as two tabs over a ViewPager2. The first tab shows courses through
 * MyCollectionFragment without its own toolbar, and the second shows audio through a page looked
 * up by class name. setData builds the tab strip and the page adapter and links them. Tapping the
 * right-hand text posts a manage event, and the resumed course page toggles its editing mode. That
 * page's posted edit type then comes back to hide the text or set it to manage or complete.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.utils.PageUtil;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.helper.UIHelper;

import com.cy.tablayoutniubility.FragPageAdapterVp2;
import com.cy.tablayoutniubility.IndicatorLineView;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.cy.tablayoutniubility.TabMediatorVp2;
import com.cy.tablayoutniubility.TabViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.resource.ResUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Page(name="我的收藏2")
public class MyCollectionFragment2 extends BaseXPageFragment {

    /**
     * Tab titles; their order fixes which page createFragment returns for each position.
     */
    private String[] tabs = new String[] {"课程", "音频"};

    private ViewPager2 viewPager2;
    private FragPageAdapterVp2<String> fragmentPageAdapter; // 适配
    private TabAdapter<String> tabAdapter; // 帮助类
    private TextView textViewRight;
    private RelativeLayout layout_include_tab;

    /**
     * The page is looked up by class name through PageUtil, so this module refers to the audio
     * page without importing its class.
     */
    private Fragment getFavoriteAudioPageFragment() {
        return PageUtil.getFragment("cn.solravia.lib_audio.ui.FavoriteAudioPageFragment");
    }

    private void setData() {
        // Clears any earlier tab strip so a repeated call does not stack a second one.
        layout_include_tab.removeAllViews();
        View view = View.inflate(getContext(), R.layout.include_tab_layout, null); // 载入 tab 布局
        layout_include_tab.addView(view);
        TabLayoutScroll tabLayoutLine = layout_include_tab.findViewById(R.id.tablayout);
        IndicatorLineView lineView = layout_include_tab.findViewById(R.id.lineView);
        // 设置自动监听，动态性设置 lineView 的大小
        tabLayoutLine.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Height is 0 until the strip is measured, so the listener waits for the first
                // pre-draw with a real height, copies it onto the indicator line and then
                // unregisters.
                int height = tabLayoutLine.getMeasuredHeight();
                if (height > 0) {
                    ((FrameLayout.LayoutParams)(lineView.getLayoutParams())).height = height;
                    // Setting the same params object back requests a new layout pass with the
                    // changed height.
                    lineView.setLayoutParams(lineView.getLayoutParams());
                    tabLayoutLine.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // Returning true lets the draw continue; the listener removes itself once the
                // height is applied.
                return true;
            }
        });

        fragmentPageAdapter = new FragPageAdapterVp2<String>(this) {
            @Override
            public void bindDataToTab(TabViewHolder holder, int position, String bean, boolean isSelected) {
                TextView textView = holder.getView(R.id.textView);// 得到 textview
                TextView textView_copy = holder.getView(R.id.textView_copy);// 得到 textview

                // The copy stays at 20dp, the selected size, whatever the tab's state.
                textView_copy.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);//文字的大小

                if (isSelected) {
                    textView.setTextColor(ResUtils.getColor(R.color.color_black_01));//选择颜色
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//选择加粗

                    //选中，文字从18放大到20
                    UIHelper.animateTextSizeUp(textView,18,20);
                } else {
                    textView.setTextColor(ResUtils.getColor(R.color.color_black_02));//选择颜色
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//style 设置为正常

                    //没有选中，文字从20缩小到18
                    UIHelper.animateTextSizeDown(textView,20,18);
                }

                textView.setText(bean);
                textView_copy.setText(bean);
            }

            @Override
            public int getTabLayoutID(int position, String bean) {
                return R.layout.item_tab2;
            }

            @Override
            public Fragment createFragment(String bean, int position) {
                // Positions beyond the two tabs get an empty Fragment.
                if (position == 0) {
                    return MyCollectionFragment.newInstance(MyCollectionFragment.TYPE_NO_TOOLBAR); // 课程
                } else if (position == 1) {
                    return getFavoriteAudioPageFragment();
                } else {
                    return new Fragment();
                }
            }
        };

        // (tabLayoutLine, viewPager2) 这个是进行关联的
        // 把所有的绑定到一起
        tabAdapter = new TabMediatorVp2<>(tabLayoutLine, viewPager2).setAdapter(fragmentPageAdapter);

        // The same list goes to the page adapter and to the tab adapter, so tab and page counts
        // and positions line up.
        List<String> beans = new ArrayList<>();
        Collections.addAll(beans, tabs);
        fragmentPageAdapter.add(beans);
        tabAdapter.clearAdd(beans);
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collection2;
    }

    @Override
    public void initViews() {
        // 状态栏高度适配
        UIHelper.adjustHeightToStatusBar(findViewById(R.id.status_bar_view));
        textViewRight = findViewById(R.id.textView_right);
        layout_include_tab = findViewById(R.id.layout_include_tab);
        viewPager2 = findViewById(R.id.viewPager2);

        // With only two pages, a limit of 10 keeps both created next to the current one, so
        // switching tabs does not recreate them.
        viewPager2.setOffscreenPageLimit(10);

        setData(); // 把数据开始进行设置
    }

    @Override
    public void initListeners() {
        super.initListeners();
        View backView = findViewById(R.id.imageView_back);
        // The null check lets the layout leave out the back button.
        if (backView != null) {
            backView.setOnClickListener(v -> {
                popToBack();
            });
        }
        textViewRight.setOnClickListener(v -> {
            // The observer does not read the posted value; it uses the event only as a signal to
            // toggle.
            LiveEventBus.get(LKeys.COLLECTION_MANAGE).post(0);
        });

        // Values come from postPageEditType in the course page: 0, 1 or 2; any other value leaves
        // the text unchanged.
        LiveEventBus.get(LKeys.COLLECTION_EDIT_TYPE, Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // 管理 + 完成 空数据隐藏
                if (type == 0) { // 空数据，隐藏
                    textViewRight.setVisibility(View.GONE);
                } else if (type == 1) { // 管理
                    textViewRight.setVisibility(View.VISIBLE);
                    textViewRight.setText(getString(R.string.manage));
                } else if (type == 2) { // 完成
                    textViewRight.setVisibility(View.VISIBLE);
                    textViewRight.setText(getString(R.string.complete));
                }
            }
        });
    }
}
