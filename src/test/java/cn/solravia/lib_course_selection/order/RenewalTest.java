/*
 * Covers the renewal page reached from the 立即续报 button on the 我的 tab: which courses come
 * preselected, how the selected count, total and coupon cut follow the ticks, swapping a course on
 * the change page, and passing the chosen course ids to ConfirmOrderFragment. Each test but the
 * last starts from openRenewal, which waits for the bottom bar that appears once the courses have
 * loaded.
 */
package cn.solravia.lib_course_selection.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.ConfirmOrderFragment;

import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** Renewal (续费) from the 我的 tab's banner. */
@RunWith(RobolectricTestRunner.class)
public class RenewalTest extends OrderTestSupport {

    /** The renewal page from the banner, with its courses loaded. */
    protected XPageActivity openRenewal() {
        startLoggedIn();
        View mine = mineTab();
        // The banner button shows only after the mine tab has its data, so it is waited for and
        // its label checked before the tap.
        waitFor(() -> mine.findViewById(R.id.textView_button).isShown());
        assertEquals("立即续报", text(mine, R.id.textView_button));
        click(mine, R.id.textView_button);
        XPageActivity renewal = openStarted();
        waitFor(() -> page(renewal).requireView().findViewById(R.id.layout_bottom).isShown());
        return renewal;
    }

    @Test
    public void theRenewableCoursesComeSelectedWithTheJointCouponAndCheckOut() {
        XPageActivity renewal = openRenewal();
        View root = page(renewal).requireView();
        List<View> groups = rows(root.<RecyclerView>findViewById(R.id.recyclerView));
        assertEquals("三年级数学提高班（示例）", text(groups.get(0), R.id.textView_name));
        assertEquals("三年级数学提高班·暑假（示例）", text(groups.get(0), R.id.textView_1));
        assertEquals("三年级数学提高班·秋季（示例）", text(groups.get(0), R.id.textView3));
        // Four courses come preselected for 6800 with 300 off; unticking checkBox2 leaves 3,
        // lowers the total by 1760 to 5040 and the cut to 200.
        assertEquals("已选4门", text(root, R.id.textView_selected));
        assertEquals("6800", text(root, R.id.textView_total));
        assertEquals("已减￥300", text(root, R.id.textView_coupan));

        click(groups.get(0).findViewById(R.id.checkBox2));
        assertEquals("已选3门", text(root, R.id.textView_selected));
        assertEquals("5040", text(root, R.id.textView_total));
        assertEquals("已减￥200", text(root, R.id.textView_coupan));

        // Checking out passes the remaining ids k105, k107 and k108 and the IS_XU_FEI flag to the
        // confirm page.
        click(root, R.id.textView_done);
        XPageActivity confirm = openStarted();
        assertEquals(Arrays.asList("k105", "k107", "k108"),
                page(confirm).requireArguments().getStringArrayList(ConfirmOrderFragment.COURSE_IDS));
        assertEquals(true, page(confirm).requireArguments().getBoolean(ConfirmOrderFragment.IS_XU_FEI));
    }

    @Test
    public void aCourseIsSwappedOnTheChangePage() {
        // A second autumn maths class gives the change page two offers; the test picks the second.
        addSecondAutumnMathClass();
        XPageActivity renewal = openRenewal();
        View root = page(renewal).requireView();
        click(rows(root.<RecyclerView>findViewById(R.id.recyclerView)).get(0), R.id.textView_change_course2);
        XPageActivity change = openStarted();
        RecyclerView offers = page(change).requireView().findViewById(R.id.recyclerView);
        waitFor(() -> offers.getAdapter() != null && offers.getAdapter().getItemCount() == 2);
        click(rows(offers).get(1).findViewById(R.id.checkBox));
        click(page(change).requireView(), R.id.textView_conform);

        // Confirming finishes the change page, and the first group now shows the swapped autumn
        // class, still 4 selected, with the total up by 300 to 7100.
        assertTrue(change.isFinishing());
        assertEquals("三年级数学培优班·秋季（示例）", text(rows(root.<RecyclerView>findViewById(R.id.recyclerView)).get(0), R.id.textView3));
        assertEquals("已选4门", text(root, R.id.textView_selected));
        assertEquals("7100", text(root, R.id.textView_total));
    }

    @Test
    public void leavingTheRenewalBeforeItsCoursesArriveDoesNotCrash() {
        startLoggedIn();
        View mine = mineTab();
        waitFor(() -> mine.findViewById(R.id.textView_button).isShown());
        View bottom;
        // the backend answers only once the page is gone
        synchronized (Backend.state()) {
            click(mine, R.id.textView_button);
            View root = page(openStarted()).requireView();
            bottom = root.findViewById(R.id.layout_bottom);
            click(root, R.id.imageView_back);
            // The renewal activity is the last controller; ending it under the lock means its
            // courses arrive only after destroy, and the bottom bar turning visible shows they
            // were applied without a crash.
            controllers.get(controllers.size() - 1).pause().stop().destroy();
        }
        waitFor(() -> bottom.getVisibility() == View.VISIBLE);
        assertNoCrashLogged();
    }
}
