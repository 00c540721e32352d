/*
 * Overlays a toolbar with back and share buttons and a tab bar on the course page list and ties
 * them to the list's scroll. init inflates the toolbar and adds a scroll listener. That listener
 * swaps between a transparent look with white icons at the top and a white look with dark icons,
 * title and tabs once the list has scrolled. setTitles, called after init, supplies the tab names
 * and the list data. Each scroll highlights the tab of the last title passed, and tapping a tab
 * scrolls the list to that title; back and share taps go to the ToolbarListener.
 */
package cn.solravia.lib_course_selection.fragment2.ui.course.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.TitleItem;
import cn.solravia.lib_course_selection.helper.UIHelper;
import cn.solravia.lib_course_selection.view.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CoursePageToolbarHelper {
    /*
     *添加一个view到课程页面，实现一个滚动Tab栏
     */

    private View rootView;
    private TabLayout tabLayout;
    /**
     * titleItems and dataList stay null until setTitles, and updateTabSelection returns early
     * until then. Indices found in dataList are used directly as list positions.
     */
    private ArrayList<TitleItem> titleItems;
    private List<DiffItem> dataList;
    private ToolbarListener listener;
    private RecyclerView recyclerView;

    /**
     * Must run before setTitles, which ignores calls while tabLayout is null. The list must use a
     * LinearLayoutManager, because the scroll code casts to it.
     */
    public void init(ViewGroup container, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        //添加容器
        rootView = View.inflate(container.getContext(), R.layout.item_layout_course_page_toolbar, null);
        container.addView(rootView);

        FrameLayout tabLayoutFrame = rootView.findViewById(R.id.layout_tab);

        tabLayout = new TabLayout(tabLayoutFrame);
        // The tab frame starts hidden and appears only with the scrolled look.
        tabLayoutFrame.setVisibility(View.GONE);

        //状态栏占位符
        View statusBarView = rootView.findViewById(R.id.status_bar_view);
        UIHelper.adjustHeightToStatusBar(statusBarView);

        //找出所有需要的View
        LinearLayout toolBar = rootView.findViewById(R.id.layout_toolbar);
        ImageView backView = rootView.findViewById(R.id.imageView_back);
        ImageView shareView = rootView.findViewById(R.id.imageView_share);
        TextView titleView = rootView.findViewById(R.id.textView_title);

        // With animationEnabled the share button stays hidden; later look swaps only change its
        // icon.
        if (UIHelper.animationEnabled) {
            shareView.setVisibility(View.GONE);
        }

        //初始化view事件
        toolBar.setBackgroundResource(R.color.transparent);
        backView.setImageResource(R.drawable.navigation_back_white);
        shareView.setImageResource(R.mipmap.icon_share_white);
        titleView.setVisibility(View.GONE);

        //返回和分享按钮回调
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClick();
                }
            }
        });

        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareClick();
                }
            }
        });


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                //检查item position
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager)
                        recyclerView.getLayoutManager();

                int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                View firstItem = linearLayoutManager.findViewByPosition(firstPosition);
                // If the first position has no view, the look and the tab selection stay unchanged
                // for this event.
                if (firstItem == null) return;

                //第一项顶部偏移的绝对值
                int top = Math.abs(firstItem.getTop());

                // The look flips once the first item has left the top or scrolled more than 150
                // px. Example: a first item at top -120 keeps the transparent look; at -160, or
                // with any later first position, the white look shows.
                if (firstPosition > 0 || top > 150) {
                    toolBar.setBackgroundResource(R.color.color_white_01);
                    backView.setImageResource(R.drawable.navigation_back_black);
                    shareView.setImageResource(R.mipmap.icon_share_black);
                    titleView.setVisibility(View.VISIBLE);
                    tabLayoutFrame.setVisibility(View.VISIBLE);
                } else {
                    toolBar.setBackgroundResource(R.color.transparent);
                    backView.setImageResource(R.drawable.navigation_back_white);
                    shareView.setImageResource(R.mipmap.icon_share_white);
                    titleView.setVisibility(View.GONE);
                    tabLayoutFrame.setVisibility(View.GONE);
                }

                // Runs on every scroll event, after the look is set.
                updateTabSelection();
            }
        });
    }

    /**
     * 滚动到标题对应的数据项
     */
    private void scrollToTitle(List mainList, ArrayList titleList, int index) {
        // The position is the title's index in the full list; a title that is not found gives -1
        // and scrolls to position 0.
        Object item = titleList.get(index);
        int position = mainList.indexOf(item);

        scrollToPosition(position);
    }

    /**
     * 滚动到 position 的下一项，偏移为工具栏高度
     */
    private void scrollToPosition(int position) {
        // Uses the toolbar's full height, status bar spacer included, as the offset. The item
        // after the title therefore sits just below the toolbar, with the title row above it.
        int height = rootView.getHeight();

        LinearLayoutManager linearLayout = ((LinearLayoutManager) recyclerView.getLayoutManager());
        linearLayout.scrollToPositionWithOffset(position + 1, height);
    }

    /**
     * 选中最后一个已滚过的标题：
     * 不在屏幕上且位于第一个可见项之前的标题，
     * 或在屏幕上且顶部已到工具栏下沿的标题
     */
    private void updateTabSelection() {
        if (titleItems == null) return;

        LinearLayoutManager linearLayout = ((LinearLayoutManager) recyclerView.getLayoutManager());
        int firstPosition = linearLayout.findFirstVisibleItemPosition();
        int lastPosition = linearLayout.findLastVisibleItemPosition();

        // Later titles overwrite earlier ones, so the last title passed wins, and 0 is used when
        // none has passed. Example: with titles at 3, 10 and 20 and positions 12 to 18 visible, 3
        // and 10 lie above and 20 below, so tab 1 is selected.
        int selectedIndex = 0;

        for (int i = 0; i < titleItems.size(); i++) {
            TitleItem titleItem = titleItems.get(i);

            int index = dataList.indexOf(titleItem);

            boolean onScreen = index >= firstPosition && index <= lastPosition;

            if (onScreen) {
                //在屏幕上的Title，顶部越过工具栏底部就选中
                View itemView = linearLayout.findViewByPosition(index);

                // A title on screen counts as passed once its top reaches the toolbar's bottom
                // edge.
                if (itemView.getTop() <= rootView.getHeight()) {
                    selectedIndex = i;
                }
            } else if (index < firstPosition) {
                selectedIndex = i;
            }
        }

        //选中这个位置
        tabLayout.setSelected(selectedIndex);
    }

    /**
     * Static entry point for refreshing the tab selection from outside.
     */
    public static void updateTabSelection(CoursePageToolbarHelper helper) {
        helper.updateTabSelection();
    }

    public static ToolbarListener getListener(CoursePageToolbarHelper helper) {
        return helper.listener;
    }

    /**
     * 添加标题，并不显示，当到合适的Y值时候显示
     */
    public void setTitles(ArrayList<TitleItem> titles, List<DiffItem> allData) {
        if (tabLayout == null) return;

        this.dataList = allData;
        this.titleItems = titles;

        ArrayList<String> titleNames = new ArrayList<>();
        for (TitleItem item : titles) {
            titleNames.add(item.title);
        }

        // Tab taps look up the title in allData as captured here, not in any later list.
        tabLayout.setTabs(titleNames, (index) -> {
                    scrollToTitle(allData, titles, index);
                }
        );
    }

    /**
     * 添加回调
     */
    public void setToolbarListener(ToolbarListener listener) {
        this.listener = listener;
    }

    public interface ToolbarListener {
        void onBackClick();

        void onShareClick();
    }
}
