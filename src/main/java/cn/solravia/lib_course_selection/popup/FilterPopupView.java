/*
 * Shows the filter options of a FilterCourse as a two-level linked list, with group names in the
 * left column and each group's options under headers on the right. setCourse supplies the data and
 * addSelectedItems preloads the selection, both before the popup is created. onCreate flattens the
 * course with getItems() and hands it, with the shared selectedItems list, to the
 * LinkageRecyclerView. Tapping an option adds it to that list or removes it; reset empties the
 * list, and done passes it to the CallBack and dismisses. onDismiss clears the list, so every
 * showing starts from whatever addSelectedItems supplied.
 */
package cn.solravia.lib_course_selection.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.ElemeGroupedItem;
import cn.solravia.lib_course_selection.entity.FilterCourse;
import cn.solravia.lib_course_selection.entity.FilterItem;
import cn.solravia.lib_course_selection.helper.LocationHelper;

import com.kunminx.linkage.LinkageRecyclerView;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;

/**
 * 筛选弹窗
 *
 */
public class FilterPopupView extends PartShadowPopupView {

    /**
     * Source of the groups. While it is null, getItems() is empty and onCreate() builds nothing.
     */
    private FilterCourse course;
    /**
     * Shared by reference with MuchLinkageSecondaryAdapterConfig, whose row clicks add and remove
     * entries. Membership is tested with contains(), so it depends on ItemInfo.equals.
     */
    private ArrayList<ElemeGroupedItem.ItemInfo> selectedItems = new ArrayList<>();
    /**
     * May be null, in which case done only dismisses.
     */
    private CallBack callBack;


    public FilterPopupView(@NonNull Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // INVISIBLE hides the header but keeps its space in the layout.
        findViewById(R.id.header_container).setVisibility(INVISIBLE);
        // Each getItems() call builds a new list from course. When it is empty, no listeners are
        // attached, so reset and done do nothing.
        if (getItems() != null && getItems().size() > 0) {
            LinkageRecyclerView linkageRecyclerView = findViewById(R.id.linkage);
            // course.type decides which extra views each option row shows. Both configs are
            // created anew on every onCreate.
            linkageRecyclerView.init(getItems(), new MuchLinkagePrimaryAdapterConfig(),
                    new MuchLinkageSecondaryAdapterConfig(selectedItems, course.type));


            //重置
            findViewById(R.id.textView_reset).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItems.clear();
                    // Rebinding every visible row is what turns the red titles back to black after
                    // the list is emptied.
                    linkageRecyclerView.getSecondaryAdapter().notifyDataSetChanged();
                }
            });

            //完成
            findViewById(R.id.textView_done).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        // The receiver gets this same list object, which onDismiss() later clears.
                        callBack.onItemsSelected(selectedItems);
                    }

                    dismiss();
                }
            });
        }

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Runs after every close, including after done, so a new selection has to be supplied
        // through addSelectedItems before the next showing.
        selectedItems.clear();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * Returns this for chaining. It has to be called before the popup is created, because onCreate
     * reads course only once.
     */
    public FilterPopupView setCourse(FilterCourse course) {
        this.course = course;
        return this;
    }

    /**
     * Appends without a duplicate check. If an item is added twice, one tap removes only one copy,
     * because remove(Object) drops only the first match.
     */
    public FilterPopupView addSelectedItems(ArrayList<ElemeGroupedItem.ItemInfo> items) {
        if (items != null) {
            selectedItems.addAll(items);
        }
        return this;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.filter_popup;
    }


    /**
     * Binds the left column of group titles. Taps are left to the library, which links this column
     * to the right one.
     */
    public static class MuchLinkagePrimaryAdapterConfig implements ILinkagePrimaryAdapterConfig {

        private Context context;

        private MuchLinkagePrimaryAdapterConfig() {
        }

        @Override
        public int getLayoutId() {
            return R.layout.linkage_primary;
        }

        @Override
        public int getRootViewId() {
            return R.id.layout_group;
        }

        @Override
        public int getGroupTitleViewId() {
            return R.id.tv_group;
        }

        @Override
        public void setContext(Context context) {
            // Called by the library. onBindViewHolder relies on it having run first, because
            // context is null until then.
            this.context = context;
        }

        @Override
        public void onItemClick(LinkagePrimaryViewHolder holder, View itemView, String item) {

        }

        @Override
        public void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean selected, String item) {
            // The selected group gets a gray background and becomes focusable, which lets its
            // marquee scroll. Other groups are cut off with an ellipsis.
            TextView textView = (TextView) holder.mGroupTitle;
            textView.setText(item);
            textView.setBackgroundColor(context.getResources().getColor(selected ? R.color.color_gray_04 : R.color.color_white_01));
            textView.setEllipsize(selected ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
            textView.setFocusable(selected);//允许获取焦点
            textView.setFocusableInTouchMode(selected);//允许获取焦点
            textView.setMarqueeRepeatLimit(selected ? marqueeRepeatForever : marqueeRepeatNone);//不重复,或-1永远循环
        }
    }

    /**
     * Binds the right column: group headers and option rows. Taps on a row toggle that option in
     * the selectedItems list it shares with the popup.
     */
    public static class MuchLinkageSecondaryAdapterConfig implements ILinkageSecondaryAdapterConfig<ElemeGroupedItem.ItemInfo> {
        private Context context;
        private ArrayList<ElemeGroupedItem.ItemInfo> selectedItems;
        private String type;

        public MuchLinkageSecondaryAdapterConfig(ArrayList<ElemeGroupedItem.ItemInfo> selectedItems, String type) {
            this.selectedItems = selectedItems;
            this.type = type;
        }

        @Override
        public int getHeaderLayoutId() {
            return R.layout.linkage_secondary_header;
        }

        @Override
        public int getHeaderTextViewId() {
            return R.id.secondary_header;
        }

        @Override
        public void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder personHolder, BaseGroupedItem<ElemeGroupedItem.ItemInfo> item) {
            TextView textView = personHolder.getView(R.id.secondary_header);
            // item.header holds the group name set in getItems().
            textView.setText(item.header);
        }


        @Override
        public int getFooterLayoutId() {
            return R.layout.linkage_footer;
        }

        @Override
        public void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder footerHolder, BaseGroupedItem<ElemeGroupedItem.ItemInfo> footer) {
        }

        @Override
        public int getGridLayoutId() {
            // Grid and linear modes both use the linear row layout.
            return R.layout.adapter_eleme_secondary_linear;
        }

        @Override
        public int getLinearLayoutId() {
            return R.layout.adapter_eleme_secondary_linear;
        }

        @Override
        public int getSpanCountOfGridMode() {
            // Two columns if the library uses grid mode.
            return spanCount;
        }

        @Override
        public void setContext(Context context) {
            this.context = context;
        }

        @Override
        public void onBindViewHolder(LinkageSecondaryViewHolder personHolder, BaseGroupedItem<ElemeGroupedItem.ItemInfo> item) {
            TextView textView = personHolder.getView(R.id.textView_name);
            TextView juliTextView = personHolder.getView(R.id.textView_juli);
            TextView addressTextView = personHolder.getView(R.id.textView_address);

            textView.setText(item.info.getTitle());
            // The title colour shows membership: red when selected, black otherwise.
            if (selectedItems.contains(item.info)) {
                textView.setTextColor(FHUtils.getColor(context, R.color.color_red_01));
            } else {
                textView.setTextColor(FHUtils.getColor(context, R.color.color_black_02));
            }

            // "time" hides both extras. "campus" shows the address link and shows the distance
            // only when it is non-empty. Any other type leaves both views as the layout or an
            // earlier binding of the recycled row left them.
            if ("time".equals(type)) {
                juliTextView.setVisibility(View.GONE);
                addressTextView.setVisibility(View.GONE);

            } else if ("campus".equals(type)) {
                juliTextView.setVisibility(View.GONE);
                addressTextView.setVisibility(View.VISIBLE);
                // The distance is shown only when StringUtils.isEmpty(distance) is false.
                if (!StringUtils.isEmpty(item.info.distance)) {
                    juliTextView.setVisibility(View.VISIBLE);
                    juliTextView.setText(item.info.distance);
                } else {
                    juliTextView.setVisibility(View.GONE);
                }
            }

            // Starts navigation to the item's coordinates, with its title as the label.
            addressTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    LocationHelper.navigateToLatLng(context, item.info.getLatLng(), item.info.getTitle());
                }
            });

            // Recolours only this row instead of notifying the adapter, since only this row
            // changes.
            personHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedItems.contains(item.info)) {
                        selectedItems.remove(item.info);
                        textView.setTextColor(FHUtils.getColor(context, R.color.color_black_02));
                    } else {
                        selectedItems.add(item.info);
                        textView.setTextColor(FHUtils.getColor(context, R.color.color_red_01));
                    }
                }
            });
        }
    }


    /**
     * The three constants below are used by the nested configs: the grid span count and the
     * marquee repeat limits, -1 to loop forever and 0 for no repeat.
     */
    private static final int spanCount = 2;
    private static final int marqueeRepeatForever = -1;
    private static final int marqueeRepeatNone = 0;

    /**
     * Flattens the course: for each group, one header item followed by one item per child option.
     * For example, groups A with children a1 and a2 and B with child b1 give [A, a1, a2, B, b1],
     * five entries. Returns an empty list when course is null.
     */
    public ArrayList<ElemeGroupedItem> getItems() {
        ArrayList<ElemeGroupedItem> items = new ArrayList<>();

        if (course != null) {

            // Both course.list and each filterItem.list are iterated without a null check.
            for (FilterItem filterItem : course.list) {


                //添加Header
                ElemeGroupedItem header = new ElemeGroupedItem(true, filterItem.name);
                items.add(header);

                //添加Item
                for (FilterItem secondFilterItem : filterItem.list) {
                    // The second argument stores the parent group name with each option.
                    ElemeGroupedItem.ItemInfo itemInfo = new ElemeGroupedItem.ItemInfo(secondFilterItem.name, filterItem.name);
                    itemInfo.id = secondFilterItem.fhId;
                    itemInfo.distance = secondFilterItem.distance;
                    itemInfo.setLatLng(secondFilterItem.lat, secondFilterItem.lng);
                    items.add(new ElemeGroupedItem(itemInfo));
                }
            }
        }
        return items;
    }

    public interface CallBack {

        void onItemsSelected(ArrayList<ElemeGroupedItem.ItemInfo> selectedItems);
    }
}
