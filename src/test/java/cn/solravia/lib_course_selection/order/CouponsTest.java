package cn.solravia.lib_course_selection.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.mine.CouponFragment;
import cn.solravia.lib_course_selection.fragment.mine.CouponListFragment;

import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J30: the coupons page, one tab per coupon status. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest extends OrderTestSupport {

    @Test
    public void eachTabListsItsCouponsAndARowOpensItsInstructions() {
        startLoggedIn();
        click(mineTab(), R.id.layout_coupon);
        XPageActivity coupons = openStarted();
        waitFor(() -> names(coupons, 0).size() == 3);
        assertEquals("单科立减（示例）", names(coupons, 0).get(2));

        View row = rows(coupons, 0).getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.layout_instructions).getVisibility());
        click(row, R.id.textView_instructions);
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_instructions).getVisibility());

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
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            out.add(text(rows.getChildAt(i), R.id.textView_name));
        }
        return out;
    }
}
