/*
 * Runs the purchase flow for one course video inside a bottom sheet. buy() creates a video order
 * on the server, stores it, fetches the payment ways allowed for that order, and only then fills
 * in the title and amount and shows the sheet. The pay button calls pay(), which does nothing
 * until an order is stored and then opens an Alipay or WeChat mini program, or fetches UMS payment
 * data from the server. The paid flag, read through isPaid(), is set once payment is handed off;
 * nothing here confirms that the payment finished.
 */
package cn.solravia.lib_course_selection.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseRespond;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.CourseVideoItem;
import cn.solravia.lib_course_selection.entity.Order;
import cn.solravia.lib_course_selection.entity.PayRequest;
import cn.solravia.lib_course_selection.entity.PayWayResult;
import cn.solravia.lib_course_selection.fragment.PaymentSuccessfulFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.PayHelper;

import com.google.gson.Gson;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.resource.ResUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class BottomPay {

    private BottomSheet bottomSheet;
    private Context context;
    private View wxPayLayout;
    private View aliPayLayout;
    private CheckBox wxCheckBox;
    private CheckBox aliCheckBox;
    private TextView titleView;
    private TextView moneyView;
    private Order order;
    private CourseVideoItem item;
    /**
     * Never reset to false here except through setPaid, so once set it stays true for this
     * instance.
     */
    private boolean paid = false;
    private String aliAppletUserName; // 支付宝小程序ID
    private String wxAppletUserName; // 微信小程序ID
    /**
     * Sent as courseOutlineId when the order is created.
     */
    private String outlineId;
    private String videoId;
    private String videoName;

    public BottomPay(Context context, String outlineId, CourseVideoItem item) {
        this.context = context;
        this.outlineId = outlineId;
        this.item = item;
        // With a null item, videoId and videoName stay null; videoName is later joined into the
        // title text.
        if(this.item != null){
            this.videoId = item.fhId;
            this.videoName = item.name;
        }

        this.bottomSheet = new BottomSheet(context);
        this.bottomSheet.setContentView(R.layout.bottom_pay);
        this.bottomSheet.getActionBar();
        this.bottomSheet.setOnDismissListener(dialog -> {

        });
        ((ImageView) this.bottomSheet.findViewById(R.id.imageView_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBottomSheet(BottomPay.this).dismiss();
            }
        });

        wxPayLayout = bottomSheet.findViewById(R.id.layout_wxpay);
        aliPayLayout = bottomSheet.findViewById(R.id.layout_alipay);
        wxCheckBox = bottomSheet.findViewById(R.id.checkBox_wx);
        aliCheckBox = bottomSheet.findViewById(R.id.checkBox_ali);

        titleView = bottomSheet.findViewById(R.id.textView_title);
        moneyView = bottomSheet.findViewById(R.id.textView_money);

        bottomSheet.findViewById(R.id.textView_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });

        // The two row listeners keep the checkboxes mutually exclusive; pay() only reads
        // aliCheckBox, so any state other than Alipay checked takes the WeChat branch.
        wxPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWxCheckBox(BottomPay.this).setChecked(true);
                getAliCheckBox(BottomPay.this).setChecked(false);
            }
        });

        aliPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWxCheckBox(BottomPay.this).setChecked(false);
                getAliCheckBox(BottomPay.this).setChecked(true);
            }
        });
    }

    public boolean isPaid() {
        return paid;
    }

    public CourseVideoItem getItem(){
        return item;
    }

    public Order getOrder() {
        return this.order;
    }

    /**
     * 支付按钮的点击事件
     */
    public void pay() {
        // Without a stored order there is nothing to pay, so the button has no effect until
        // createOrder has succeeded or setOrder was called.
        if(this.order == null)
            return;

        // The order type and the success screen's static orderId are set before the install
        // checks, so they are set even when a later check returns early.
        PayHelper.setOrderType(1);
        PaymentSuccessfulFragment.orderId = this.order.fhId;

        if (getAliCheckBox(this).isChecked()) {
            if(!FHUtils.isAlipayInstalled(context)){
                ToastUtils.toast(R.string.no_installed_alipay);
                return;
            }
            // A non-empty Alipay applet name from the pay-way list means payment goes through the
            // mini program, and paid is set at once.
            if(!StringUtils.isEmpty(aliAppletUserName)){
                paid = true;
                PayHelper.openAlipayMiniProgram(context, order.fhId, aliAppletUserName);
            }else {
                // Otherwise payWay 1, the same code showPayWays treats as Alipay, asks the server
                // for payment data for this order.
                RequestBody requestBody = ReqBodyHelper.create()
                        .put("fhId", order.fhId)
                        .put("payWay", 1)
                        .build();
                CourseHelper.getCourseServer()
                        .payOrder(requestBody)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new BaseObserver<PayRequest>(true) {
                            @Override
                            public void onFailure(String msg) {
                                ToastUtils.toast(msg);
                            }

                            @Override
                            public void onSuccess(PayRequest model) {
                                // The PayRequest is serialised back to JSON for payWithUmsPay;
                                // paid and dismiss happen only in this async callback, so the
                                // isPaid check at the end of pay() does not see them on this call.
                                Gson gson = new Gson();
                                String json = gson.toJson(model);
                                PayHelper.payWithUmsPay(getContext(BottomPay.this), json);
                                setPaid(BottomPay.this, true);
                                getBottomSheet(BottomPay.this).dismiss();
                            }
                        });
            }
        } else {// 支付方式是微信支付
            // Reached whenever Alipay is not checked, including when neither box is checked; it
            // uses the applet name showPayWays stored for payWay 0.
            if(!FHUtils.isWechatInstalled(context)){
                ToastUtils.toast(R.string.no_installed_weixin);
                return;
            }
            PayHelper.openWeChatMiniProgram(context, order.fhId, wxAppletUserName);
            paid = true;
        }

        // Closes the sheet after the synchronous hand-offs; the UMS path dismisses from its own
        // callback instead.
        if(isPaid()){
            bottomSheet.dismiss();
        }
    }

    public static BottomSheet getBottomSheet(BottomPay bottomPay) {
        return bottomPay.bottomSheet;
    }

    /**
     * Returns the value it stores; used by the UMS callback to set the flag on the outer instance.
     */
    public static boolean setPaid(BottomPay bottomPay, boolean paid){
        bottomPay.paid = paid;
        return paid;
    }

    public static CheckBox getWxCheckBox(BottomPay bottomPay) {
        return bottomPay.wxCheckBox;
    }

    public static CheckBox getAliCheckBox(BottomPay bottomPay) {
        return bottomPay.aliCheckBox;
    }

    /**
     * 购买
     */
    public void buy(){
        // Starts the chain createOrder, then loadPayWays, then showPayWays; the sheet appears only
        // when every step succeeds.
        createOrder();
    }

    /**
     * 创建订单
     */
    private void createOrder(){
        // videoId and outlineId come from the constructor and are sent as given.
        RequestBody requestBody = ReqBodyHelper.create()
                .put("videoId", videoId)
                .put("courseOutlineId", outlineId)
                .build();
        CourseHelper.getCourseServer()
                .createVideoOrder(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Order>(true) {
                    @Override
                    public void onFailure(String message) {
                        ToastUtils.toast(message);
                    }

                    @Override
                    public void onFailure(BaseRespond<Order> mBaseRespond) {
                        super.onFailure(mBaseRespond);
                    }

                    @Override
                    public void onSuccess(Order order) {
                        // The order is stored before pay ways load, because showPayWays and pay()
                        // both read this.order.
                        setOrder(BottomPay.this, order);
                        onOrderCreated(BottomPay.this, order);
                    }
                });
    }

    public static Order setOrder(BottomPay bottomPay, Order order){
        bottomPay.order = order;
        return order;
    }

    public static void onOrderCreated(BottomPay bottomPay, Order order){
        bottomPay.loadPayWays(order);
    }

    private void loadPayWays(Order order){
        // Pay ways are fetched by the new order's fhId; on failure only a toast appears and the
        // sheet is not shown.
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
                        onPayWayResult(BottomPay.this, model);
                    }
                });
    }

    public static void onPayWayResult(BottomPay bottomPay, PayWayResult result){
        bottomPay.showPayWays(result);
    }

    private void showPayWays(PayWayResult payWayResult){
        boolean hasWxPay = false;
        boolean hasAliPay = false;
        // Both rows start hidden and only matching entries show them: code 0 means WeChat, code 1
        // Alipay, other codes are ignored. If a code appears twice, the later entry's applet name
        // overwrites the earlier one.
        wxPayLayout.setVisibility(View.GONE);
        aliPayLayout.setVisibility(View.GONE);

        if(payWayResult != null && payWayResult.payWayList != null && payWayResult.payWayList.size() > 0){
            for(PayWayResult.PayWay payWay : payWayResult.payWayList){
                if(payWay.payWay == 0){
                    hasWxPay = true;
                    wxAppletUserName = payWay.appletUserName;
                    wxPayLayout.setVisibility(View.VISIBLE);
                }else if(payWay.payWay == 1){
                    hasAliPay = true;
                    aliAppletUserName = payWay.appletUserName;
                    aliPayLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        // WeChat is the default when both are offered; if neither is, the checkboxes keep their
        // earlier state.
        if(hasWxPay){
            wxCheckBox.setChecked(true);
            aliCheckBox.setChecked(false);
        }else if(hasAliPay){
            wxCheckBox.setChecked(false);
            aliCheckBox.setChecked(true);
        }

        // 设置支付信息
        String prString = FHUtils.toSimpleString(order.paidMoney) + "元";
        String info = "支付" + prString + "观看" + videoName;
        SpannableStringBuilder builder = new SpannableStringBuilder(info);
        ForegroundColorSpan span = new ForegroundColorSpan(ResUtils.getColor(R.color.color_red_11));
        builder.setSpan(span, 2, prString.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(builder);
        // The money view shows the bare amount without the 元 suffix used in the title.
        moneyView.setText(FHUtils.toSimpleString(order.paidMoney));
        // This is the only place the sheet is shown, so it appears once pay ways are known and the
        // texts are set.
        bottomSheet.show();
    }

    /**
     * Used by the UMS callback to pass this sheet's Context to payWithUmsPay.
     */
    public static Context getContext(BottomPay bottomPay){
        return bottomPay.context;
    }
}
