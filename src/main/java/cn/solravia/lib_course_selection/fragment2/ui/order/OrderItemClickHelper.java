/*
 * Turns clicks on order list rows into actions: opening the order details, cancelling the order
 * after a confirmation dialog, or opening payment. The fragment passed in is the context for the
 * dialog and the page that opens the others. A successful cancel is announced on the
 * orderCancelled event rather than by changing any list here.
 */
package cn.solravia.lib_course_selection.fragment2.ui.order;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.delegates.OrderItemDelegate;
import cn.solravia.lib_course_selection.adapter.model.OrderItemObj;
import cn.solravia.lib_course_selection.entity.Order;
import cn.solravia.lib_course_selection.fragment.PaymentOrderFragment;
import cn.solravia.lib_course_selection.fragment.mine.OrderDetailsFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.resource.ResUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import okhttp3.RequestBody;

public class OrderItemClickHelper {
    /**
     * Host page, used for its context and as the origin of page navigation.
     */
    private BaseXPageFragment fragment;

    public OrderItemClickHelper(BaseXPageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Items that are not OrderItemObj are ignored, and so are event types other than 0,
     * CANCEL_ACTION and PAY_ACTION.
     */
    public void handleItemClick(int eventType, DiffItem diffItem) {
        if (diffItem instanceof OrderItemObj) {
            if (0 == eventType) {// 订单详情
                // Opens the details in a new activity, keyed by the item id under OrderId.
                PageOption.to(OrderDetailsFragment.class).setNewActivity(true).setAnim(CoreAnim.slide)
                        .putString("OrderId", diffItem.getItemId())
                        .open(fragment);
            } else if (OrderItemDelegate.CANCEL_ACTION == eventType) {// 取消订单
                // The Runnable handed to the dialog sends the cancel request, whose body carries
                // only fhId, set to the item id.
                FHUtils.showConfirmDialog(fragment.getContext(), null, ResUtils.getString(R.string.confirm_cancel_order),
                        ResUtils.getString(R.string.delete_confirm_cancel), ResUtils.getString(R.string.app_cancel),
                        new Runnable() {
                            @Override
                            public void run() {
                                RequestBody body = ReqBodyHelper.create().put("fhId", diffItem.getItemId()).build();
                                CourseHelper.getCourseServer().updateOrder(body).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<Order>(true) {
                                    @Override
                                    public void onFailure(String error) {
                                        // The server's error text is not shown; every failure
                                        // gives the same toast.
                                        ToastUtils.toast("Failure");
                                    }

                                    @Override
                                    public void onSuccess(Order data) {
                                        // Every list observing orderCancelled refreshes, or
                                        // defers a refresh if it is not resumed. The 0 is only a
                                        // payload.
                                        LiveEventBus.get(LKeys.orderCancelled).post(0);
                                    }
                                });
                            }
                        });

            } else if (OrderItemDelegate.PAY_ACTION == eventType) {// 确认支付
                // The instanceof check above makes this cast hold.
                OrderItemObj obj = (OrderItemObj) diffItem;
                // Only fhId, paidMoney and deadlineTime are copied into a fresh Order, which is
                // passed to the payment page as a Serializable under Order.
                Order data = new Order();
                data.fhId = obj.fhId;
                data.paidMoney = obj.paidMoney;
                data.deadlineTime = obj.deadlineTime;
                PageOption.to(PaymentOrderFragment.class).setAnim(CoreAnim.slide)
                        .putSerializable("Order", data).setNewActivity(true).open(fragment);
            }
        }
    }


}
