/*
 * Shows filter options as fixed-width tags in flow layouts, one block per group, and keeps the
 * choices in a map from each group's type to its selected FilterItems. setCourse must be called
 * before creation, and addSelectedMap preloads choices. onCreate wires reset and done, then builds
 * the groups through initFilters and addFilterGroup. A tag click adds the item to its type's list
 * or removes it and sets the tag's selected state to match. Reset empties every list and unselects
 * every tag; done hands the map itself to the callback and dismisses. Nothing is cleared on
 * dismiss, so choices persist across showings of one instance.
 */
package cn.solravia.lib_course_selection.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.FilterCourse;
import cn.solravia.lib_course_selection.entity.FilterItem;

import com.google.android.material.internal.FlowLayout;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 筛选弹窗
 *
 */
public class FilterPopupView2 extends PartShadowPopupView {

    private FilterCourse course;
    /**
     * Keys are FilterItem.type values, and groups with the same type share one list. The click
     * listeners keep references to these lists.
     */
    private HashMap<String, ArrayList<FilterItem>> selectedMap = new HashMap<>();
    private CallBack callBack;

    /**
     * Assigned in onCreate. addFilterGroup and clearSelection both need it.
     */
    private LinearLayout containerLayout;


    public FilterPopupView2(@NonNull Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    private void initFilters() {
        // course must be set before onCreate(). With type "filter" each entry becomes its own titled
        // group; any other type gives one untitled group keyed by course.type.
        if ("filter".equals(course.type)) {
            for (FilterItem filterItem : course.list) {
                addFilterGroup(filterItem, true);
            }
        } else {
            FilterItem filterItem = new FilterItem();
            filterItem.name = course.name;
            filterItem.type = course.type;
            filterItem.list = course.list;
            addFilterGroup(filterItem, false);
        }
    }

    private void addFilterGroup(FilterItem filterItem, boolean isShowTitle) {
        int screenWidth = FHUtils.getScreenWidth(getContext());
        int padding = FHUtils.dpToPx(getContext(), 75.0F);
        // Each tag gets a quarter of the screen width minus 75dp. For example, with a 1080px
        // screen and 75dp = 225px, (1080 - 225) / 4 = 213px after integer division.
        int width = (screenWidth - padding) / 4;

        View itemContainerView = View.inflate(getContext(), R.layout.item_select_filter, null);
        containerLayout.addView(itemContainerView);

        TextView titleTextView = itemContainerView.findViewById(R.id.textView_title);
        ViewGroup flowLayout = (FlowLayout) itemContainerView.findViewById(R.id.flowLayout);


        if (isShowTitle) {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(filterItem.name);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        // Creates the list for the type on first use, which keeps a list from addSelectedMap if
        // one is already there.
        if (selectedMap.get(filterItem.type) == null) {
            selectedMap.put(filterItem.type, new ArrayList<FilterItem>());
        }
        //根据类型，来添加对应的已经选择的项的集合
        ArrayList<FilterItem> selectedFilters = selectedMap.get(filterItem.type);
        for (FilterItem item : filterItem.list) {
            View view = View.inflate(getContext(), R.layout.item_filter, null);

            flowLayout.addView(view);

            TextView textView = view.findViewById(R.id.tv_tag);
            // The cast requires tv_tag's parent in item_filter to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.width = width;
            textView.setLayoutParams(layoutParams);
            textView.setText(item.name);


            // Preloaded choices show as selected only if they are equal() to the course's items.
            if (selectedFilters.contains(item)) {
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }

            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedFilters.contains(item)) {
                        selectedFilters.remove(item);
                        textView.setSelected(false);
                    } else {
                        selectedFilters.add(item);
                        textView.setSelected(true);
                    }
                }
            });
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        containerLayout = findViewById(R.id.linearLayout);
        //重置
        findViewById(R.id.textView_reset).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag listeners keep these lists, so empty them instead of dropping them
                for (ArrayList<FilterItem> selectedFilters : selectedMap.values()) {
                    selectedFilters.clear();
                }
                clearSelection();
            }
        });

        //完成
        findViewById(R.id.textView_done).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // Passes the live map, not a copy, so its lists are the ones later taps and
                    // resets change.
                    callBack.onFiltersSelected(selectedMap);
                }

                dismiss();
            }
        });

        // Runs after containerLayout is found, because addFilterGroup adds to it.
        initFilters();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    public FilterPopupView2 setCourse(FilterCourse course) {
        this.course = course;
        return this;
    }

    /**
     * putAll replaces any list already stored for the same type instead of merging the two.
     */
    public FilterPopupView2 addSelectedMap(HashMap<String, ArrayList<FilterItem>> map) {
        if (map != null) {
            selectedMap.putAll(map);
        }
        return this;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.filter_popup2;
    }

    public interface CallBack {

        void onFiltersSelected(HashMap<String, ArrayList<FilterItem>> itemMap);
    }

    /**
     * Only clears the tags' selected state and leaves selectedMap untouched. Group views without a
     * flowLayout and tags without tv_tag are skipped.
     */
    public void clearSelection(){
        for (int i = 0; i < containerLayout.getChildCount(); i++){
            View groupView = containerLayout.getChildAt(i);
            ViewGroup flowLayout = (FlowLayout) groupView.findViewById(R.id.flowLayout);
            if (flowLayout ==null){
                continue;
            }
            for (int j = 0; j < flowLayout.getChildCount(); j++){
                View itemView = flowLayout.getChildAt(j);
                TextView textView = itemView.findViewById(R.id.tv_tag);
                if (textView ==null){
                    continue;
                }
                textView.setSelected(false);
            }
        }
    }
}
