/*
 * Follows the unpaid order 200002 from its details into PaymentOrderFragment and through a pay
 * choice, then settles the outcome by editing Backend.state() and leaving and returning, so the
 * app must recheck the order on resume. The tests read payRequests to see what the app sent and
 * the order's status to see what it stored. Tests that expect a pay request call installAlipay
 * first; the one that skips it expects a refusal toast instead.
 */
package cn.solravia.lib_course_selection.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.activity.VideoActivity;
import cn.solravia.lib_course_selection.fragment.PaymentOrderFragment;
import cn.solravia.lib_course_selection.fragment.PaymentSuccessfulFragment;
import cn.solravia.lib_course_selection.fragment2.ui.course.video.CourseVideoListPageFragment;
import cn.solravia.lib_course_selection.fragment.mine.OrderDetailsFragment;

import com.google.gson.JsonObject;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import backend.Backend;

/** Paying an order; the pay stand-ins answer unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends OrderTestSupport {

    /** The unpaid seed order 200002, its details opened as a message opens them, then 去支付. */
    protected XPageActivity openPaymentOfUnpaidOrder() {
        // The pay button is enabled only after the order loads, so the helper waits for it before
        // handing the page back.
        startLoggedIn();
        click(openOrderDetails("200002"), R.id.textView_pay);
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
        // A log entry under the UnifyPayPlugin tag marks the pay call as made; by then exactly one
        // pay request has reached the backend.
        waitFor(() -> !ShadowLog.getLogsForTag("UnifyPayPlugin").isEmpty());
        assertEquals(1, Backend.state().payRequests.size());

        // Returning with the order still unpaid finishes the payment page and opens the details of
        // 200002, whose status stays 0.
        leaveAndReturn(payment);
        waitFor(() -> OrderDetailsFragment.class.getSimpleName().equals(startedPage()));
        assertTrue(payment.isFinishing());
        JsonObject order = Backend.state().orders.get("200002");
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("200002", page(openStarted()).requireArguments().getString(OrderDetailsFragment.ORDER_ID));
    }

    @Test
    public void aPaidOrderShowsTheSuccessPageWithTheTeachersCodeAndItsLinks() {
        installAlipay();
        XPageActivity payment = openPaymentOfUnpaidOrder();
        View root = page(payment).requireView();
        click(root, R.id.layout_ali_pay);
        click(root, R.id.button_pay);
        waitFor(() -> !ShadowLog.getLogsForTag("UnifyPayPlugin").isEmpty());
        // Marking the order paid before the return sends the app to 支付成功 instead of the details.
        Backend.state().markOrderPaid("200002");

        leaveAndReturn(payment);
        waitFor(() -> "支付成功".equals(startedPage()));
        XPageActivity success = openStarted();
        PaymentSuccessfulFragment page = page(success);
        // qrCodeUrl is filled in after the page opens, from the order's teacher, so it is waited
        // for.
        waitFor(() -> "https://img.sample.example/qrcode/tc5.png".equals(page.qrCodeUrl));

        click(page.requireView(), R.id.my_class_button);
        // The classroom link opens 课堂 and finishes the success activity; openStarted consumes that
        // start, so the next started page read is the one check_order_button opens.
        assertEquals("课堂", startedPage());
        assertTrue(success.isFinishing());
        openStarted();
        click(page.requireView(), R.id.check_order_button);
        assertEquals("200002", page(openStarted()).requireArguments().getString(OrderDetailsFragment.ORDER_ID));
    }

    @Test
    public void withoutWeChatItsPaymentIsRefused() {
        XPageActivity payment = openPaymentOfUnpaidOrder();
        // No pay option is tapped and installAlipay is not called: the app refuses with the
        // no_installed_weixin toast, sends no pay request and starts no page.
        click(page(payment).requireView(), R.id.button_pay);
        assertEquals(string(R.string.no_installed_weixin), latestToast());
        assertTrue(Backend.state().payRequests.isEmpty());
        assertNull(startedPage());
    }

    @Test
    public void aLockedVideoIsBoughtOnThePaySheetAndUnlocksOncePaid() {
        installAlipay();
        startLoggedIn();
        // The video list of outline k102-L2 opens in its own VideoActivity; its first row, 第2讲
        // 课堂回放, starts with the lock icon visible.
        XPageActivity video = open(PageOption.to(CourseVideoListPageFragment.class).setNewActivity(true, VideoActivity.class)
                .putString(CourseVideoListPageFragment.OUTLINE_ID_KEY, "k102-L2"));
        View list = page(video).requireView().findViewById(R.id.linearLayout);
        waitFor(() -> visibleWithText(list, "第2讲 课堂回放") != null);
        View row = ((ViewGroup) list).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageView_locked).getVisibility());

        click(row);
        // the order and the pay ways load first (under a spinner, itself a dialog, when slow)
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.textView_money) != null);
        // Requiring textView_money tells the pay sheet apart from a spinner dialog; the sheet
        // shows the price 9.9.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("9.9", ((TextView) sheet.findViewById(R.id.textView_money)).getText().toString());
        click(sheet.findViewById(R.id.layout_alipay));
        click(sheet.findViewById(R.id.textView_pay));
        waitFor(() -> !sheet.isShowing());
        // The order the sheet created is known only from the pay request, so its id is read from
        // there and marked paid.
        String orderId = Backend.state().payRequests.get(0).get("orderId").getAsString();
        Backend.state().markOrderPaid(orderId);

        leaveAndReturn(video);
        // On return the row's lock icon is removed and the 支付成功！ toast is shown.
        waitFor(() -> row.findViewById(R.id.imageView_locked).getVisibility() == View.GONE);
        assertEquals("支付成功！", latestToast());
    }

    @Test
    public void leavingTheSuccessPageBeforeTheTeacherArrivesDoesNotCrash() {
        startLoggedIn();
        // The success page is opened without arguments, so its order is set through the static
        // orderId first.
        PaymentSuccessfulFragment.orderId = "200002";
        PaymentSuccessfulFragment success;
        // the backend answers only once the page is gone
        synchronized (Backend.state()) {
            success = page(open(PageOption.to(PaymentSuccessfulFragment.class)));
            click(success.requireView(), R.id.imageView_back);
            controllers.get(controllers.size() - 1).pause().stop().destroy();
        }
        // qrCodeUrl being set shows the delayed answer reached the page after it was destroyed.
        waitFor(() -> success.qrCodeUrl != null);
        assertNoCrashLogged();
    }
}
