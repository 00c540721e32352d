/*
 * Shows a checkout list for a set of courses and turns it into an order. initArgs reads the course
 * ids and two flags, then initViews calls loadData, which posts the ids to saveOrder. On success,
 * setAdapter fills purchaseOrders with one row per course plus a footer row built by
 * calculateAmount. Rows that need a seat open SeatSelectionFragment2, and the chosen seat comes
 * back through onFragmentResult at the remembered index. ClickProxy.payment is bound into the
 * layout; it checks seats and the agree box, then calls createOrder and opens PaymentOrderFragment
 * with the returned order.
 */
package cn.solravia.lib_course_selection.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseRespond;
import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.BindingAdapter;
import cn.solravia.lib_course_selection.adapter.BindingViewHolder;
import cn.solravia.lib_course_selection.entity.Order;
import cn.solravia.lib_course_selection.entity.PurchaseOrder;
import cn.solravia.lib_course_selection.entity.Seat2;
import cn.solravia.lib_course_selection.event.MessageEvent;
import cn.solravia.lib_course_selection.fragment.mine.OrderDetailsFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.state.ConfirmOrderViewModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.resource.ResUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("rawtypes")
@Page
public class ConfirmOrderFragment extends BaseXPageFragment {

    /**
     * The first four keys are read as arguments in initArgs. FOOTER_VIEW is used as the fhId
     * marker that tells the footer row apart from course rows.
     */
    public static final String COURSE_IDS = "CourseIds";
    public static final String IS_FROM_SHOPPING_CART = "IsFromShoppingCart";
    public static final String IS_XU_FEI = "IsXuFei";
    public static final String ORDERS_LIST = "OrdersList";
    public static final String FOOTER_VIEW = "FooterView";

    /**
     * This request code is passed to seat selection and matched again in onFragmentResult.
     */
    private static final int REQ_CODE_SELECT_SEAT = 100;

    private RecyclerView recyclerView;
    @SuppressWarnings("unchecked")
    private BindingAdapter<PurchaseOrder> bindingAdapter;
    private ConfirmOrderViewModel confirmOrderViewModel;

    private ArrayList<String> courseIds = new ArrayList<>();
    private boolean isFromShoppingCart = false;
    private boolean isXuFei = false;
    private CheckBox agreeCheckBox;
    /**
     * Backs the adapter: course rows in server order, followed by the footer row that each
     * successful load appends. payment skips the footer by its fhId.
     */
    private ArrayList<PurchaseOrder> purchaseOrders = new ArrayList<>();
    /**
     * Position of the course row whose seat picker was opened last. onFragmentResult writes the
     * returned seat into this row, so it must be set before the picker opens.
     */
    private int index;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confirm_order;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The view model is scoped to this fragment and must exist before calculateAmount writes
        // its total.
        confirmOrderViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ConfirmOrderViewModel.class);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.vm, confirmOrderViewModel);
        // ClickProxy is bound as the click variable, so the layout calls onBack and payment on it.
        binding.setVariable(BR.click, new ClickProxy());
        return binding.getRoot();
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the bundle lacks this key, courseIds becomes null instead of keeping the empty
            // list.
            courseIds = bundle.getStringArrayList(COURSE_IDS);
            isFromShoppingCart = bundle.getBoolean(IS_FROM_SHOPPING_CART,false);
            isXuFei = bundle.getBoolean(IS_XU_FEI, false);
        }
    }

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        // Loading starts only after recyclerView is found, because the success path sets the
        // adapter on it.
        loadData();
    }

    private void loadData() {
        // Both bodies carry the course ids. When the flag is set, the rebuilt body also adds type
        // 1; otherwise no type is sent.
        RequestBody requestBody = ReqBodyHelper.create().put("courseIds", courseIds).build();
        if (isXuFei) {
            requestBody = ReqBodyHelper.create().put("courseIds", courseIds).put("type", 1).build();
        }
        CourseHelper.getCourseServer().saveOrder(requestBody)
                .compose(RxSchedulers.<BaseRespond<Order>>applySchedulers())
                .subscribeWith(new BaseObserver<Order>(true) {
                    @Override
                    public void onSuccess(Order model) {
                        setAdapter(model);
                    }

                    // Nothing happens here; the status handling sits in the overload that receives
                    // the whole response.
                    @Override
                    public void onFailure(String msg) {
                    }

                    @Override
                    public void onFailure(BaseRespond<Order> mBaseRespond) {
                        super.onFailure(mBaseRespond);
                        if (mBaseRespond != null ) {
                            // A status of 511 with data opens OrderDetailsFragment in a new
                            // activity, passing data.fhId as OrderId, and then finishes this
                            // activity. Any other status shows the message and pops the page.
                            if (mBaseRespond.status == 511 && mBaseRespond.data != null) {
                                PageOption.to(OrderDetailsFragment.class)
                                        .setNewActivity(true)
                                        .setAnim(CoreAnim.none)
                                        .putString("OrderId", mBaseRespond.data.fhId)
                                        .open(XPageActivity.getTopActivity());
                                // the answer may come after the page was left
                                if (!isAdded()) {
                                    return;
                                }
                                getActivity().finish();
                            } else {
                                // A null message is replaced with Error, so the toast always has
                                // text.
                                if (mBaseRespond.message == null) {
                                    mBaseRespond.message = "Error";
                                }
                                FHUtils.showToastMessage(mBaseRespond.message);
                                popToBack();
                            }

                        }
                    }
                });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Only result code 200 for the seat request is applied; any other result leaves the rows
        // unchanged.
        if (requestCode == REQ_CODE_SELECT_SEAT && resultCode == 200) {
            Seat2 seat = (Seat2) data.getSerializableExtra("CourseSeat");
            if (null != seat) {
                // index is checked against the current list size before it is used.
                if (purchaseOrders != null && index < purchaseOrders.size()) {
                    PurchaseOrder order = purchaseOrders.get(index);
                    order.seat = seat;
                    // seatNumber holds the seat's number as a string for the row, and
                    // notifyItemChanged rebinds only that row.
                    order.seatNumber = String.valueOf(seat.seatNumber);
                    bindingAdapter.notifyItemChanged(index);
                }
            }
        }
    }

    /**
     * Colours the first occurrence of notice_click inside the notice text and makes it clickable;
     * a tap opens notice_url in BaseWebViewActivity. For example, with a link text of 6 characters
     * found at offset 10, both spans cover 10 to 16.
     */
    private void notice(TextView textView) {
        SpannableStringBuilder spb = new SpannableStringBuilder(getString(R.string.notice));
        String clickString = getString(R.string.notice_click);
        int start = getString(R.string.notice).indexOf(clickString);
        int end = start + clickString.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResUtils.getColor(R.color.color_red_07));
        spb.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BaseWebViewActivity.loadUrl(getContext(), getString(R.string.notice_url), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The clickable part is drawn in the paint's link colour, without an underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        spb.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan's
        // onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        textView.setText(spb);
    }

    @SuppressWarnings("unchecked")
    private void setAdapter(Order order) {
        // A null order is logged and the list is left as it was.
        if (order == null) {
            Logger.e("Order is null!");
            return;
        }
        if (purchaseOrders == null) {
            purchaseOrders = new ArrayList<>();
        }
        // New rows are appended after whatever the list already holds, and the footer goes last.
        // The footer therefore sits at size minus one, which payment scrolls to.
        purchaseOrders.addAll(order.list);
        purchaseOrders.add(calculateAmount(order));

        // The adapter is created once and set on recyclerView; later loads call refresh with the
        // same list.
        if (bindingAdapter == null) {
            bindingAdapter = new BindingAdapter<PurchaseOrder>(purchaseOrders) {
                @Override
                public int getItemLayoutId(int viewType) {
                    switch (viewType) {
                        case 1:
                            return R.layout.item_confirm_order_footer;
                        case 0:
                        default:
                            return R.layout.item_confirm_order2;
                    }
                }

                @Override
                public int getItemViewType(int position) {
                    PurchaseOrder item = getItem(position);
                    // Only the fhId equal to FOOTER_VIEW marks the footer. Type 1 selects the
                    // footer layout, and every other row gets type 0 and the course layout.
                    if (FOOTER_VIEW.equals(item.fhId)) {
                        return 1;
                    } else {
                        return 0;
                    }
                }

                @Override
                public void bindData(@NonNull BindingViewHolder holder, int position, PurchaseOrder item) {
                    super.bindData(holder, position, item);
                    if (getItemViewType(position) == 1) {
                        // The agree box is only known once the footer row has been bound; until
                        // then agreeCheckBox stays null and payment treats the agreement as not given.
                        agreeCheckBox = holder.itemView.findViewById(R.id.checkBox);
                        TextView textViewNotice = holder.itemView.findViewById(R.id.textView_notice);
                        notice(textViewNotice);
                    } else if (getItemViewType(position) == 0) {
                        TextView textViewSelectSeats = holder.itemView.findViewById(R.id.textView_select_seats);
                        textViewSelectSeats.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A row that already has a seatId only shows a toast and never
                                // opens the picker. Otherwise the picker opens only when needSeat
                                // is 1; other values do nothing.
                                if (!StringUtils.isEmpty(item.seatId)) {
                                    FHUtils.showToastMessage("座位号保持不变，暂不支持调换");
                                } else if (item.needSeat == 1) {
                                    // Stored before opening, so the result lands on this row. The
                                    // row's current seat is passed along as CourseSeat.
                                    index = position;
                                    PageOption.to(SeatSelectionFragment2.class)
                                            .setAnim(CoreAnim.slide)
                                            .putString("CourseId", item.fhId)
                                            .putString("CourseName", item.name)
                                            .putString("CoursePlace", item.placeName)
                                            .putSerializable("CourseSeat", item.seat)
                                            .setRequestCode(REQ_CODE_SELECT_SEAT)
                                            .open(ConfirmOrderFragment.this);
                                }
                            }
                        });
                    }
                }
            };
            recyclerView.setAdapter(bindingAdapter);
        } else {
            bindingAdapter.refresh(purchaseOrders);
        }
    }

    private PurchaseOrder calculateAmount(Order order) {
        // Formats the order's three amounts into the footer row with FHUtils.toSimpleString. A
        // couponMoney of 0 leaves totalDiscount null; a couponMoney of 20 gives -￥ followed by the
        // formatted 20.
        float totalMoney = order.totalMoney;
        float couponMoney = order.couponMoney;
        float paidMoney = order.paidMoney;
        PurchaseOrder footerOrder = new PurchaseOrder();
        footerOrder.fhId = FOOTER_VIEW;
        footerOrder.originalPrice = "￥" + FHUtils.toSimpleString(totalMoney);
        if (couponMoney > 0) {
            footerOrder.totalDiscount = "-￥" + FHUtils.toSimpleString(couponMoney);
        } else {
            footerOrder.totalDiscount = null;
        }
        footerOrder.actualPayment = "￥" + FHUtils.toSimpleString(paidMoney);
        // The order's description is carried in lianbaoDiscountAmount for the footer layout.
        footerOrder.lianbaoDiscountAmount = order.description;
        // The paid amount string also goes into the view model's total, so the bound layout
        // shows the same figure as the footer.
        confirmOrderViewModel.total.setValue("￥" + FHUtils.toSimpleString(paidMoney));
        return footerOrder;
    }

    /**
     * Click handlers reached from the layout through the click variable.
     */
    public class ClickProxy {
        public void onBack() {
            popToBack();
        }

        @SuppressWarnings("ConstantConditions")
        public void payment() {
            // The first pass checks seats. Any course row with needSeat 1 that has neither a
            // seatId nor a chosen seat stops payment with a toast, before the agreement is
            // checked.
            for (PurchaseOrder purchaseOrder : purchaseOrders) {
                if (FOOTER_VIEW.equals(purchaseOrder.fhId)) {
                    continue;
                }
                if (purchaseOrder.needSeat == 1) {
                    if (purchaseOrder.seatId == null && purchaseOrder.seat == null) {
                        FHUtils.showToast(R.string.please_choose_seat);
                        return;
                    }
                }
            }

            // A null box means the footer has not been bound yet, and it counts as not agreed. The
            // list then scrolls to its last position, the footer row.
            if (agreeCheckBox == null || !agreeCheckBox.isChecked()) {
                FHUtils.showToast(R.string.please_agree);
                // 滚轮滚动到checkbox位置
                if (purchaseOrders != null && purchaseOrders.size() > 0) {
                    recyclerView.smoothScrollToPosition(purchaseOrders.size() - 1);
                }
                return;
            }

            // The second pass builds one object per course row with its courseId. seatId is added
            // only for rows with needSeat 1, and an existing seatId is preferred over the chosen
            // seat's fhId.
            JsonArray orders = new JsonArray();

            for (PurchaseOrder order : purchaseOrders) {
                if (FOOTER_VIEW.equals(order.fhId)) {
                    continue;
                }
                JsonObject object = new JsonObject();
                object.addProperty("courseId", order.fhId);
                if (order.needSeat == 1) {
                    if (order.seatId != null) {
                        object.addProperty("seatId", order.seatId);
                    } else if (order.seat != null) {
                        object.addProperty("seatId", order.seat.fhId);
                    }
                }
                orders.add(object);
            }
            // shoppingCart is sent as 1 here whatever isFromShoppingCart holds.
            RequestBody requestBody = ReqBodyHelper.create()
                    .put("order", orders)
                    .put("shoppingCart", 1).build();
            CourseHelper.getCourseServer().createOrder(requestBody)
                    .compose(RxSchedulers.<BaseRespond<Order>>applySchedulers())
                    .subscribeWith(new BaseObserver<Order>(true) {
                        @Override
                        public void onSuccess(Order model) {
                            // On success this page is popped and the payment page opens in a new
                            // activity with the returned order. The cart is marked for refresh
                            // only when the page came from it, and a CloseLianBaoPage event is
                            // posted.
                            popToBack();
                            PageOption.to(PaymentOrderFragment.class)
                                    .setAnim(CoreAnim.slide)
                                    .putSerializable("Order", model)
                                    .setNewActivity(true)
                                    .open(ConfirmOrderFragment.this);
                            if (isFromShoppingCart) {
                                GlobalCache.refreshShoppingCart = true;
                            }
                            EventBus.getDefault().post(new MessageEvent.CloseLianBaoPage());
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.toast(msg);
                        }
                    });

        }
    }
}
