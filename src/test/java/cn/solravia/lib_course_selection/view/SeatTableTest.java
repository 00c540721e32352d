/*
 * Builds a SeatTable on a 2 by 4 grid whose checker marks (0,1) sold, (1,0) as my seat and all of
 * column 2 as an aisle, allows one selected seat, and records the checked seat id and the number
 * of unchecks. tap works out the pixel centre of a cell from the margins, lectern height and cell
 * cap in its own formula and sends a down and an up event, so every test acts through
 * onTouchEvent.
 */
package cn.solravia.lib_course_selection.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The seat picker: a tap on a free seat checks it, on a sold seat, my seat or an aisle does
 * nothing, and with one seat allowed a second pick gives up the first.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatTableTest {
    private SeatTable table;
    /**
     * Id of the seat last reported checked, or null when none; unCheck clears it only when it
     * matches the seat being released.
     */
    private Integer checked;
    /**
     * Counts unCheck calls; replacing a pick must cause exactly one.
     */
    private int unchecked;

    @Before
    public void setUp() {
        table = new SeatTable(RuntimeEnvironment.getApplication(), null);
        table.setMaxSelected(1);
        table.setSeatChecker(new SeatTable.SeatChecker() {
            @Override
            public boolean isValidSeat(int row, int column) {
                return true;
            }

            @Override
            public boolean isSold(int row, int column) {
                return row == 0 && column == 1;
            }

            @Override
            public boolean isAisle(int row, int column) {
                return column == 2;
            }

            @Override
            public boolean isMySeat(int row, int column) {
                return row == 1 && column == 0;
            }

            @Override
            public void checked(int row, int column) {
                checked = table.getID(row, column);
            }

            @Override
            public void unCheck(int row, int column) {
                unchecked++;
                if (checked != null && checked == table.getID(row, column)) checked = null;
            }

            @Override
            public String[] checkedSeatTxt(int row, int column) {
                return null;
            }
        });
        table.setData(2, 4);
        // 400dp is scaled by the integer part of the density and measured exactly; the height is
        // left unspecified so the table chooses its own.
        int width = 400 * (int) RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        table.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        table.layout(0, 0, table.getMeasuredWidth(), table.getMeasuredHeight());
    }

    /**
     * Taps the middle of a cell: the grid is centred, under a 12dp margin and the 40dp lectern.
     */
    private void tap(int row, int column) {
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        float width = table.getWidth();
        // With density 1 and width 400: (400 - 24 - 18) / 4 = 89.5, capped at 46, so a cell is 46;
        // left is (400 - 202) / 2 + 18 = 117, and tap(0, 0) lands at x 140, y 12 + 40 + 23 = 75.
        float cell = Math.min((width - 24 * density - 18 * density) / 4, 46 * density);
        float left = (width - (18 * density + cell * 4)) / 2 + 18 * density;
        float x = left + (column + 0.5f) * cell;
        float y = 12 * density + 40 * density + (row + 0.5f) * cell;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make the tap.
        table.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        table.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aFreeSeatIsPickedAndASecondPickReplacesIt() {
        tap(0, 0);
        // The expected ids follow row * 4 + column + 1 on this grid, so (0,0) is 1 and (1,3) is 8;
        // with one seat allowed the second pick releases the first once.
        assertEquals(Integer.valueOf(1), checked);
        tap(1, 3);
        assertEquals(Integer.valueOf(8), checked);
        assertEquals(1, unchecked);
    }

    @Test
    public void soldSeatsMySeatAndAislesCannotBePicked() {
        // Taps on the sold seat, my seat and an aisle cell must never reach checked.
        tap(0, 1);
        tap(1, 0);
        tap(0, 2);
        assertNull(checked);
    }

    @Test
    public void deletingTheSelectionUnchecksIt() {
        tap(1, 1);
        // (1,1) has id 6; deleteSelectSeat must release it through unCheck.
        assertEquals(Integer.valueOf(6), checked);
        table.deleteSelectSeat();
        assertNull(checked);
    }
}
