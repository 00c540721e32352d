/*
 * Hosts the app's three main tabs: a ViewPager2 whose pages come from createTabFragment, and a
 * bottom bar of tab views built from the same items list. The items list is the single source of
 * positions: its order sets both the pager page count and the index of each bottom view, and
 * currentIndex tracks which of them is highlighted. Tab clicks and EventBus FocusIndex events both
 * go through switchTab, which unhighlights the old tab and then selects the new one. onCreate also
 * marks the user as logged in, and onDestroy reverses that, unregisters from EventBus and releases
 * the audio player.
 */
package cn.solravia.feihongeducation.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.solravia.feihongeducation.R;
import cn.solravia.lib_common.base.BaseActivity;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.utils.AudioPlayerUtil;
import cn.solravia.lib_common.utils.PageUtil;
import cn.solravia.lib_course_selection.event.MessageEvent;
import cn.solravia.lib_course_selection.fragment.ClassroomFragment;
import cn.solravia.lib_course_selection.fragment.CourseSelectionFragment2;
import cn.solravia.lib_course_selection.fragment.mine.MineFragment;
import cn.solravia.lib_course_selection.push.OpenClickActivity;
import cn.solravia.lib_course_selection.push.PushHelper;

import com.xuexiang.xrouter.annotation.Router;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Router(path = "/app/mainActivity")
public class MainActivity extends BaseActivity {

    private LinearLayout bottomLayout;
    private ViewPager2 viewPager2;
    private HashMap<String, String> pageClassNames;

    /**
     * Position i in this list is page i in the pager and child i of bottomLayout.
     */
    private ArrayList<ItemTab> items = new ArrayList<>();
    /**
     * Index of the highlighted tab; starts at 0, so the first tab is selected when the view is
     * built.
     */
    private int currentIndex = 0;

    public static class ItemTab {
        public String title;
        public int selectedIcon;
        public int unselectedIcon;

        public ItemTab(String title, int selectedIcon, int unselectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unselectedIcon = unselectedIcon;
        }

    }

    /**
     * Finds the class name by the tab's title in pageClassNames and builds it through PageUtil; an
     * empty name or any exception gives a blank Fragment instead.
     */
    private Fragment loadPageFragment(int position) {
        String className = pageClassNames.get(items.get(position).title);

        if (!StringUtils.isEmpty(className)) {

            try {
                return PageUtil.getFragment(className);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        return new Fragment();
    }

    /**
     * Positions 0, 1 and 2 give the three tab pages; any other position also gives MineFragment.
     */
    private Fragment createTabFragment(int position) {
        if (position == 0) {
            return new CourseSelectionFragment2();
        } else if (position == 1) {
            return new ClassroomFragment();
        } else if (position == 2) {
            return new MineFragment();
        }
        return new MineFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so FocusIndex events reach this activity
        // only while it exists.
        EventBus.getDefault().register(this);

        StatusBarUtils.initStatusBarStyle(this, false, Color.WHITE);

        GlobalCache.setLoggedIn(true);

        // Must come before initViewPager, because the adapter's page count and the bottom tab
        // views are both built from items.
        initItems();

        initViewPager();

        // Runs after the pager is set up, so a stored push is dispatched once the main screen
        // exists.
        handlePendingPush();
    }

    private void handlePendingPush() {
        if (!StringUtils.isEmpty(OpenClickActivity.pendingPushJson)) {
            String json = OpenClickActivity.pendingPushJson;
            // The static field is cleared before dispatching, so the same push is handled only
            // once even if another MainActivity is created later.
            OpenClickActivity.pendingPushJson = null;
            new PushHelper().dispatchPush(this, json, true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean hasSlideBack() {
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        GlobalCache.setLoggedIn(false);
        AudioPlayerUtil.release();
    }

    private void initItems() {
        items.clear();
        items.add(new ItemTab("选课", R.mipmap.icon_checkclass_selected, R.mipmap.icon_checkclass));
        items.add(new ItemTab("课堂", R.mipmap.icon_clssdte_selected, R.mipmap.icon_clssdte));
        items.add(new ItemTab("我的", R.mipmap.icon_user_selected, R.mipmap.icon_user));
    }

    private void updateTabSelected(int position) {
        currentIndex = position;
        viewPager2.setCurrentItem(position, false);
        // The bounds check skips highlighting when the bottom bar has fewer children than
        // position; the pager still moves.
        if (bottomLayout != null && position < bottomLayout.getChildCount()) {
            View tabView = bottomLayout.getChildAt(position);
            ImageView imageView = tabView.findViewById(R.id.imageView);
            TextView textView = tabView.findViewById(R.id.textView);
            imageView.setImageResource(items.get(position).selectedIcon);
            textView.setTextColor(getColor(R.color.color_red_01));
        }
    }

    private void switchTab(int position) {
        // Tapping the tab that is already selected does nothing. Example: currentIndex 0 and a tap
        // on tab 2: tab 0 goes to its unselected icon and gray text, the pager jumps to page 2,
        // and tab 2 turns red.
        if (position == currentIndex) return;
        setTabUnselected(currentIndex);
        updateTabSelected(position);
    }

    private void setTabUnselected(int position) {
        if (bottomLayout != null && position < bottomLayout.getChildCount()) {
            View tabView = bottomLayout.getChildAt(position);
            ImageView imageView = tabView.findViewById(R.id.imageView);
            TextView textView = tabView.findViewById(R.id.textView);
            imageView.setImageResource(items.get(position).unselectedIcon);
            textView.setTextColor(getColor(R.color.color_gray_01));
        }
    }

    public void initViewPager() {
        viewPager2 = findViewById(R.id.viewPager);
        bottomLayout = findViewById(R.id.layout_bottom);

        if (viewPager2 != null) {
            // Keeps at most one page on each side of the current one alive beyond the visible
            // page.
            viewPager2.setOffscreenPageLimit(1);
            // Swiping is turned off, so pages change only through switchTab.
            viewPager2.setUserInputEnabled(false);
            viewPager2.setAdapter(new FragmentStateAdapter(MainActivity.this) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    return createTabFragment(position);
                }

                @Override
                public int getItemCount() {
                    return items.size();
                }
            });
        }

        // 动态创建底部 Tab
        bottomLayout.removeAllViews();

        int count = 0;
        for (ItemTab item : items) {
            View view = View.inflate(this, R.layout.item_main_page_tab, null);

            // Width 0 with weight 1 gives each tab an equal share of the bar; with three items
            // each gets one third.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            view.setLayoutParams(params);
            bottomLayout.addView(view);

            ImageView imageView = view.findViewById(R.id.imageView);
            TextView textView = view.findViewById(R.id.textView);

            imageView.setImageResource(item.unselectedIcon);
            textView.setText(item.title);

            // The listener needs an effectively final copy, because count keeps changing after the
            // listener is created.
            int finalCount = count;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchTab(finalCount);
                }
            });

            count++;
        }

        // Highlights the starting tab; switchTab cannot be used here, because it returns early
        // when the position equals currentIndex.
        updateTabSelected(currentIndex);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here; ClickUtils is given a 2000 ms window, calling
        // onExit to leave and onRetry to show the press-again toast.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ClickUtils.exitBy2Click(2000, new ClickUtils.OnClick2ExitListener() {
                @Override
                public void onExit() {
                    onBackPressed();
                }

                @Override
                public void onRetry() {
                    ToastUtils.toast(R.string.press_again_to_exit_the_program);
                }
            });
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread, so it can change views; only focusType 1 has an effect, moving to
     * the second tab, and other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent.FocusIndex event) {
        if (event.focusType == 1){
            switchTab(1);
        }

    }
}
