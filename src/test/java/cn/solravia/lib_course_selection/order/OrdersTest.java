package cn.solravia.lib_course_selection.order;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.mine.OrderDetailsFragment;
import cn.solravia.lib_course_selection.fragment2.ui.order.OrderListPageFragment;

import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/** J29: my orders from the 我的 tab, their details, and cancelling an unpaid one. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends OrderTestSupport {

    /** 我的订单 from the 我的 tab; its 课程 tab once it has loaded. */
    protected XPageActivity openMyOrders() {
        startLoggedIn();
        click(mineTab(), R.id.layout_my_order);
        XPageActivity orders = openStarted();
        waitFor(() -> courseOrders(orders).getAdapter() != null && courseOrders(orders).getAdapter().getItemCount() == 3);
        return orders;
    }

    protected static RecyclerView courseOrders(XPageActivity orders) {
        return find(orders, OrderListPageFragment.class).requireView().findViewById(R.id.recyclerView);
    }

    @Test
    public void theUnpaidFilterLeadsToTheDetailsWhereTheOrderIsCancelled() {
        XPageActivity orders = openMyOrders();
        List<View> rows = rows(courseOrders(orders));
        assertEquals("三年级英语口语班（示例）", text(rows.get(0), R.id.textView_name));
        assertEquals("三年级数学提高班（示例）", text(rows.get(2), R.id.textView_name));

        click(find(orders, OrderListPageFragment.class).requireView(), "待支付");
        waitFor(() -> courseOrders(orders).getAdapter().getItemCount() == 1);
        click(rows(courseOrders(orders)).get(0), R.id.card_view);
        XPageActivity details = openStarted();
        assertEquals("200002", page(details).requireArguments().getString(OrderDetailsFragment.ORDER_ID));
        View root = page(details).requireView();
        waitFor(() -> root.findViewById(R.id.textView_cancel).isShown());

        click(root, R.id.textView_cancel);
        confirmDialog();
        waitFor(() -> Backend.state().orders.get("200002").get("status").getAsInt() == 2);
        waitFor(() -> root.findViewById(R.id.textView_delete).isShown());
        waitFor(() -> courseOrders(orders).getAdapter().getItemCount() == 0);
    }
}
