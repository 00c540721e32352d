/*
 * Tests the confirm-order page for given course ids, the seat picker it opens, and the checks that
 * come before an order is made. openConfirmOrder waits for the preview list, which has one row per
 * course and a summary row after them. pickSeat opens SeatSelectionFragment2, taps a cell and
 * confirms the seat. A new order is then looked up in Backend.state().orders by an fhId outside
 * the seeded 2000 range. Some tests change Backend.state().courses before opening, to alter the
 * room. When the course already has an unpaid order (k104), the page finishes and starts
 * OrderDetailsFragment instead.
 */
package cn.solravia.lib_course_selection.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.ConfirmOrderFragment;
import cn.solravia.lib_course_selection.fragment.PaymentOrderFragment;
import cn.solravia.lib_course_selection.fragment.SeatSelectionFragment2;
import cn.solravia.lib_course_selection.fragment.mine.OrderDetailsFragment;
import cn.solravia.lib_course_selection.entity.Seat2;
import cn.solravia.lib_course_selection.entity.SeatResult;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.view.SeatTable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Confirming an order, with the seat picker for a course that needs a seat. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest extends OrderTestSupport {

    @Test
    public void theChosenSeatAndTheAgreementLeadToTheNewOrdersPayment() {
        // Row 0 is the course and row 1 is the summary: ￥2060 original, less ￥50, gives ￥2010.
        XPageActivity activity = openConfirmOrder("k105");
        List<View> rows = rows(confirmList(activity));
        assertEquals("三年级数学提高班·暑假（示例）", text(rows.get(0), R.id.textView_course_name));
        assertEquals("选择座位", text(rows.get(0), R.id.textView_seat_number));
        assertEquals("￥2060", text(rows.get(1), R.id.textView_original_price_value));
        assertEquals("-￥50", text(rows.get(1), R.id.textView_total_discount_value));
        assertEquals("￥2010", text(rows.get(1), R.id.textView_actual_payment_value));

        // Picks row 0, column 1 of the seven-column room; the row then shows seat "2".
        pickSeat(activity, 0, 0, 1);
        assertEquals("2", text(rows(confirmList(activity)).get(0), R.id.textView_seat_number));

        // The checkBox in the summary row is the agreement box.
        click(rows(confirmList(activity)).get(1), R.id.checkBox);
        click(find(activity, ConfirmOrderFragment.class).requireView(), R.id.textView_done);
        // The order is made on the io thread, so the test polls until the payment page is
        // requested.
        waitFor(() -> PaymentOrderFragment.class.getSimpleName().equals(startedPage()));
        JsonObject order = onlyNewOrder();
        // The tap at row 0, column 1 is stored as "k105-1-2", after the course id.
        assertEquals("k105-1-2", order.getAsJsonArray("items").get(0).getAsJsonObject().get("seatId").getAsString());

        // The payment page shows the fhId of the order that was just made.
        View payment = page(openStarted()).requireView();
        assertEquals("订单编号：" + order.get("fhId").getAsString(), text(payment, R.id.textView_order_number));
    }

    @Test
    public void aSeatAndTheAgreementAreRequiredBeforeAnOrderIsMade() {
        XPageActivity activity = openConfirmOrder("k105");
        View page = find(activity, ConfirmOrderFragment.class).requireView();
        click(page, R.id.textView_done);
        // The seat check comes first: with no seat picked, the please_choose_seat toast is shown.
        assertEquals(string(R.string.please_choose_seat), latestToast());

        pickSeat(activity, 0, 0, 1);
        click(page, R.id.textView_done);
        // With a seat but no agreement, the please_agree toast is shown instead.
        assertEquals(string(R.string.please_agree), latestToast());
        assertNull(startedPage());
        // No page is started and the orders stay at the four seeded ones.
        assertEquals(4, Backend.state().orders.size());
    }

    @Test
    public void aSoldSeatCannotBePicked() {
        XPageActivity activity = openConfirmOrder("k105");
        // Reads the same seat list straight from the server API, so the test knows which cells are
        // sold (status 2).
        SeatResult seats = CourseHelper.getCourseServer().getSeatList("k105").blockingFirst().data;
        click(rows(confirmList(activity)).get(0), R.id.textView_select_seats);
        SeatSelectionFragment2 picker = page(activity);
        SeatTable table = picker.requireView().findViewById(R.id.seatView);
        // Polls the table's id for row 1, column 0 until the seat data is bound.
        waitFor(() -> table.getID(1, 0) == 8);
        int sold = 0;
        for (int row = 0; row < seats.list.size(); row++) {
            List<Seat2> cells = seats.list.get(row).list;
            for (int column = 0; column < cells.size(); column++) {
                if (cells.get(column).status == 2) {
                    // Each row's own cell count is passed as the column count for the tap
                    // position.
                    tapSeat(table, cells.size(), row, column);
                    sold++;
                }
            }
        }
        // The seed has three sold seats; tapping them must pick nothing, so the number stays blank
        // and the hint still shows.
        assertEquals(3, sold);
        assertEquals("", text(picker.requireView(), R.id.textView_number));
        assertNotNull(visibleWithText(picker.requireView(), string(R.string.please_choose_your_seat_first)));
    }

    @Test
    public void anUnpaidOrderOfTheCourseIsOpenedInsteadOfANewOne() {
        // The seed holds an unpaid order 200002 for k104. openConfirmOrder's wait also ends when
        // the activity finishes.
        XPageActivity activity = openConfirmOrder("k104");
        waitFor(activity::isFinishing);
        assertEquals(OrderDetailsFragment.class.getSimpleName(), startedPage());
        assertEquals("200002", page(openStarted()).requireArguments().getString(OrderDetailsFragment.ORDER_ID));
    }

    @Test
    public void aNarrowRoomIsPaddedAndTheSeatBesideItsAisleCanBePicked() {
        // The room is narrowed to five columns with an aisle at 3, and registerBase is set to 0,
        // before the page loads it.
        JsonObject room = Backend.state().courses.get("k105");
        room.addProperty("seatCols", 5);
        room.add("aisles", new JsonParser().parse("[3]"));
        room.addProperty("registerBase", 0);
        XPageActivity activity = openConfirmOrder("k105");
        click(rows(confirmList(activity)).get(0), R.id.textView_select_seats);
        SeatSelectionFragment2 picker = page(activity);
        SeatTable table = picker.requireView().findViewById(R.id.seatView);
        waitFor(() -> table.getID(1, 0) == 8);

        // Taps use the seven-column geometry because the five-column room is padded to that grid.
        // Column 2 is then picked as 2号.
        tapSeat(table, 7, 0, 2);
        assertEquals("2号", text(picker.requireView(), R.id.textView_number));
    }

    /** The order the test made (the seed has orders 200001-200004). */
    protected static JsonObject onlyNewOrder() {
        // Seeded fhIds start with "2000"; any other id counts as made by the test.
        JsonObject found = null;
        for (JsonObject o : Backend.state().orders.values()) {
            if (!o.get("fhId").getAsString().startsWith("2000")) {
                // A second non-seeded order fails here with "one new order".
                assertEquals("one new order", null, found);
                found = o;
            }
        }
        assertNotNull("no new order", found);
        return found;
    }

    @Test
    public void leavingBeforeAnUnpaidOrderIsFoundStillOpensItAndDoesNotCrash() {
        startLoggedIn();
        // the backend answers only once the page is gone
        synchronized (Backend.state()) {
            // Opened directly, and backed out and destroyed while the lock is held, so the
            // unpaid-order lookup for k104 answers only afterwards.
            XPageActivity activity = open(PageOption.to(ConfirmOrderFragment.class)
                    .putSerializable(ConfirmOrderFragment.COURSE_IDS, new ArrayList<>(List.of("k104"))));
            click(page(activity).requireView(), R.id.imageView_back);
            controllers.get(controllers.size() - 1).pause().stop().destroy();
        }
        // The late answer must still start OrderDetailsFragment.
        waitFor(() -> OrderDetailsFragment.class.getSimpleName().equals(startedPage()));
        assertNoCrashLogged();
    }
}
