/*
 * Calls CommonBindingAdapter's static setters directly on one TextView and reads back its text,
 * paint flags and visibility. GlobalCache.isTextLocked is static, so the tearDown puts it back to
 * false after each test.
 */
package cn.solravia.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_common.global.GlobalCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonBindingAdapterTest {

    /**
     * One view for the whole test. Each setter overwrites what the last one wrote.
     */
    private final TextView tv = new TextView(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() {
        GlobalCache.isTextLocked = false;
    }

    private String text() {
        return tv.getText().toString();
    }

    @Test
    public void pricesAndCouponsDropAWholeNumbersFraction() {
        // A float with no fraction loses its .0, so 12.0 gives ￥12, while 12.5 keeps its fraction.
        CommonBindingAdapter.setPriceFloat(tv, 12.0f);
        assertEquals("￥12", text());
        CommonBindingAdapter.setPriceFloat(tv, 12.5f);
        assertEquals("￥12.5", text());
        // A price given as a string is used as it stands, trailing zero included.
        CommonBindingAdapter.setPriceString(tv, "8.80");
        assertEquals("￥8.80", text());

        CommonBindingAdapter.setDeleteLinePriceFloat(tv, 99.0f);
        assertEquals("￥99", text());
        // The struck-through price sets STRIKE_THRU_TEXT_FLAG on the view's paint and turns on
        // anti-aliasing.
        assertTrue((tv.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertTrue(tv.getPaint().isAntiAlias());

        // Coupons follow the same rule behind a minus sign: 5.0 gives -￥5, 5.5 gives -￥5.5.
        CommonBindingAdapter.setCouponFloat(tv, 5.0f);
        assertEquals("-￥5", text());
        CommonBindingAdapter.setCouponFloat(tv, 5.5f);
        assertEquals("-￥5.5", text());
        CommonBindingAdapter.setCouponInt(tv, 3);
        assertEquals("-￥3", text());

        CommonBindingAdapter.setTextFloat(tv, 3.0f);
        assertEquals("3", text());
        // An episode count gets the 集 suffix: 24 gives 24集.
        CommonBindingAdapter.setEpisodes(tv, 24);
        assertEquals("24集", text());
    }

    @Test
    public void visibilityAndTheTextLock() {
        // setVisible false gives GONE, and setInvisible true gives INVISIBLE rather than GONE.
        CommonBindingAdapter.setVisible(tv, false);
        assertEquals(View.GONE, tv.getVisibility());
        CommonBindingAdapter.setInvisible(tv, true);
        assertEquals(View.INVISIBLE, tv.getVisibility());
        CommonBindingAdapter.setVisible(tv, true);
        assertEquals(View.VISIBLE, tv.getVisibility());

        // The lock holds text only in debug builds; this build is not one, so bindings still apply.
        GlobalCache.isTextLocked = true;
        CommonBindingAdapter.setTextGuarded(tv, "new");
        assertEquals("new", text());
        // setTextInt also writes while the lock is set.
        CommonBindingAdapter.setTextInt(tv, 7);
        assertEquals("7", text());
    }
}
