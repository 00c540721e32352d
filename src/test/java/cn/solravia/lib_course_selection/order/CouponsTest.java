/*
 * Checks the coupons page opened from 我的, along with the coupon sheet that the confirm page shows
 * for a course's own discount. CouponFragment holds one CouponListFragment per status, told apart
 * by the COUPON_TYPE argument (0, 1, 2). The rows helper finds the matching tab and returns its
 * row container. The names helper reads each row's name and yields an empty list until that tab
 * has a view, so waitFor can poll it.
 */
package cn.solravia.lib_course_selection.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.mine.CouponFragment;
import cn.solravia.lib_course_selection.fragment.mine.CouponListFragment;

import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The coupons page, one tab per coupon status. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest extends OrderTestSupport {

    @Test
    public void eachTabListsItsCouponsAndARowOpensItsInstructions() {
        startLoggedIn();
        click(mineTab(), R.id.layout_coupon);
        XPageActivity coupons = openStarted();
        // The status-0 tab has three coupons once loaded.
        waitFor(() -> names(coupons, 0).size() == 3);
        assertEquals("单科立减（示例）", names(coupons, 0).get(2));

        View row = rows(coupons, 0).getChildAt(0);
        // A row's instructions are collapsed until its instructions label is tapped.
        assertEquals(View.GONE, row.findViewById(R.id.layout_instructions).getVisibility());
        click(row, R.id.textView_instructions);
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_instructions).getVisibility());

        // Tabs are switched by their label; the list for a status is read only after its tab is
        // selected.
        click(page(coupons).requireView(), "已使用");
        waitFor(() -> names(coupons, 1).size() == 1);
        assertEquals("老学员立减（示例）", names(coupons, 1).get(0));
        click(page(coupons).requireView(), "已过期");
        waitFor(() -> names(coupons, 2).size() == 1);
        assertEquals("春季早鸟券（示例）", names(coupons, 2).get(0));
    }

    /** The rows of the tab for one coupon status. */
    private static ViewGroup rows(XPageActivity coupons, int status) {
        CouponFragment page = page(coupons);
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            // Tabs whose view is not created yet are skipped, so this returns null until the
            // selected tab is built.
            if (f instanceof CouponListFragment && f.getView() != null
                    && f.requireArguments().getInt(CouponListFragment.COUPON_TYPE) == status) {
                return f.requireView().findViewById(R.id.linearLayout);
            }
        }
        return null;
    }

    private static List<String> names(XPageActivity coupons, int status) {
        List<String> out = new ArrayList<>();
        ViewGroup rows = rows(coupons, status);
        // A null container gives an empty list rather than an error, which keeps the size check in
        // waitFor polling.
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            out.add(text(rows.getChildAt(i), R.id.textView_name));
        }
        return out;
    }

    @Test
    public void aCoursesOwnCouponIsExplainedOnTheConfirmPage() {
        // Giving k105 a couponPrice of 100 makes its confirm row offer the course's own coupon.
        Backend.state().courses.get("k105").addProperty("couponPrice", 100);
        XPageActivity activity = openConfirmOrder("k105");
        View row = rows(confirmList(activity)).get(0);
        click(row, R.id.textView_coupon);
        // The coupon sheet is the dialog shown last.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("课程优惠", ((TextView) sheet.findViewById(R.id.textView_name)).getText().toString());
        assertEquals("100", ((TextView) sheet.findViewById(R.id.textView_money)).getText().toString());
        click(sheet.findViewById(R.id.textView_instructions));
        // The instructions text carries the 100 from couponPrice.
        assertEquals("报名本课程立减100元", ((TextView) sheet.findViewById(R.id.textView_instructions_value)).getText().toString());
        assertTrue(sheet.findViewById(R.id.layout_instructions).isShown());
    }
}
