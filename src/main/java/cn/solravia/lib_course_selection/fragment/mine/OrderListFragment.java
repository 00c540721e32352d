/*
 * Shows a paged list of orders filtered by the type passed in the fragment arguments, and lets the
 * user open, cancel or pay each one. The first onResume calls autoRefresh, which runs onRefresh.
 * onRefresh resets pageStart to 1 and load-more increments it; both call loadData, whose observer
 * merges each page into myOrders and then calls setData. setData creates the adapter once and only
 * refreshes it afterwards. Each bound row wires its click actions and may start a per-second
 * payment countdown; that Disposable is stored both on the time view's tag and in disposableList
 * until onDestroy. A RefreshOrderList event triggers another refresh, but only after the first
 * load has been requested.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.BindingAdapter;
import cn.solravia.lib_course_selection.adapter.BindingViewHolder;
import cn.solravia.lib_course_selection.adapter.model.OrderItemObj;
import cn.solravia.lib_course_selection.entity.Order;
import cn.solravia.lib_course_selection.event.MessageEvent;
import cn.solravia.lib_course_selection.fragment.PaymentOrderFragment;
import cn.solravia.lib_course_selection.fragment.SubjectCourseListFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page
public class OrderListFragment extends BaseXPageFragment {

    /**
     * Bundle key shared by getInstance, which writes the type, and initArgs, which reads it back.
     */
    public static final String ORDER_TYPE = "OrderType";
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private RelativeLayout layoutEmpty;
    private TextView textViewGoCourseList;
    /**
     * Created on the first setData call and reused after that, so the RecyclerView keeps a single
     * adapter for the page's lifetime.
     */
    private BindingAdapter<OrderItemObj> bindingAdapter;//订单
    /**
     * Backing list for the adapter: it is cleared when page 1 succeeds and appended to for later
     * pages; countdown completion also finds rows in it by indexOf.
     */
    private ArrayList<OrderItemObj> myOrders = new ArrayList<>();
    /**
     * Set by the first onResume; it keeps later resumes from reloading, and onEvent ignores
     * refresh requests until it is true.
     */
    private boolean isLoadData = false;
    /**
     * 1-based page cursor: onRefresh resets it, onLoadMore increments it before requesting, and a
     * failed load-more steps it back.
     */
    private int pageStart = 1;
    private int pageSize = 20;
    /**
     * Every countdown subscription is added here and none is ever removed, so onDestroy can
     * dispose any that are still running.
     */
    private ArrayList<Disposable> disposableList = new ArrayList<>();
    /**
     * Read from the arguments in initArgs; the value -1 is sent to the server as null rather than
     * as a number.
     */
    private int orderType;//订单类型

    /**
     * 根据订单类型创建订单列表页面
     */
    public static OrderListFragment getInstance(int type) {
        // Passing the type through fragment arguments, rather than a field, lets initArgs read it
        // back when the fragment is set up.
        Bundle bundle = new Bundle();
        bundle.putInt(ORDER_TYPE, type);
        OrderListFragment orderListFragment = new OrderListFragment();
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    /**
     * The pageStart parameter shadows the field, so the observer sees the page that was actually
     * requested; onFailure compares it with the field's current value.
     */
    private void loadData(final int pageStart, int pageSize) {
        CourseHelper.getCourseServer().getOrderList(0, orderType == -1 ? null : orderType, pageStart, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ArrayList<OrderItemObj>>() {
                    @Override
                    public void onSuccess(ArrayList<OrderItemObj> model) {
                        // A short or missing page ends paging. For example, 7 orders with pageSize
                        // 20 mark no more data, so the footer stops offering load-more.
                        if (model == null || model.size() < pageSize) {
                            refreshLayout.setNoMoreData(true);
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Stops whichever indicator started this request: the footer for pages
                        // after the first, the header for page 1.
                        if (pageStart > 1) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }

                        // Only page 1 replaces the list and decides whether the empty layout
                        // shows; later pages leave the empty layout as it is.
                        if (pageStart == 1) {
                            //清除旧的数据
                            myOrders.clear();
                            if (model == null || model.size() == 0) {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            } else {
                                layoutEmpty.setVisibility(View.GONE);
                            }
                        }

                        //加载数据或没有数据
                        if (model != null && model.size() > 0) {
                            // Copies the order's own status onto the first entry of its nested
                            // list only; entries after the first keep their own status.
                            for (OrderItemObj orderItemObj : model) {
                                if (orderItemObj.list != null && orderItemObj.list.size() > 0) {
                                    orderItemObj.list.get(0).status = orderItemObj.status;
                                }
                            }
                            myOrders.addAll(model);
                        }

                        // Called even when nothing was added, so a page 1 that clears the list
                        // also clears the rows on screen.
                        setData();
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (pageStart > 1) {
                            refreshLayout.finishLoadMore();
                            // Step back so the next load-more asks for the failed page again.
                            if (OrderListFragment.this.pageStart == pageStart) {
                                OrderListFragment.this.pageStart = pageStart - 1;
                            }
                        } else {
                            refreshLayout.finishRefresh();
                        }
                        // A failure shows the empty layout only when no orders are listed.
                        if (myOrders.isEmpty()) {
                            layoutEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * The first call builds an adapter over myOrders and attaches it to the RecyclerView; later
     * calls hand the same list to refresh.
     */
    private void setData() {
        if (bindingAdapter == null) {
            bindingAdapter = new BindingAdapter<OrderItemObj>(myOrders) {
                @Override
                public int getItemLayoutId(int viewType) {
                    return R.layout.item_my_order;
                }

                @Override
                public void bindData(@NonNull final BindingViewHolder holder, int position, final OrderItemObj item) {
                    super.bindData(holder, position, item);
                    //订单详情
                    holder.itemView.findViewById(R.id.card_view).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the order details in a new activity, passing the order's fhId
                            // under the key "OrderId".
                            PageOption.to(OrderDetailsFragment.class).setNewActivity(true).setAnim(CoreAnim.slide).putString("OrderId", item.fhId).open(OrderListFragment.this);
                        }
                    });

                    //取消订单
                    holder.itemView.findViewById(R.id.textView_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FHUtils.showConfirmDialog(getContext(),
                                    null, getString(R.string.confirm_cancel_order), getString(R.string.delete_confirm_cancel),
                                    getString(R.string.app_cancel), new Runnable() {
                                        @Override
                                        public void run() {
                                            // Cancelling sends only the fhId to updateOrder. On
                                            // success autoRefresh reloads the list through
                                            // onRefresh, starting again from page 1.
                                            RequestBody body = ReqBodyHelper.create()
                                                    .put("fhId", item.fhId)
                                                    .build();
                                            CourseHelper.getCourseServer().updateOrder(body)
                                                    .compose(RxSchedulers.applySchedulers())
                                                    .subscribeWith(new BaseObserver<Order>(true) {
                                                        @Override
                                                        public void onSuccess(Order model) {
                                                            refreshLayout.autoRefresh();
                                                        }

                                                        @Override
                                                        public void onFailure(String msg) {
                                                            ToastUtils.toast("Failure");
                                                        }
                                                    });
                                        }
                                    });
                        }
                    });

                    //支付订单
                    holder.itemView.findViewById(R.id.textView_pay).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A minimal Order is built with the three fields PaymentOrderFragment
                            // receives, and passed as a Serializable under "Order".
                            Order order = new Order();
                            order.fhId = item.fhId;
                            order.paidMoney = item.paidMoney;
                            order.deadlineTime = item.deadlineTime;
                            PageOption.to(PaymentOrderFragment.class).setAnim(CoreAnim.slide).putSerializable("Order", order).setNewActivity(true).open(OrderListFragment.this);
                        }
                    });

                    final TextView textViewTime = holder.itemView.findViewById(R.id.text_time);

                    Date date = FHUtils.parseDate(item.deadlineTime, "yyyy-MM-dd HH:mm:ss");

                    //停止复用视图上的旧倒计时
                    if (textViewTime.getTag() != null && textViewTime.getTag() instanceof Disposable) {
                        // Because RecyclerView reuses views, the tag can hold the timer of the
                        // order this view showed before; disposing it keeps that timer from
                        // writing its time into this row.
                        Disposable disposable = (Disposable) textViewTime.getTag();
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    // If the deadline cannot be parsed, or the order is no longer unpaid, no
                    // countdown is started for this row.
                    if (date != null && item.status == 0) {
                        // Whole seconds left until the deadline, truncated: a deadline 125.9 s
                        // away gives 125.
                        final int count = (int) ((date.getTime() - System.currentTimeMillis()) / 1000);

                        // A deadline that has passed, or is less than one second away, hides the
                        // time text and starts no timer.
                        if (count > 0) {
                            textViewTime.setVisibility(View.VISIBLE);

                            //支付倒计时，结束后将订单标记为过期
                            Disposable disposable = Flowable.intervalRange(0, count + 1, 0, 1, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnNext(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            // Ticks remaining as minutes and zero-padded seconds.
                                            // For example, 125 gives "2" and "05"; minutes are not
                                            // padded and can go above 59.
                                            long result = count - aLong;
                                            String minutes = String.valueOf(result / 60);
                                            result = result % 60;
                                            String seconds = result < 10 ? "0" + result : String.valueOf(result);

                                            textViewTime.setText(getString(R.string.expiration_time, minutes, seconds));
                                        }
                                    }).doOnComplete(new Action() {
                                        @Override
                                        public void run() throws Exception {
                                            // On expiry the row's status becomes 2 and the row is
                                            // rebound; the rebind starts no new timer because the
                                            // status is no longer 0. The index is looked up at
                                            // completion because the row may have moved since it
                                            // was bound.
                                            item.status = 2;
                                            int index = myOrders.indexOf(item);
                                            bindingAdapter.notifyItemChanged(index);
                                        }
                                    }).subscribe();
                            // Kept in the list for onDestroy and on the tag for the next bind of
                            // this view, so either path can stop the timer.
                            disposableList.add(disposable);
                            textViewTime.setTag(disposable);
                        } else {
                            textViewTime.setVisibility(View.GONE);
                        }
                    }
                }
            };
            // Only the first call attaches the adapter; the else branch refreshes the existing
            // one.
            recyclerView.setAdapter(bindingAdapter);
        } else {
            bindingAdapter.refresh(myOrders);
        }
    }

    /**
     * 获取页面布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    /**
     * 初始化参数
     */
    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        // Without arguments, orderType keeps its default of 0.
        if (bundle != null) {
            orderType = bundle.getInt(ORDER_TYPE);
        }
    }

    /**
     * 初始化监听
     */
    @Override
    public void initListeners() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always starts again from the first page; loadData's page-1 branch then
                // clears the old rows.
                pageStart = 1;
                loadData(pageStart, pageSize);
            }
        });

        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request; if it fails, onFailure undoes the step so the
                // same page is requested again.
                pageStart++;
                loadData(pageStart, pageSize);
            }
        });

        //立即选课
        textViewGoCourseList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button inside the empty layout opens the course list in a new activity.
                PageOption.to(SubjectCourseListFragment.class)
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open(OrderListFragment.this);
            }
        });
    }

    /**
     * 初始化页面布局
     */
    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        layoutEmpty = findViewById(R.id.layout_empty);
        textViewGoCourseList = findViewById(R.id.textView_go);
    }

    /**
     * EventBus监听
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy ties the subscription to the
        // fragment's lifetime rather than to its view.
        EventBus.getDefault().register(this);
    }

    /**
     * 关闭EventBus监听
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops every countdown still running, so no timer goes on updating views or the adapter
        // after the fragment is destroyed.
        if (disposableList != null && disposableList.size() > 0) {
            for (Disposable disposable : disposableList) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }

    /**
     * 在主线程监听刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent.RefreshOrderList refreshOrderList) {
        // The refreshLayout check guards against events that arrive before initViews; before the
        // first load the event is skipped, since onResume will load anyway.
        if (refreshLayout != null && isLoadData) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads; coming back to the page later keeps the current list until
        // a refresh or event.
        if (!isLoadData) {
            isLoadData = true;
            refreshLayout.autoRefresh();
        }
    }
}
