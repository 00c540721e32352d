package cn.solravia.lib_course_selection.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.ConfirmOrderFragment;
import cn.solravia.lib_course_selection.fragment.mine.GouKeDanFragment;

import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** J26: the cart (购课单) from the 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends OrderTestSupport {

    @Test
    public void cartListsItsCoursesAndChecksOutTheSelectedOnes() {
        startLoggedIn();
        click(mineTab(), R.id.layout_purchase_order);
        XPageActivity cart = openStarted();
        GouKeDanFragment page = page(cart);
        View root = page.requireView();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        List<View> rows = rows(list);
        assertEquals("三年级语文阅读班·暑假（示例）", text(rows.get(1), R.id.textView_name));
        assertNotNull(withText(root, "￥3700"));

        click(rows.get(1).findViewById(R.id.checkBox));
        assertNotNull(withText(root, "￥2060"));

        click(root, R.id.textView_done);
        assertEquals(ConfirmOrderFragment.class.getSimpleName(), startedPage());
        XPageActivity confirm = openStarted();
        assertEquals(Arrays.asList("k105"),
                page(confirm).requireArguments().getStringArrayList(ConfirmOrderFragment.COURSE_IDS));
    }
}
