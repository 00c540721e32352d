/*
 * Shows the now-playing screen as two ViewPager2 pages: the story player and a web page, with two
 * text tabs above them. Tapping a tab sets the pager's current item, and any page selection, by
 * swipe or by tap, recolours the tabs through the page-change callback. The listeners in
 * initListeners use the tab and pager fields that initViews fills.
 */
package cn.solravia.lib_audio.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.solravia.lib_audio.R;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.base.WebViewFragment;
import cn.solravia.lib_common.utils.FHUtils;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xutil.tip.ToastUtils;

/**
 * Registered as an xpage page that opens with the present animation.
 */
@Page(anim = CoreAnim.present)
public class AudioPlayingPageFragment extends BaseXPageFragment {

    private TextView firstTab;
    private TextView secondTab;
    private ViewPager2 viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_playing_page;
    }

    @Override
    public void initViews() {
        FHUtils.fitStatusBarHeight(findViewById(R.id.status_bar_view));
        firstTab = findViewById(R.id.textView01);
        secondTab = findViewById(R.id.textView02);
        viewPager = findViewById(R.id.viewPager2);
        // With only two pages, a limit of 1 keeps the unseen page created.
        viewPager.setOffscreenPageLimit(1);
        // Fires for both swipes and setCurrentItem calls, so the tab colours follow either way.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateTabColors(position);
            }
        });
        /**
         * ViewPager2
         */
        FragmentStateAdapter vp2Adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is the story player, and any other position is a web page.
                if (position == 0) {
                    return new AudioStoryPageFragment();
                } else {
                    return WebViewFragment.newInstance("https://mp.weixin.qq.com/s/aKxs336UIZI1aNCSotqMEw");
                }
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        };
        viewPager.setAdapter(vp2Adapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        View backView = findViewById(R.id.imageView_back);
        // The back and share views are null-checked, so a layout without them still works and
        // simply has no listener.
        if (backView != null) {
            backView.setOnClickListener(v -> popToBack());
        }
        View shareView = findViewById(R.id.imageView_share);
        if (shareView != null) {
            shareView.setOnClickListener(v -> ToastUtils.toast("分享"));
        }
        firstTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });

        secondTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });
    }

    /**
     * The selected tab gets color_black_02 and the other gets color_gray_03; positions other than
     * 0 and 1 leave both unchanged.
     */
    private void updateTabColors(int position) {
        if (position == 0) {
            firstTab.setTextColor(ResUtils.getColor(R.color.color_black_02));
            secondTab.setTextColor(ResUtils.getColor(R.color.color_gray_03));
        } else if (position == 1) {
            firstTab.setTextColor(ResUtils.getColor(R.color.color_gray_03));
            secondTab.setTextColor(ResUtils.getColor(R.color.color_black_02));
        }
    }
}
