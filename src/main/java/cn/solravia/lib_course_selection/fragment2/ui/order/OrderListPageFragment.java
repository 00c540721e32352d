/*
 * Shows a paged, refreshable list of orders of one type, given through newInstance, with a row of
 * status filter buttons above it. loadData queries the course server with the order type, the
 * chosen status and the page, and hands the rows to the list base. Event-bus messages keep lists
 * in step. A cancel refreshes a resumed list at once and otherwise marks it for refresh on resume.
 * A deleted order id is removed on resume, and a list that refreshes on resume tells lists of the
 * same type to drop their pending refresh. Row clicks go to OrderItemClickHelper.
 */
package cn.solravia.lib_course_selection.fragment2.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.CommonListFragment;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.AsyncListDifferAdapter;
import cn.solravia.lib_course_selection.adapter.model.OrderItemObj;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

@Page
public class OrderListPageFragment extends CommonListFragment {
    public static final String ARG_ORDER_TYPE = "OrderType";

    /**
     * Stores the type in the arguments so that initArgs can read it back, including when the
     * fragment is recreated.
     */
    public static OrderListPageFragment newInstance(int orderType) {
        OrderListPageFragment fragment = new OrderListPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_TYPE, orderType);
        fragment.setArguments(args);
        return fragment;
    }

    private OrderItemClickHelper clickHelper;
    /**
     * Set when a cancel arrives while this page is not resumed; onResume consumes it.
     */
    private boolean needRefresh = false;
    /**
     * Order id waiting to be removed on resume; a later ORDER_DELETED overwrites it, so only the
     * latest id is applied.
     */
    private String delFHId = null;
    private int orderType = 0;
    /**
     * Index of the selected filter button; initViews selects child 0 to match the starting value.
     */
    private int statusFilterIndex=0;
    /**
     * Passed to the observer built by the next loadData call and cleared right after, so it covers
     * one request.
     */
    private boolean isRefresh = false;

    @Override
    public PageConfig getPageConfig() {
        return new PageConfig()
                .setPageNoDataStr("暂无订单")
                .setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setCenterLoading(false)
                .setHideToolbar(true)
                .setEnableOverScroll(false)
                .setFirstResumeLoadData(true)
                .setPageSize(10);
    }

    @Override
    public void initArgs() {
        super.initArgs();

        Bundle arguments = getArguments();
        if (null != arguments) {
            // Without arguments, the type stays 0.
            orderType = arguments.getInt(ARG_ORDER_TYPE);
        }

    }

    @Override
    public AsyncListDifferDelegationAdapter<DiffItem> initAsyncListAdapter() {
        return new AsyncListDifferAdapter(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        LiveEventBus.get(LKeys.orderCancelled , Integer.class).observe(
                this , v -> {
                    if(isResumed()){
                        autoRefresh();
                    }else{
                        needRefresh = true;
                    }
                }
        );

        LiveEventBus.get(LKeys.ORDER_DELETED , String.class).observe(
                this , v -> {
                    // The id is only stored here; the removal waits for onResume.
                    delFHId = v;
                }
        );
        // another page of the same order type already refreshed, so this one no longer needs to
        LiveEventBus.get(LKeys.ORDER_REFRESH_CONSUMED , Integer.class).observe(
                this , v -> {
                    if(v != null && v == orderType){
                        needRefresh = false;
                    }
                }
        );
    }

    @Override
    public void initViews() {
        super.initViews();
        clickHelper = new OrderItemClickHelper(this);
        View view = View.inflate(getContext(), R.layout.item_order_type, null);
        LinearLayout layoutType = (LinearLayout) view;
        frameLayout_top.addView(layoutType);

        // Each child is one filter; index is copied so that each listener keeps its own position.
        for (int i = 0; i < layoutType.getChildCount(); i++) {
            View child = layoutType.getChildAt(i);
            if(i==0){
                child.setSelected(true);
            }
            int index = i;
            child.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deselects the old filter before recording the new one, so exactly
                            // one child stays selected, even when the same child is clicked again.
                            layoutType.getChildAt(statusFilterIndex).setSelected(false);
                            statusFilterIndex = index;
                            child.setSelected(true);
                            refreshData();
                        }
                    }
            );
        }
    }


    private void refreshData() {
        isRefresh = true;
        onRefreshData();
    }

    @Override
    public void loadData(int pageIndex, int pageSize) {
        Integer status = null;
        // Maps the filter index to a status: 0 sends no status, 1 sends 0 and 2 sends 1; any other
        // index also sends null.
        switch (statusFilterIndex){
            case 0:
                status = null;
                break;
            case 1:
                status=0;
                break;
            case 2:
                status=1;
                break;
        }
        CourseHelper.getCourseServer().getOrderList( orderType, status,pageIndex, pageSize).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ArrayList<OrderItemObj>>(isRefresh) {
                    @Override
                    public void onSuccess(ArrayList<OrderItemObj> data) {
                        if(data!=null){
                            for (OrderItemObj obj: data) {
                                // Copies the order's status onto its first nested entry; orders
                                // whose list is null or empty are left alone.
                                if(obj.list!=null && obj.list.size()>0){
                                    obj.list.get(0).status = obj.status;
                                }
                            }
                            ArrayList<DiffItem> items = new ArrayList<>(data);
                            setData(items);
                            // Only a first-page load scrolls the list back to the top.
                            if(pageIndex==1){
                                scroll2Top();
                            }
                        }else {
                            // A null body is handled like a failed load, with setData(null).
                            setData(null);
                        }

                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.toast(error);
                        setData(null);
                    }
                });
        isRefresh = false;
    }

    @Override
    public void onEvent(int eventType, DiffItem diffItem) {
        clickHelper.handleItemClick(eventType, diffItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag and broadcasting ORDER_REFRESH_CONSUMED makes other list pages of the
        // same order type drop their pending refresh, so only this one reloads.
        if(needRefresh){
            needRefresh = false;
            LiveEventBus.get(LKeys.ORDER_REFRESH_CONSUMED).post(orderType);
            autoRefresh();
        }

        // The stored id is removed and then cleared, so each deletion is applied once.
        if(!StringUtils.isEmpty(delFHId)){
            deleteItem(delFHId);
            delFHId = null;
        }
    }
}
