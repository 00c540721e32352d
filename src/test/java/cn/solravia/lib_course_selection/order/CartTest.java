/*
 * Drives the 购课单 page from the 我的 tab. Each test opens it through openCart, then reads row text
 * and totals, ticks boxes, and checks which page the app asks to start and with which course ids.
 * Backend.state() holds the per-user cart that the page loads and changes. Tests add to that cart
 * before opening and read it back after ordering or deleting. The last test holds the
 * Backend.state() lock while backing out, so the page is destroyed before its rows can be loaded.
 */
package cn.solravia.lib_course_selection.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.ConfirmOrderFragment;
import cn.solravia.lib_course_selection.fragment.PaymentOrderFragment;
import cn.solravia.lib_course_selection.fragment.mine.GouKeDanFragment;

import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** The cart (购课单) from the 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends OrderTestSupport {

    /** 购课单 from the 我的 tab, once its rows (and the activity header) are in. */
    protected XPageActivity openCart(int rows) {
        startLoggedIn();
        click(mineTab(), R.id.layout_purchase_order);
        XPageActivity cart = openStarted();
        RecyclerView list = list(cart);
        // The adapter holds one item more than the courses (the header), so two courses mean three
        // items. Waiting for the exact count keeps later row lookups from reading a list that is
        // only partly filled.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows + 1);
        return cart;
    }

    /** The select-all box (the rows' boxes share its id). */
    protected static CheckBox selectAll(View view) {
        // Depth-first search that returns the first CheckBox with the shared checkBox id.
        if (view instanceof CheckBox && view.getId() == R.id.checkBox) {
            return (CheckBox) view;
        }
        // RecyclerViews are not searched, so a row's box with the same id is never returned in
        // place of select-all.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox found = selectAll(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no such box exists outside the lists.
        return null;
    }

    protected static RecyclerView list(XPageActivity cart) {
        // The cast fails unless the cart is the page on top of this activity.
        return ((GouKeDanFragment) page(cart)).requireView().findViewById(R.id.recyclerView);
    }

    @Test
    public void cartListsItsCoursesAndChecksOutTheSelectedOnes() {
        // The seeded cart of user u1 has two courses, both ticked at first, together ￥3700.
        XPageActivity cart = openCart(2);
        View root = page(cart).requireView();
        List<View> rows = rows(list(cart));
        assertEquals("三年级语文阅读班·暑假（示例）", text(rows.get(1), R.id.textView_name));
        assertNotNull(visibleWithText(root, "￥3700"));

        // Unticking the reading class leaves k105 alone: ￥3700 drops to ￥2060, the price the
        // confirm page shows for k105.
        click(rows.get(1).findViewById(R.id.checkBox));
        assertNotNull(visibleWithText(root, "￥2060"));

        click(root, R.id.textView_done);
        // startedPage only peeks at the started intent, so openStarted can still build that
        // activity afterwards.
        assertEquals(ConfirmOrderFragment.class.getSimpleName(), startedPage());
        XPageActivity confirm = openStarted();
        assertEquals(Arrays.asList("k105"),
                page(confirm).requireArguments().getStringArrayList(ConfirmOrderFragment.COURSE_IDS));
    }

    @Test
    public void theJointCouponOfTheSelectedTermsComesOffAndUntickingAllLeavesNothingToSettle() {
        // Adding k106 to u1's cart before the page loads gives it the summer and autumn terms that
        // earn the joint coupon of 200.
        Backend.state().cart.get("u1").add("k106");
        XPageActivity cart = openCart(3);
        View root = page(cart).requireView();
        // the totals are bound on the frame after the list
        waitFor(() -> visibleWithText(root, "￥5360") != null && visibleWithText(root, "已减￥200") != null);
        // The item at index 0 is the one that shows the coupon line.
        waitFor(() -> visibleWithText(rows(list(cart)).get(0), "减200元") != null);
        CheckBox all = selectAll(root);
        // Every row starts ticked, so select-all starts checked.
        assertTrue(all.isChecked());

        // Unticking select-all unticks every row, which leaves a total of ￥0 and a count of 0.
        click(all);
        assertNotNull(visibleWithText(root, "￥0"));
        assertEquals("结算(0)", text(root, R.id.textView_done));
        click(root, R.id.textView_done);
        // With nothing ticked, settling shows a toast and starts no page.
        assertEquals(string(R.string.settlement_empty_tip), latestToast());
        assertNull(startedPage());
    }

    @Test
    public void manageModeDeletesTheCheckedCourses() {
        XPageActivity cart = openCart(2);
        View root = page(cart).requireView();
        // Manage mode relabels the two buttons, so the done button now deletes.
        click(root, R.id.textView_manage);
        assertEquals("完成", text(root, R.id.textView_manage));
        assertEquals("删除", text(root, R.id.textView_done));

        // All rows are still ticked, so the delete covers both courses once the confirm popup is
        // accepted.
        click(root, R.id.textView_done);
        confirmDialog();
        // The deletion reaches the backend on another thread, so the test polls until u1's cart is
        // empty and the empty layout shows.
        waitFor(() -> Backend.state().cart.get("u1").isEmpty());
        waitFor(() -> root.findViewById(R.id.layout_empty).isShown());
    }

    @Test
    public void theCartReloadsOnceAnOrderIsMadeFromIt() {
        XPageActivity cart = openCart(2);
        View root = page(cart).requireView();
        // As in the first test, only k105 stays ticked.
        click(rows(list(cart)).get(1).findViewById(R.id.checkBox));
        click(root, R.id.textView_done);
        XPageActivity confirm = openStarted();
        waitFor(() -> confirmList(confirm).getAdapter() != null);
        // The seat and the agreement box in the summary row are both required before the order is
        // made.
        pickSeat(confirm, 0, 0, 1);
        click(rows(confirmList(confirm)).get(1), R.id.checkBox);
        click(page(confirm).requireView(), R.id.textView_done);
        waitFor(() -> PaymentOrderFragment.class.getSimpleName().equals(startedPage()));
        // Ordering takes k105 out of the cart and leaves only k107, the reading class.
        assertEquals(Arrays.asList("k107"), Backend.state().cart.get("u1"));

        // The pause, stop, restart and resume cycle is what makes the cart load its rows again.
        leaveAndReturn(cart);
        // Two items are the header and the one remaining course.
        waitFor(() -> list(cart).getAdapter().getItemCount() == 2);
        assertEquals("三年级语文阅读班·暑假（示例）", text(rows(list(cart)).get(1), R.id.textView_name));
    }

    @Test
    public void leavingTheCartBeforeItsRowsArriveDoesNotCrash() {
        startLoggedIn();
        RecyclerView rows;
        // the backend answers only once the page is gone
        synchronized (Backend.state()) {
            click(mineTab(), R.id.layout_purchase_order);
            XPageActivity cart = openStarted();
            rows = list(cart);
            click(page(cart).requireView(), R.id.imageView_back);
            // The activity built last is destroyed while the lock is still held.
            controllers.get(controllers.size() - 1).pause().stop().destroy();
        }
        // The list reference is kept from before the destruction; the late answer must still bind
        // it without logging a crash.
        waitFor(() -> rows.getAdapter() != null);
        assertNoCrashLogged();
    }
}
