package cn.solravia.lib_course_selection.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.PaymentOrderFragment;
import cn.solravia.lib_course_selection.fragment.mine.OrderDetailsFragment;

import com.google.gson.JsonObject;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import backend.Backend;

/** J28: paying an order; the pay stand-ins answer unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends OrderTestSupport {

    /** The unpaid seed order 200002, its details opened as a message opens them, then 去支付. */
    protected XPageActivity openPaymentOfUnpaidOrder() {
        startLoggedIn();
        XPageActivity details = open(PageOption.to(OrderDetailsFragment.class).putString(OrderDetailsFragment.ORDER_ID, "200002"));
        View root = page(details).requireView();
        waitFor(() -> root.findViewById(R.id.textView_pay).isShown());
        click(root, R.id.textView_pay);
        assertEquals(PaymentOrderFragment.class.getSimpleName(), startedPage());
        XPageActivity payment = openStarted();
        waitFor(() -> page(payment).requireView().findViewById(R.id.button_pay).isEnabled());
        return payment;
    }

    @Test
    public void payingWithAlipayLeavesTheOrderUnpaidAndShowsItsDetailsOnReturn() {
        installAlipay();
        XPageActivity payment = openPaymentOfUnpaidOrder();
        View root = page(payment).requireView();
        assertEquals("订单编号：200002", text(root, R.id.textView_order_number));
        assertTrue(text(root, R.id.textView_payment_time_remaining).startsWith("剩余支付时间 "));

        click(root, R.id.layout_ali_pay);
        click(root, R.id.button_pay);
        waitFor(() -> !ShadowLog.getLogsForTag("UnifyPayPlugin").isEmpty());
        assertEquals(1, Backend.state().payRequests.size());

        leaveAndReturn(payment);
        waitFor(() -> OrderDetailsFragment.class.getSimpleName().equals(startedPage()));
        assertTrue(payment.isFinishing());
        JsonObject order = Backend.state().orders.get("200002");
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("200002", page(openStarted()).requireArguments().getString(OrderDetailsFragment.ORDER_ID));
    }
}
