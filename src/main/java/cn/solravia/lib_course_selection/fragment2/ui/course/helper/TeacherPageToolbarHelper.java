/*
 * Lays a toolbar over a scrolling list that starts transparent with white icons and turns opaque
 * with black icons, a visible title and a tab strip once the list scrolls away from its top. A
 * caller creates the helper, may set a title and a listener in any order, then calls attachToolbar
 * with the root layout and the RecyclerView. The title is kept in a field so it reaches the title
 * view whether it is set before or after attaching. Back and share taps go to the listener if one
 * is set.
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

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.helper.UIHelper;

import com.xuexiang.xutil.common.StringUtils;

public class TeacherPageToolbarHelper {
    private View toolbarView;

    public interface ToolbarListener {
        void onBackClick();

        void onShareClick();
    }
    /**
     * Optional; while it is null, back and share taps do nothing.
     */
    private ToolbarListener listener;

    /**
     * Before attachToolbar only the field is stored and the text is applied later; after it, the
     * text changes at once. A null or empty title clears the text. The title view stays hidden
     * until the list scrolls, so the text only shows in the opaque state.
     */
    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            if (!StringUtils.isEmpty(title)) {
                titleView.setText(this.title);
            }else{
                titleView.setText("");
            }
        }
    }

    private String title;
    private TextView titleView;
    public TeacherPageToolbarHelper() {

    }

    public void attachToolbar(ViewGroup rootLayout, RecyclerView recyclerView) {
        // Each call inflates a fresh toolbar with no parent, appends it as the last child of
        // rootLayout and repoints titleView at it.
        toolbarView = View.inflate(rootLayout.getContext(), R.layout.item_layout_course_page_toolbar, null);
        rootLayout.addView(toolbarView);
        FrameLayout layout_tab = toolbarView.findViewById(R.id.layout_tab);
        // The tab strip starts hidden and is only shown by the scroll listener once the list has
        // left its top.
        layout_tab.setVisibility(View.GONE);
        UIHelper.adjustHeightToStatusBar(toolbarView.findViewById(R.id.status_bar_view));
        LinearLayout toolbar = toolbarView.findViewById(R.id.layout_toolbar);
        ImageView imageView_back = toolbarView.findViewById(R.id.imageView_back);
        ImageView imageView_share = toolbarView.findViewById(R.id.imageView_share);
        titleView = toolbarView.findViewById(R.id.textView_title);
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }else{
            titleView.setText("");
        }
        // The scroll listener below only swaps the share icon and never changes its visibility, so
        // a share button hidden here stays hidden.
        if (UIHelper.animationEnabled){
            imageView_share.setVisibility(View.GONE);
        }
        // Starting state matches the scroll listener's near-top branch: transparent background,
        // white icons, hidden title.
        toolbar.setBackgroundResource(R.color.transparent);
        imageView_back.setImageResource(R.drawable.navigation_back_white);
        imageView_share.setImageResource(R.mipmap.icon_share_white);
        titleView.setVisibility(View.GONE);

        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onBackClick();
                }
            }
        });

        imageView_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onShareClick();
                }
            }
        });

         recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView1, int dx, int dy) {
                // Assumes the RecyclerView uses a LinearLayoutManager; any other layout manager
                // fails this cast.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView1.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                View firstVisibleView = layoutManager.findViewByPosition(firstVisibleItemPosition);
                // No view for the first position, for example an empty list, leaves the toolbar in
                // whatever state it was last set to.
                if (firstVisibleView == null) {
                    return;
                }
                int top = firstVisibleView.getTop();
                // Example: first item at position 0 with top -200 gives abs 200 > 150, so the
                // opaque style is used; top -100 keeps it transparent, and any later first
                // position switches to opaque whatever its offset.
                if (firstVisibleItemPosition > 0 || Math.abs(top) > 150) {
                    toolbar.setBackgroundResource(R.color.color_white_01);
                    imageView_back.setImageResource(R.drawable.navigation_back_black);
                    imageView_share.setImageResource(R.mipmap.icon_share_black);
                    titleView.setVisibility(View.VISIBLE);
                    layout_tab.setVisibility(View.VISIBLE);
                }else{
                    toolbar.setBackgroundResource(R.color.transparent);
                    imageView_back.setImageResource(R.drawable.navigation_back_white);
                    imageView_share.setImageResource(R.mipmap.icon_share_white);
                    titleView.setVisibility(View.GONE);
                    layout_tab.setVisibility(View.GONE);
                }
            }
        });
    }

    public void setListener(ToolbarListener listener) {
        this.listener = listener;
    }
}
