package cn.solravia.lib_course_selection.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.ConfirmOrderFragment;
import cn.solravia.lib_course_selection.fragment.PaymentOrderFragment;
import cn.solravia.lib_course_selection.fragment.SeatSelectionFragment2;
import cn.solravia.lib_course_selection.view.SeatTable;

import com.google.gson.JsonObject;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** J27: confirming an order, with the seat picker for a course that needs a seat. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest extends OrderTestSupport {

    /** The confirm page as the course page's 报名 button opens it, with its preview loaded. */
    protected XPageActivity openConfirmOrder(String... courseIds) {
        startLoggedIn();
        XPageActivity activity = open(PageOption.to(ConfirmOrderFragment.class)
                .putSerializable(ConfirmOrderFragment.COURSE_IDS, new ArrayList<>(Arrays.asList(courseIds))));
        RecyclerView list = list(activity);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == courseIds.length + 1);
        return activity;
    }

    protected static RecyclerView list(XPageActivity activity) {
        return find(activity, ConfirmOrderFragment.class).requireView().findViewById(R.id.recyclerView);
    }

    /** Opens the seat picker of a row and picks a seat of the 7-column room (an aisle at the 4th). */
    protected static void pickSeat(XPageActivity activity, int rowIndex, int row, int column) {
        click(rows(list(activity)).get(rowIndex), R.id.textView_select_seats);
        SeatSelectionFragment2 seats = page(activity);
        SeatTable table = seats.requireView().findViewById(R.id.seatView);
        waitFor(() -> table.getID(1, 0) == 8);
        tapSeat(table, 7, row, column);
        click(seats.requireView(), "确认选座");
    }

    @Test
    public void theChosenSeatAndTheAgreementLeadToTheNewOrdersPayment() {
        XPageActivity activity = openConfirmOrder("k105");
        List<View> rows = rows(list(activity));
        assertEquals("三年级数学提高班·暑假（示例）", text(rows.get(0), R.id.textView_course_name));
        assertEquals("选择座位", text(rows.get(0), R.id.textView_seat_number));
        assertEquals("￥2060", text(rows.get(1), R.id.textView_original_price_value));
        assertEquals("-￥50", text(rows.get(1), R.id.textView_total_discount_value));
        assertEquals("￥2010", text(rows.get(1), R.id.textView_actual_payment_value));

        pickSeat(activity, 0, 0, 1);
        assertEquals("2", text(rows(list(activity)).get(0), R.id.textView_seat_number));

        click(rows(list(activity)).get(1), R.id.checkBox);
        click(find(activity, ConfirmOrderFragment.class).requireView(), R.id.textView_done);
        waitFor(() -> PaymentOrderFragment.class.getSimpleName().equals(startedPage()));
        JsonObject order = onlyNewOrder();
        assertEquals("k105-1-2", order.getAsJsonArray("items").get(0).getAsJsonObject().get("seatId").getAsString());

        View payment = page(openStarted()).requireView();
        assertEquals("订单编号：" + order.get("fhId").getAsString(), text(payment, R.id.textView_order_number));
    }

    /** The order the test made (the seed has orders 200001-200004). */
    protected static JsonObject onlyNewOrder() {
        JsonObject found = null;
        for (JsonObject o : Backend.state().orders.values()) {
            if (!o.get("fhId").getAsString().startsWith("2000")) {
                assertEquals("one new order", null, found);
                found = o;
            }
        }
        assertNotNull("no new order", found);
        return found;
    }
}
