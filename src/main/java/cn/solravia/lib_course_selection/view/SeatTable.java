/*
 * Measures, draws and hit-tests a seat grid whose seat state lives outside the view. The
 * SeatChecker answers every per-cell question on each draw and tap and receives checked and
 * unCheck calls. The view itself keeps only the selected ids, in the order they were picked.
 * setData fixes rows and columns, and the view width then gives one square cell size. Measuring,
 * drawing and tapping all use that size, so a tap maps back to the same cell that was drawn there.
 */
package cn.solravia.lib_course_selection.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.solravia.lib_course_selection.R;

import java.util.ArrayList;

/**
 * 选座：讲台在上，下面按排画座位，左侧为排号。
 * Rows and columns given to the callbacks count from 0; a seat's id (getID) counts row by row
 * from 1. The checker tells each cell apart: no seat (invalid or aisle: nothing drawn), sold
 * (grey), my seat (yellow), selected (red), free (white, grey border). A tap on a free seat
 * selects it (the oldest selection gives way once maxSelected is reached); a tap on a selected
 * seat gives it up. Sold seats and my seat can't be picked; in preview nothing can.
 */
public class SeatTable extends View {

    /**
     * Queried per cell on every onDraw pass and on every tap; the view keeps no copy of these
     * answers.
     */
    public interface SeatChecker {
        boolean isValidSeat(int row, int column);

        boolean isSold(int row, int column);

        boolean isAisle(int row, int column);

        boolean isMySeat(int row, int column);

        void checked(int row, int column);

        void unCheck(int row, int column);

        /**
         * Lines drawn on a selected seat instead of its number; null keeps the number.
         */
        String[] checkedSeatTxt(int row, int column);
    }

    public interface SeatNumber {
        /**
         * The label drawn on the seat; null draws none.
         */
        String getSeatNumber(int row, int column);
    }

    private int rows;
    private int columns;
    /**
     * Integer.MAX_VALUE means no limit; zero or less blocks new picks in onTap.
     */
    private int maxSelected = Integer.MAX_VALUE;
    private boolean isPreview;
    private String screenName = "";
    // 投影仪位置：0 无，1 左，2 中，3 右
    private int touyin;
    private SeatChecker seatChecker;
    private SeatNumber seatNumber;
    /**
     * Ids in pick order; index 0 is the oldest, and onTap drops it first when the limit is
     * reached.
     */
    private final ArrayList<Integer> selectedIds = new ArrayList<>();

    /**
     * Pixels per dp; every size below is a dp count multiplied by this.
     */
    private final float density;
    private final Paint seatPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scratch rectangle shared by drawScreen and the seat loop; onDraw resets it for each seat
     * before drawSeat reads it.
     */
    private final RectF rect = new RectF();
    private final GestureDetector gestureDetector;

    private final int colorFree;
    private final int colorSold;
    private final int colorMine;
    private final int colorSelected;
    private final int colorText;
    private final int colorScreen;

    public SeatTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        colorFree = ContextCompat.getColor(context, R.color.color_white_01);
        colorSold = ContextCompat.getColor(context, R.color.color_gray_01);
        colorMine = ContextCompat.getColor(context, R.color.color_yellow_01);
        colorSelected = ContextCompat.getColor(context, R.color.color_red_01);
        colorText = ContextCompat.getColor(context, R.color.color_black_02);
        colorScreen = ContextCompat.getColor(context, R.color.color_gray_03);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(colorSold);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // onDown must return true, or the detector gets no later events and onSingleTapUp never
        // fires.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName == null ? "" : screenName;
        invalidate();
    }

    /**
     * Existing selections are not trimmed here; a lower limit takes effect on the next tap that
     * adds a seat.
     */
    public void setMaxSelected(int maxSelected) {
        this.maxSelected = maxSelected;
    }

    public void setTouyin(int touyin) {
        this.touyin = touyin;
        invalidate();
    }

    /**
     * No invalidate: preview only blocks taps in onTap and does not change the drawing.
     */
    public void setIsPreview(boolean isPreview) {
        this.isPreview = isPreview;
    }

    public void setSeatNumber(SeatNumber seatNumber) {
        this.seatNumber = seatNumber;
    }

    public void setSeatChecker(SeatChecker seatChecker) {
        this.seatChecker = seatChecker;
    }

    /**
     * Sizes the table; any selection is dropped.
     */
    public void setData(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        // Ids depend on the column count, so old ones would point at other cells; they are dropped
        // without unCheck calls.
        selectedIds.clear();
        requestLayout();
        invalidate();
    }

    /**
     * Row-major and counted from 1: with 10 columns, row 2, column 3 gives 2*10+3+1 = 24.
     */
    public int getID(int row, int column) {
        return row * columns + column + 1;
    }

    /**
     * Marks the seat with this id as selected, without calling checked.
     */
    public void selectedSeat(int id) {
        // Duplicates are ignored, and maxSelected is not checked here, so the list can exceed it
        // until a tap trims it.
        if (!selectedIds.contains(id)) {
            selectedIds.add(id);
            invalidate();
        }
    }

    /**
     * Gives up every selected seat, calling unCheck for each.
     */
    public void deleteSelectSeat() {
        // Copied and cleared before the callbacks run, so unCheck sees an empty selection while
        // the loop walks the copy.
        ArrayList<Integer> ids = new ArrayList<>(selectedIds);
        selectedIds.clear();
        if (seatChecker != null && columns > 0) {
            for (int id : ids) {
                // Inverse of getID: with 10 columns, id 24 gives row 23/10 = 2 and column 23%10 =
                // 3.
                seatChecker.unCheck((id - 1) / columns, (id - 1) % columns);
            }
        }
        invalidate();
    }

    // ---- layout ----

    private float padding() {
        return 12 * density;
    }

    private float rowLabelWidth() {
        return 18 * density;
    }

    private float screenHeight() {
        return 40 * density;
    }

    private float cellSize(int width) {
        if (columns <= 0) return 0;
        // Splits the width left after both paddings and the label column evenly among the columns,
        // capped at 46 dp. At density 2, width 1080 and 20 columns this gives (1080-48-36)/20 =
        // 49.8 px, under the 92 px cap.
        float cell = (width - 2 * padding() - rowLabelWidth()) / columns;
        return Math.min(cell, 46 * density);
    }

    private float seatsLeft(int width) {
        float cell = cellSize(width);
        float tableWidth = rowLabelWidth() + cell * columns;
        // Centres the label column plus the seats, then steps past the labels. In the example
        // above: (1080-1032)/2 + 36 = 60.
        return (width - tableWidth) / 2 + rowLabelWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Two paddings, the screen strip and one cell per row; resolveSize lets the parent's spec
        // cap or override this height.
        float height = padding() * 2 + screenHeight() + cellSize(width) * rows;
        setMeasuredDimension(width, resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        drawScreen(canvas, width);
        // The screen bar is drawn even with no data or no checker; only the seats need them.
        if (rows <= 0 || columns <= 0 || seatChecker == null) return;

        float cell = cellSize(width);
        float left = seatsLeft(width);
        float top = padding() + screenHeight();
        // Insets each seat by 12% of the cell on every side, leaving gaps between neighbours.
        float gap = cell * 0.12f;
        for (int row = 0; row < rows; row++) {
            float y = top + row * cell;
            textPaint.setColor(colorText);
            textPaint.setTextSize(12 * density);
            // Subtracting half of ascent plus descent puts the text's vertical middle on the row's
            // middle.
            canvas.drawText(String.valueOf(row + 1), left - rowLabelWidth() / 2,
                    y + cell / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            for (int column = 0; column < columns; column++) {
                // Skipped cells still take their width, so the columns stay aligned.
                if (!seatChecker.isValidSeat(row, column) || seatChecker.isAisle(row, column)) {
                    continue;
                }
                float x = left + column * cell;
                rect.set(x + gap, y + gap, x + cell - gap, y + cell - gap);
                drawSeat(canvas, row, column, cell);
            }
        }
    }

    private void drawScreen(Canvas canvas, int width) {
        // The bar spans the middle half of the width and 60% of the 40 dp strip, starting below
        // the top padding.
        float barWidth = width * 0.5f;
        float barTop = padding();
        float barBottom = barTop + screenHeight() * 0.6f;
        rect.set((width - barWidth) / 2, barTop, (width + barWidth) / 2, barBottom);
        seatPaint.setColor(colorScreen);
        canvas.drawRoundRect(rect, 4 * density, 4 * density, seatPaint);
        textPaint.setColor(colorText);
        textPaint.setTextSize(13 * density);
        canvas.drawText(screenName, rect.centerX(),
                rect.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        if (touyin >= 1 && touyin <= 3) {
            // 投影仪：讲台左、中、右上方的一条短粗线
            float x = touyin == 1 ? rect.left : touyin == 2 ? rect.centerX() : rect.right;
            seatPaint.setColor(colorSold);
            float half = 12 * density;
            // Draws a 24 dp by 4 dp mark 3 dp under the bar, clamped to the view edges so the left
            // and right marks stay inside.
            canvas.drawRect(Math.max(0, x - half), barBottom + 3 * density,
                    Math.min(width, x + half), barBottom + 7 * density, seatPaint);
        }
    }

    private void drawSeat(Canvas canvas, int row, int column, float cell) {
        // Selected only wins over free: a seat the checker reports as sold or as my seat keeps
        // that colour even when its id is selected.
        boolean selected = selectedIds.contains(getID(row, column));
        boolean filled = true;
        int fill;
        if (seatChecker.isSold(row, column)) {
            fill = colorSold;
        } else if (seatChecker.isMySeat(row, column)) {
            fill = colorMine;
        } else if (selected) {
            fill = colorSelected;
        } else {
            fill = colorFree;
            filled = false;
        }
        float radius = 4 * density;
        seatPaint.setColor(fill);
        canvas.drawRoundRect(rect, radius, radius, seatPaint);
        // Only free seats get the grey outline over their fill.
        if (!filled) {
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        }

        String[] lines = null;
        // Custom lines are requested only for seats shown in the selected colour; every other seat
        // falls back to its number.
        if (selected && !seatChecker.isSold(row, column) && !seatChecker.isMySeat(row, column)) {
            lines = seatChecker.checkedSeatTxt(row, column);
        }
        if (lines == null || lines.length == 0) {
            String number = seatNumber == null ? null : seatNumber.getSeatNumber(row, column);
            lines = number == null ? new String[0] : new String[]{number};
        }
        if (lines.length == 0) return;
        // White text on coloured fills, dark text on free seats.
        textPaint.setColor(filled ? colorFree : colorText);
        textPaint.setTextSize(Math.min(12 * density, cell * 0.3f));
        float lineHeight = textPaint.descent() - textPaint.ascent();
        // Starts half the block's height above the middle, then moves down by the ascent to reach
        // the first baseline. Two lines of height 30 in a seat centred at y 100, with ascent -22,
        // get baselines 92 and 122.
        float y = rect.centerY() - lineHeight * lines.length / 2 - textPaint.ascent();
        for (String line : lines) {
            canvas.drawText(line, rect.centerX(), y, textPaint);
            y += lineHeight;
        }
    }

    // ---- picking ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // The detector claims the stream once onDown returns true, so super only runs if it does
        // not.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        if (isPreview || seatChecker == null || rows <= 0 || columns <= 0) return;
        float cell = cellSize(getWidth());
        float left = seatsLeft(getWidth());
        float top = padding() + screenHeight();
        // Rejects taps above the seats or in the label column; a negative offset would otherwise
        // truncate to index 0.
        if (x < left || y < top) return;
        // Divides the offset by the cell and truncates: with left 60 and cell 49.8, x 160 gives
        // column 2. The gaps between seat rectangles count as that seat.
        int column = (int) ((x - left) / cell);
        int row = (int) ((y - top) / cell);
        // Rejects taps right of or below the grid.
        if (row >= rows || column >= columns) return;
        if (!seatChecker.isValidSeat(row, column) || seatChecker.isAisle(row, column)
                || seatChecker.isSold(row, column) || seatChecker.isMySeat(row, column)) {
            return;
        }
        // Boxed as Integer so that remove(id) below removes by value, not by index.
        Integer id = getID(row, column);
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
            seatChecker.unCheck(row, column);
        } else {
            // With a limit of zero or less, seats can still be given up but never picked.
            if (maxSelected <= 0) return;
            // Drops the oldest picks, calling unCheck for each, until a slot is free; with
            // maxSelected 1, a new pick swaps out the old one.
            while (selectedIds.size() >= maxSelected) {
                // This remove takes an index and returns the removed id.
                int oldId = selectedIds.remove(0);
                seatChecker.unCheck((oldId - 1) / columns, (oldId - 1) % columns);
            }
            selectedIds.add(id);
            seatChecker.checked(row, column);
        }
        invalidate();
    }
}
