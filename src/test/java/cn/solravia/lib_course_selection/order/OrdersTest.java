/*
 * Drives the order screens in Robolectric from a logged-in start: the 我的 tab's 我的订单 entry, the
 * course and video order lists, the order details page, cancelling and deleting, and payments
 * settled by editing Backend.state() directly. Each test acts through the OrderTestSupport helpers
 * (click, waitFor, openStarted, page, rows) and then checks both the views and the backend's order
 * map, so a UI step and the stored order must agree. The seeded course orders are 200001, 200002
 * and 200003; the tests rely on 200002 being unpaid and 200003 being closed and listed second.
 */
package cn.solravia.lib_course_selection.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.activity.VideoActivity;
import cn.solravia.lib_course_selection.entity.Order;
import cn.solravia.lib_course_selection.fragment.mine.OrderListFragment;
import cn.solravia.lib_course_selection.fragment2.ui.course.video.CourseVideoListPageFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.fragment.mine.OrderDetailsFragment;
import cn.solravia.lib_course_selection.fragment2.ui.order.OrderListPageFragment;

import com.google.gson.JsonObject;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Backend;

/** My orders from the 我的 tab, their details, and cancelling an unpaid one. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends OrderTestSupport {

    /** 我的订单 from the 我的 tab; its 课程 tab once it has loaded. */
    protected XPageActivity openMyOrders() {
        startLoggedIn();
        click(mineTab(), R.id.layout_my_order);
        XPageActivity orders = openStarted();
        // Three rows are the three seeded course orders; the adapter is checked for null first so
        // the count is never read before the list is bound.
        waitFor(() -> courseOrders(orders).getAdapter() != null && courseOrders(orders).getAdapter().getItemCount() == 3);
        return orders;
    }

    /**
     * Looks the list up again on every call rather than keeping it, so each check sees the list as
     * it is at that moment, after filters, reloads and returns.
     */
    protected static RecyclerView courseOrders(XPageActivity orders) {
        return find(orders, OrderListPageFragment.class).requireView().findViewById(R.id.recyclerView);
    }

    @Test
    public void onlyTheUnpaidOrderOffersCancelAndPayInTheList() {
        // Row 0 is the unpaid order; the subList bounds 1 to 3 cover exactly the other two seeded
        // orders, and neither may show cancel or pay.
        List<View> rows = rows(courseOrders(openMyOrders()));
        assertTrue(rows.get(0).findViewById(R.id.textView_cancel).isShown());
        assertTrue(rows.get(0).findViewById(R.id.textView_pay).isShown());
        for (View closedOrPaid : rows.subList(1, 3)) {
            assertFalse(closedOrPaid.findViewById(R.id.textView_cancel).isShown());
            assertFalse(closedOrPaid.findViewById(R.id.textView_pay).isShown());
        }
    }

    @Test
    public void theUnpaidFilterLeadsToTheDetailsWhereTheOrderIsCancelled() {
        XPageActivity orders = openMyOrders();
        List<View> rows = rows(courseOrders(orders));
        // Unfiltered, the English class comes first and the maths class third; after the 待支付
        // filter only one row must remain.
        assertEquals("三年级英语口语班（示例）", text(rows.get(0), R.id.textView_name));
        assertEquals("三年级数学提高班（示例）", text(rows.get(2), R.id.textView_name));

        // The filter tab is tapped by its label, and a count of 1 shows the list was reloaded with
        // the unpaid orders only.
        click(find(orders, OrderListPageFragment.class).requireView(), "待支付");
        waitFor(() -> courseOrders(orders).getAdapter().getItemCount() == 1);
        click(rows(courseOrders(orders)).get(0), R.id.card_view);
        XPageActivity details = openStarted();
        // The details page gets the order id as an argument; 200002 confirms the filtered row was
        // the unpaid seed.
        assertEquals("200002", page(details).requireArguments().getString(OrderDetailsFragment.ORDER_ID));
        View root = page(details).requireView();
        // The cancel action is shown only once the details have loaded, so it is waited for before
        // the tap.
        waitFor(() -> root.findViewById(R.id.textView_cancel).isShown());

        click(root, R.id.textView_cancel);
        // Cancelling asks for confirmation; the order changes only after the dialog is accepted.
        confirmDialog();
        // Status 2 is what the backend holds once the cancel goes through; the details page then
        // offers delete, and the 待支付 list still open in the first activity must drop to zero rows.
        waitFor(() -> Backend.state().orders.get("200002").get("status").getAsInt() == 2);
        waitFor(() -> root.findViewById(R.id.textView_delete).isShown());
        waitFor(() -> courseOrders(orders).getAdapter().getItemCount() == 0);
    }

    @Test
    public void theCountdownClosesAnUnpaidOrderWhenItsTimeIsUp() {
        startLoggedIn();
        // Moving the deadline to 8 seconds from now makes the details page count down live: the
        // text reaches 0:01, then the page turns to the closed state, with delete shown and pay
        // hidden.
        Backend.state().orders.get("200002").addProperty("deadline", System.currentTimeMillis() + 8000);
        View root = openOrderDetails("200002");
        waitFor(() -> visibleWithText(root, "剩余支付时间 0:01") != null);
        waitFor(() -> root.findViewById(R.id.textView_delete).isShown());
        assertFalse(root.findViewById(R.id.textView_pay).isShown());
    }

    @Test
    public void anOrderPaidWhileItsCountdownRunsStaysPaid() {
        startLoggedIn();
        // A 4-second deadline: the order is marked paid in the backend while its countdown runs,
        // then the page is left and resumed so it reloads.
        long deadline = System.currentTimeMillis() + 4000;
        Backend.state().orders.get("200002").addProperty("deadline", deadline);
        XPageActivity details = open(PageOption.to(OrderDetailsFragment.class).putString(OrderDetailsFragment.ORDER_ID, "200002"));
        View root = page(details).requireView();
        waitFor(() -> root.findViewById(R.id.textView_pay).isShown());

        Backend.state().markOrderPaid("200002");
        leaveAndReturn(details);
        waitFor(() -> root.findViewById(R.id.textView_my_class).isShown());
        // the countdown of the unpaid order would have run out by now
        waitFor(() -> System.currentTimeMillis() > deadline + 2000);
        // Waiting until 2 seconds past the deadline gives the old countdown time to fire; the page
        // must still show the paid state through textView_my_class and not the closed one.
        assertTrue(root.findViewById(R.id.textView_my_class).isShown());
        assertFalse(root.findViewById(R.id.textView_delete).isShown());
    }

    @Test
    public void deletingAClosedOrderTakesItOffTheList() {
        XPageActivity orders = openMyOrders();
        // Row 1 is the closed seed order 200003, the one offering delete.
        click(rows(courseOrders(orders)).get(1), R.id.card_view);
        XPageActivity details = openStarted();
        assertEquals("200003", page(details).requireArguments().getString(OrderDetailsFragment.ORDER_ID));
        View root = page(details).requireView();
        waitFor(() -> root.findViewById(R.id.textView_delete).isShown());

        click(root, R.id.textView_delete);
        confirmDialog();
        // Deleting finishes the details activity and removes the order from the backend map
        // outright, not just its status.
        waitFor(details::isFinishing);
        assertNull(Backend.state().orders.get("200003"));
        // Returning to the list makes it reload, so the count goes from 3 to 2.
        leaveAndReturn(orders);
        waitFor(() -> courseOrders(orders).getAdapter().getItemCount() == 2);
    }

    @Test
    public void aPaidOrderOffersTheClassroomAndTheCampusPhone() {
        startLoggedIn();
        // 200001 is the paid seed: it offers the classroom link but no cancel.
        View root = openOrderDetails("200001");
        assertTrue(root.findViewById(R.id.textView_my_class).isShown());
        assertFalse(root.findViewById(R.id.textView_cancel).isShown());

        click(root, R.id.textView_my_class);
        // The classroom entry opens the page named 课堂; the phone entry then shows a dialog whose
        // view holds the campus number.
        assertEquals("课堂", startedPage());
        click(root, R.id.textView_call_phone);
        assertNotNull(visibleWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "0000-1000001"));
    }

    @Test
    public void aBoughtVideoIsListedOnTheVideoTabAndPlayedFromItsOrder() {
        startLoggedIn();
        // A video order is created through the app's own course service, blockingFirst waiting for
        // the first response, and is marked paid before the list opens, so the 视频 tab has exactly
        // one entry.
        Order order = CourseHelper.getCourseServer().createVideoOrder(ReqBodyHelper.create()
                .put("videoId", "k102-L2-V1").put("courseOutlineId", "k102-L2").build()).blockingFirst().data;
        Backend.state().markOrderPaid(order.fhId);
        click(mineTab(), R.id.layout_my_order);
        XPageActivity orders = openStarted();
        click(page(orders).requireView(), "视频");
        waitFor(() -> videoOrders(orders).getAdapter() != null && videoOrders(orders).getAdapter().getItemCount() == 1);
        View row = rows(videoOrders(orders)).get(0);
        assertEquals("第2讲 课堂回放", text(row, R.id.textView_name));

        // A video row opens its details through shadow_layout_shadow, not card_view as the course
        // rows do.
        click(row, R.id.shadow_layout_shadow);
        XPageActivity details = openStarted();
        View root = page(details).requireView();
        waitFor(() -> visibleWithText(root, "第2讲 课堂回放") != null);
        click(root, "观看视频");
        // 观看视频 starts VideoActivity directly; its page arguments, read from the intent's
        // KEY_PAGE_ARGS bundle, name the outline k102-L2 and the video k102-L2-V1 to play.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        Bundle args = intent.getBundleExtra(XPageActivity.KEY_PAGE_ARGS);
        assertEquals("k102-L2", args.getString(CourseVideoListPageFragment.OUTLINE_ID_KEY));
        assertEquals("k102-L2-V1", args.getString(CourseVideoListPageFragment.PLAY_VIDEO_ID_KEY));
    }

    /** The list of the 视频 tab. */
    protected static RecyclerView videoOrders(XPageActivity orders) {
        // Scans the orders page's child fragments for the OrderListPageFragment whose
        // ARG_ORDER_TYPE is 5, skipping any whose view is not created yet; returns null when none
        // matches.
        for (Fragment f : page(orders).getChildFragmentManager().getFragments()) {
            if (f instanceof OrderListPageFragment && f.getView() != null
                    && f.requireArguments().getInt(OrderListPageFragment.ARG_ORDER_TYPE) == 5) {
                return f.requireView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    @Test
    public void theOlderOrderPagesOpenByName() {
        startLoggedIn();
        // Opening by the page name 我的订单 gives the OrderListFragment page instead of
        // OrderListPageFragment; it lists the same three seeded orders.
        XPageActivity orders = open(PageOption.to("我的订单"));
        OrderListFragment all = find(orders, OrderListFragment.class);
        RecyclerView list = all.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // the countdown's first tick writes the time left
        waitFor(() -> text(rows(list).get(0), R.id.text_time).startsWith("剩余支付时间 "));
    }

    @Test
    public void theListBringsTenOrdersAPageAndTheNextOnReachingTheEnd() {
        // Nine copies of 200003, with ids 210001 to 210009 and each i minutes older than it, bring
        // the total to 12 course orders.
        for (int i = 1; i <= 9; i++) {
            JsonObject o = Backend.state().orders.get("200003").deepCopy();
            o.addProperty("fhId", "21000" + i);
            o.addProperty("createTime", o.get("createTime").getAsLong() - i * 60_000L);
            Backend.state().orders.put("21000" + i, o);
        }
        startLoggedIn();
        click(mineTab(), R.id.layout_my_order);
        XPageActivity orders = openStarted();
        // The first page holds 10 of the 12; scrolling to position 9, the last loaded row, must
        // fetch the next page with the remaining 2.
        waitFor(() -> courseOrders(orders).getAdapter() != null && courseOrders(orders).getAdapter().getItemCount() == 10);

        courseOrders(orders).scrollToPosition(9);
        waitFor(() -> courseOrders(orders).getAdapter().getItemCount() == 12);
    }

    @Test
    public void leavingAPaidOrderBeforeItsDetailsArriveDoesNotCrash() {
        startLoggedIn();
        Fragment details;
        // the backend answers only once the page is gone
        synchronized (Backend.state()) {
            details = page(open(PageOption.to(OrderDetailsFragment.class).putString(OrderDetailsFragment.ORDER_ID, "200001")));
            click(details.requireView(), R.id.imageView_back);
            controllers.get(controllers.size() - 1).pause().stop().destroy();
        }
        // myOrderDetails turning non-null shows the late response reached the destroyed page; the
        // test then requires only that no crash was logged.
        waitFor(() -> ReflectionHelpers.getField(details, "myOrderDetails") != null);
        assertNoCrashLogged();
    }
}
