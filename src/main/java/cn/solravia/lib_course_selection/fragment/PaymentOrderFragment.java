/*
 * Shows the payment page for one order passed in the arguments: the price, the order number and a
 * once-per-second countdown to the order's deadline. It asks the server which payment ways the
 * order allows, and pays through the WeChat or Alipay mini program or through a payment request
 * that the server builds. Launching a payment sets isPayOrder. When the page resumes after that,
 * checkOrder asks for the order's state, opens the success page or the order details, then
 * finishes the activity. A PayCallbackSuccess event on the EventBus also finishes the activity.
 */
package cn.solravia.lib_course_selection.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import cn.solravia.lib_course_selection.BR;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.OrderItemObj;
import cn.solravia.lib_course_selection.entity.Order;
import cn.solravia.lib_course_selection.entity.PayRequest;
import cn.solravia.lib_course_selection.entity.PayWayResult;
import cn.solravia.lib_course_selection.event.MessageEvent;
import cn.solravia.lib_course_selection.fragment.mine.OrderDetailsFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.PayHelper;
import cn.solravia.lib_course_selection.state.PaymentOrderViewModel;

import com.google.gson.Gson;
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
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page
public class PaymentOrderFragment extends BaseXPageFragment {

    /**
     * Argument key for the serializable Order; initArgs reads the order from it.
     */
    public static final String ORDER = "Order";

    private PaymentOrderViewModel viewModel;
    private Order order;
    /**
     * Set only once a payment has been launched. onResume uses it to tell a return from the
     * payment app apart from an ordinary resume.
     */
    private boolean isPayOrder = false;
    /**
     * hasWxpay and hasAlipay are set by setData from the server's pay-way list and never reset, so
     * they only go from false to true.
     */
    private boolean hasWxpay = false;
    private boolean hasAlipay = false;
    /**
     * Mini program names come from the pay-way list and stay null until setData sees the matching
     * way; a null Alipay name sends pay() to the server-request branch.
     */
    private String wxpay_appletUserName;
    private String alipay_appletUserName;
    /**
     * Countdown subscription, kept so that onDestroy can dispose it.
     */
    private Disposable mDisposable;

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> dataMap) {
        dataMap.put(BR.click, new ClickProxy());
        // The same view model instance is bound as vm and used by initViews, setData and
        // ClickProxy.
        viewModel = getViewModel(PaymentOrderViewModel.class);
        dataMap.put(BR.vm, viewModel);
        return super.dataBinding(dataMap);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_order;
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // order stays null when there are no arguments or no entry under ORDER.
            order = (Order) bundle.getSerializable(ORDER);
        }
    }

    @Override
    public void initViews() {
        // isAlipay holds the chosen payment method: true means Alipay, false means WeChat. It
        // must hold a value before pay() unboxes it.
        viewModel.isAlipay.setValue(false);
        viewModel.failed.setValue(false);
        viewModel.success.setValue(false);
        viewModel.enable.setValue(false);
        // Defaults come first so the bound layout has values before the order and the pay ways
        // fill them in.
        viewModel.price.setValue(0f);

        if (order != null) {
            viewModel.price.setValue(order.paidMoney);
            viewModel.orderNumber.setValue(getString(R.string.order_number, order.fhId));

            // deadlineTime must match this pattern. If parsing gives null, no countdown is shown.
            Date endTime = FHUtils.parseDate(order.deadlineTime, "yyyy-MM-dd HH:mm:ss");
            if (endTime != null) {
                // Whole seconds left, truncated: a deadline 125.8 s away gives 125. If the
                // deadline has passed, count is zero or less and no timer starts.
                int count = (int) ((endTime.getTime() - System.currentTimeMillis()) / 1000);
                if (count > 0) {
                    // Count down the remaining payment time once per second
                    mDisposable = Flowable.intervalRange(0, count + 1, 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    // intervalRange emits 0 through count, the first tick at once,
                                    // so emitTime runs from count down to 0. For example, emitTime
                                    // 125 gives min 2 and sec 5, shown as "2:05"; seconds under 10
                                    // get a leading zero.
                                    long emitTime = count - aLong;
                                    long min = emitTime / 60;
                                    long sec = emitTime % 60;
                                    String minStr = min + ":" + (sec < 10 ? "0" + sec : sec);
                                    viewModel.paymentTimeRemaining.setValue(getString(R.string.remaining_time, minStr));
                                }
                            })
                            .doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {

                                }
                            }).subscribe();
                }
            }
        }

        // Pay ways are fetched after the defaults are set, so whatever setData receives overwrites
        // them.
        loadOrderData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; onEvent receives events only between the two
        // calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the countdown so it no longer writes to the view model after the page is
        // destroyed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent.PayCallbackSuccess event) {
        // Finishes the whole host activity, not just this page, when a payment succeeds.
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A return from the payment app resumes this page, and only then is the order's status
        // checked.
        if (isPayOrder) {
            checkOrder();
        }
    }

    /**
     * Asks the server for the order's current state. Success with status 1 and type 0 opens the
     * success page; anything else opens the order details. Both cases, and a failure (after a
     * toast), finish the activity.
     */
    private void checkOrder() {
        CourseHelper.getCourseServer().getOrderDetail(order.fhId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<OrderItemObj>(true) {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                        getActivity().finish();
                    }

                    @Override
                    public void onSuccess(OrderItemObj model) {
                        // Any other status or type, or a null model, goes to the order details
                        // page under the "OrderId" key.
                        if (model != null && model.status == 1 && model.type == 0) {
                            PageOption.to(PaymentSuccessfulFragment.class)
                                    .setNewActivity(true)
                                    .setAnim(CoreAnim.slide)
                                    .open(PaymentOrderFragment.this);
                        } else {
                            PageOption.to(OrderDetailsFragment.class)
                                    .setNewActivity(true)
                                    .setAnim(CoreAnim.none)
                                    .putString("OrderId", order.fhId)
                                    .open(PaymentOrderFragment.this);
                        }
                        getActivity().finish();
                    }
                });
    }

    /**
     * The result goes to setData. On failure there is only a toast, so enable stays false and the
     * failed and success flags keep their defaults.
     */
    private void loadOrderData() {
        CourseHelper.getCourseServer()
                .getPayWay(order.fhId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<PayWayResult>(true) {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onSuccess(PayWayResult model) {
                        setData(model);
                    }
                });
    }

    /**
     * payWay 0 is WeChat and 1 is Alipay; other values are ignored. failed and success flag which
     * options are offered, and enable flags that at least one is.
     */
    private void setData(PayWayResult result) {
        if (result != null) {
            if (result.payWayList != null && result.payWayList.size() > 0) {
                for (PayWayResult.PayWay payWay : result.payWayList) {
                    if (payWay.payWay == 0) {
                        hasWxpay = true;
                        viewModel.failed.setValue(true);
                        wxpay_appletUserName = payWay.appletUserName;
                    } else if (payWay.payWay == 1) {
                        hasAlipay = true;
                        viewModel.success.setValue(true);
                        alipay_appletUserName = payWay.appletUserName;
                    }
                }
            }
        }
        // WeChat is preselected when it is offered, and Alipay only when it is the only option.
        // For example, the list [1, 0] sets both has-flags and leaves isAlipay false. If neither
        // way is offered, isAlipay and enable keep their defaults.
        if (hasWxpay) {
            viewModel.isAlipay.setValue(false);
            viewModel.enable.setValue(true);
        } else if (hasAlipay) {
            viewModel.isAlipay.setValue(true);
            viewModel.enable.setValue(true);
        }
    }

    /**
     * Handlers bound to the layout's click variable.
     */
    public class ClickProxy {
        public void onBack() {
            popToBack();
        }

        public void aliPay() {
            // Only changes the selection; pay() reads it.
            viewModel.isAlipay.setValue(true);
        }

        public void wxPay() {
            viewModel.isAlipay.setValue(false);
        }

        /**
         * Records order type 0 in PayHelper and posts 0 under PAY_ORDER_TYPE on the LiveEventBus.
         * It also stores the order id in the static PaymentSuccessfulFragment.orderId, which the
         * success page reads.
         */
        public void pay() {
            if (order == null) {
                return;
            }

            PayHelper.setOrderType(0);
            LiveEventBus.get(LKeys.PAY_ORDER_TYPE).post(0);

            PaymentSuccessfulFragment.orderId = order.fhId;
            // Unboxes isAlipay; initViews gives it false and setData may change it.
            if (viewModel.isAlipay.getValue()) {
                // 支付宝支付
                if (!FHUtils.isAlipayInstalled(getContext())) {
                    ToastUtils.toast(R.string.no_installed_alipay);
                    return;
                }

                // When StringUtils.isEmpty is false for the mini program name, Alipay's mini program
                // opens directly. Otherwise the server builds a payment request.
                if (!StringUtils.isEmpty(alipay_appletUserName)) {
                    // 直接调起小程序
                    isPayOrder = true;
                    PayHelper.openAlipayMiniProgram(getContext(), order.fhId, alipay_appletUserName);
                } else {
                    RequestBody body = ReqBodyHelper.create()
                            .put("fhId", order.fhId)
                            .put("payWay", 1)
                            .build();
                    // The returned PayRequest is turned back into JSON for payWithUmsPay.
                    // isPayOrder is set only after the request succeeds, so after a failed request
                    // onResume does nothing.
                    CourseHelper.getCourseServer().payOrder(body)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribeWith(new BaseObserver<PayRequest>(true) {
                                @Override
                                public void onFailure(String msg) {
                                    ToastUtils.toast(msg);
                                }

                                @Override
                                public void onSuccess(PayRequest model) {
                                    Gson gson = new Gson();
                                    String json = gson.toJson(model);
                                    PayHelper.payWithUmsPay(getContext(), json);
                                    isPayOrder = true;
                                }
                            });
                }
            } else {
                // 微信支付
                if (!FHUtils.isWechatInstalled(getContext())) {
                    ToastUtils.toast(R.string.no_installed_weixin);
                    return;
                }
                // WeChat has no server-request branch; isPayOrder is set as soon as the mini
                // program has been opened.
                PayHelper.openWeChatMiniProgram(getContext(), order.fhId, wxpay_appletUserName);
                isPayOrder = true;
            }
        }
    }
}
