/*
 * Shows one order's details and handles its actions: countdown to the payment deadline,
 * cancelling, paying, deleting, calling the seller and opening the order's course or video. The
 * order id comes from the arguments, and the details are fetched again on every onResume. Each
 * fetch goes through setData, which copies the fields into the shared OrderDetailsViewModel that
 * the layout binds to, and which starts or stops the countdown. Cancellation and expiry both set
 * the status to 2 locally and rerun setData. Bus events keep only one instance of this page open
 * and tell the order list to refresh after a cancel or delete.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.activity.VideoActivity;
import cn.solravia.lib_course_selection.adapter.model.OrderItemObj;
import cn.solravia.lib_course_selection.entity.Order;
import cn.solravia.lib_course_selection.entity.OrderVideo;
import cn.solravia.lib_course_selection.event.MessageEvent;
import cn.solravia.lib_course_selection.fragment.ClassroomFragment;
import cn.solravia.lib_course_selection.fragment.PaymentOrderFragment;
import cn.solravia.lib_course_selection.fragment2.ui.course.video.CourseVideoListPageFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.state.OrderDetailsViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page
public class OrderDetailsFragment extends BaseXPageFragment {

    /**
     * Argument key under which callers pass the order id read in initArgs.
     */
    public static final String ORDER_ID = "OrderId";
    /**
     * Random id per instance, so the close event posted from initViews can tell this page apart
     * from older instances of the same page.
     */
    private String pageId = UUID.randomUUID().toString();
    private String orderId;// 订单id

    private ImageView imageViewBack;
    private TextView textViewCallPhone;
    private TextView textViewCancel;
    private TextView textViewPay;

    /**
     * Last order fetched by loadData. It stays null until the first successful fetch, and every
     * handler checks it before use.
     */
    private OrderItemObj myOrderDetails;// 订单数据
    private OrderDetailsViewModel viewModel;
    private boolean needRefresh = false;

    /**
     * The one running countdown subscription. It is disposed before a new one starts, when the
     * order leaves status 0, and in onDestroy.
     */
    private Disposable mDisposable;

    /**
     * Turns the deadline into a per-second countdown text in viewModel.countdown. If the deadline
     * cannot be parsed or has already passed, no timer starts and the status is not changed here.
     */
    private void countdown(String deadlineTime) {
        // 倒计时初始数值
        Date date = FHUtils.parseDate(deadlineTime, "yyyy-MM-dd HH:mm:ss");
        if (date != null) {
            // Whole seconds left, truncated. For example, a deadline 125.7 s away gives 125.
            final int count = (int) ((date.getTime() - System.currentTimeMillis()) / 1000);
            // setData runs on every resume and reload, so any earlier timer is stopped first to
            // keep two timers from writing the same text.
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            if (count > 0) {
                // Emits 0..count, which is count+1 ticks one second apart with the first tick
                // immediate, so the shown value runs from count down to 0.
                mDisposable = Flowable.intervalRange(0, count + 1, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())// 在UI线程中进行倒计时
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long along) throws Exception {
                                // With count = 125, tick 0 gives 125: minute "2" and second 5,
                                // padded to "05". Minutes are not padded.
                                long current = count - along;
                                String minute = String.valueOf(current / 60);
                                long s = current % 60;
                                String second = s < 10 ? ("0" + s) : String.valueOf(s);
                                viewModel.countdown.setValue(getString(R.string.expiration_time, minute, second));
                            }
                        })
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                // When the last tick (0 seconds) has shown, the order is treated
                                // as closed locally without asking the server. setData then takes
                                // its else branch because the status is no longer 0.
                                if (myOrderDetails != null) {
                                    // 倒计时结束后，回调，订单过期
                                    myOrderDetails.status = 2; // 订单已经关闭
                                    setData();
                                }
                            }
                        })
                        .subscribe();
            }
        }
    }

    /**
     * 获取订单数据
     */
    private void loadData() {
        // Asks the server for the order by orderId. The observer callbacks land where
        // RxSchedulers.applySchedulers puts them, and on success the order replaces
        // myOrderDetails.
        CourseHelper.getCourseServer().getOrderDetail(orderId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<OrderItemObj>(true) {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onSuccess(OrderItemObj model) {
                        // A successful reply with no body leaves the previous order and view
                        // unchanged and only shows a toast.
                        if (model != null) {
                            myOrderDetails = model;
                            setData();
                        } else {
                            ToastUtils.toast("订单数据为空！");
                        }
                    }
                });
    }

    /**
     * 设置订单数据
     */
    private void setData() {
        // Called after each fetch and after any local status change. It rewrites all bound fields
        // from myOrderDetails, so a field is only as fresh as the last call.
        if (myOrderDetails != null) {
            viewModel.list.setValue(myOrderDetails.list);// 项目列表
            viewModel.payStatus.setValue(myOrderDetails.status);// 订单状态
            viewModel.createTime.setValue(myOrderDetails.createTime);// 下单时间
            viewModel.payTime.setValue(myOrderDetails.payTime);// 支付时间
            viewModel.orderId.setValue(myOrderDetails.fhId);// 订单号
            viewModel.totalMoney.setValue(myOrderDetails.totalMoney);// 订单总金额
            viewModel.couponMoney.setValue(myOrderDetails.couponMoney);
            viewModel.paidMoney.setValue(myOrderDetails.paidMoney);// 实付金额
            viewModel.discount.setValue(myOrderDetails.couponName);// 优惠券名称
            viewModel.orderType.setValue(myOrderDetails.type);// 订单类型
            // Only type 5 orders carry video details. Without appOrderVideo, the videoName and videoContent
            // fields keep their earlier values.
            if (myOrderDetails.type == 5) {
                OrderVideo appOrderVideo = myOrderDetails.appOrderVideo;
                if (appOrderVideo != null) {
                    viewModel.videoName.setValue(appOrderVideo.videoName);// 视频名称
                    viewModel.videoContent.setValue(myOrderDetails.appOrderVideo.courseName + " " + myOrderDetails.appOrderVideo.courseOutlineNode);
                }
            }
            // the answer may come after the page was left
            if (!isAdded()) {
                return;
            }
            // -1 leaves payType as it was. 0 shows the WeChat Pay string and any other value shows
            // Alipay.
            if (myOrderDetails.payWay != -1) {
                String payway = getString(myOrderDetails.payWay == 0 ? R.string.wxpay : R.string.alipay);
                viewModel.payType.setValue(payway);// 支付方式
            }
            // 计算倒计时
            if (myOrderDetails.status == 0 && !StringUtils.isEmpty(myOrderDetails.deadlineTime)) {
                countdown(myOrderDetails.deadlineTime);
            } else if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        }
    }

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> dataMap) {
        // viewModel is created here, and initViews writes to it, so this binding step has to have
        // run first.
        viewModel = getViewModel(OrderDetailsViewModel.class);
        dataMap.put(BR.vm, viewModel);
        dataMap.put(BR.click, new ClickProxy());
        return super.dataBinding(dataMap);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_details;
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments orderId stays null, and loadData, cancel and delete send it as-is.
            orderId = arguments.getString(ORDER_ID);
        }
    }

    @Override
    public void initListeners() {
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popToBack();
            }
        });

        // 联系商家
        textViewCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls only when the order has at least one telephone entry, and passes the whole
                // array on.
                if (myOrderDetails != null && myOrderDetails.telephone != null && myOrderDetails.telephone.length > 0) {
                    CourseHelper.callPhone(OrderDetailsFragment.this, myOrderDetails.telephone);
                }
            }
        });

        // 取消订单
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FHUtils.showConfirmDialog(getContext(),
                        null,
                        getString(R.string.confirm_cancel_order),
                        getString(R.string.delete_confirm_cancel),
                        getString(R.string.app_cancel),
                        new Runnable() {
                            @Override
                            public void run() {
                                // Marks the order closed and refreshes the view before the server
                                // answers, so the page changes at once. If the request fails, only
                                // a toast shows and the local status stays 2 until the next resume
                                // reloads it.
                                if (myOrderDetails != null) {
                                    myOrderDetails.status = 2;// 订单已经关闭
                                    setData();
                                }

                                // The update request carries only fhId, set to this page's
                                // orderId.
                                RequestBody body = ReqBodyHelper.create()
                                        .put("fhId", orderId)
                                        .build();
                                CourseHelper.getCourseServer().updateOrder(body)
                                        .compose(RxSchedulers.applySchedulers())
                                        .subscribeWith(new BaseObserver<Order>(true) {
                                            @Override
                                            public void onFailure(String msg) {
                                                ToastUtils.toast(msg);
                                            }

                                            @Override
                                            public void onSuccess(Order data) {
                                                if (myOrderDetails != null) {
                                                    myOrderDetails.status = 2;// 订单已经关闭
                                                    setData();
                                                    // Two buses are notified, EventBus for order list
                                                    // refreshes and LiveEventBus under orderCancelled,
                                                    // so listeners on either channel see the cancel.
                                                    EventBus.getDefault().post(new MessageEvent.RefreshOrderList());
                                                    // 通知订单列表更新数据
                                                    LiveEventBus.get(LKeys.orderCancelled).post(0);
                                                }
                                            }
                                        });
                            }
                        });
            }
        });

        // 立即支付
        textViewPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myOrderDetails != null) {
                    // The fields copied into the new Order are the ones passed to the payment
                    // page. Coming back from that page triggers onResume, which reloads the order
                    // and its status.
                    needRefresh = true;
                    Order order = new Order();
                    order.fhId = myOrderDetails.fhId;
                    order.paidMoney = myOrderDetails.paidMoney;
                    order.deadlineTime = myOrderDetails.deadlineTime;
                    PageOption.to(PaymentOrderFragment.class)
                            .setAnim(CoreAnim.slide)
                            .putSerializable("Order", order)
                            .setNewActivity(true)
                            .open(OrderDetailsFragment.this);
                }
            }
        });
    }

    @Override
    public void initViews() {
        imageViewBack = (ImageView) findViewById(R.id.imageView_back);
        textViewCallPhone = (TextView) findViewById(R.id.textView_call_phone);
        textViewCancel = (TextView) findViewById(R.id.textView_cancel);
        textViewPay = (TextView) findViewById(R.id.textView_pay);
        // -1 is set before any data arrives, so the bound views start from a status no real order
        // gets from setData until the first fetch.
        viewModel.payStatus.setValue(-1);
        // 关闭其他的订单页 OrderDetailsFragment
        EventBus.getDefault().post(new MessageEvent.CloseOrderDetailsPage(pageId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate, before initViews posts the close event, and unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the countdown so its ticks no longer call into a destroyed fragment.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent.CloseOrderDetailsPage event) {
        if (!pageId.equals(event.pageId)) {
            // Closes the whole hosting activity, not just this fragment. This depends on each
            // details page being opened in its own activity.
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on each resume, including the first show and returning from payment, so the
        // status and countdown follow the server.
        loadData();
    }

    /**
     * Handlers the layout calls through the BR.click binding variable. They share the fragment's
     * state, in particular myOrderDetails and orderId.
     */
    public class ClickProxy {
        // 打开我的课堂
        public void myClass() {
            PageOption.to(ClassroomFragment.class)
                    .setNewActivity(true)
                    .setAnim(CoreAnim.slide)
                    .putBoolean("ShowBackIcon", true)
                    .open(OrderDetailsFragment.this);
        }

        // 播放该订单的视频
        public void playVideo() {
            // The video page needs both the outline id and the video id, so nothing opens without
            // appOrderVideo.
            if (myOrderDetails != null && myOrderDetails.appOrderVideo != null) {
                PageOption.to(CourseVideoListPageFragment.class)
                        .setNewActivity(true, VideoActivity.class)
                        .setAnim(CoreAnim.slide)
                        .putSerializable("OutlineID", myOrderDetails.appOrderVideo.courseOutlineId)
                        .putSerializable("PlayVideoID", myOrderDetails.appOrderVideo.videoId)
                        .open(OrderDetailsFragment.this);
            }
        }

        // 删除订单
        public void delete() {
            FHUtils.showConfirmDialog(getContext(),
                    null,
                    getString(R.string.confirm_delete_order),
                    getString(R.string.delete_confirm_cancel),
                    getString(R.string.app_confirm),
                    new Runnable() {
                        @Override
                        public void run() {
                            // Deletes by orderId on the server. The page and the list are only
                            // updated after the server reports success.
                            CourseHelper.getCourseServer().deleteOrder(orderId)
                                    .compose(RxSchedulers.applySchedulers())
                                    .subscribeWith(new BaseObserver<BaseData>(true) {
                                        @Override
                                        public void onFailure(String msg) {
                                            ToastUtils.toast(msg);
                                        }

                                        @Override
                                        public void onSuccess(BaseData data) {
                                            EventBus.getDefault().post(new MessageEvent.RefreshOrderList());
                                            // 通知订单列表刷新
                                            LiveEventBus.get(LKeys.ORDER_DELETED).post(orderId);
                                            popToBack();
                                        }
                                    });
                        }
                    });
        }
    }
}
