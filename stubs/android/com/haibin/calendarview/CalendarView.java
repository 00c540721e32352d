// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A month view, weeks starting on Sunday: a tap selects a day, a sideways swipe shows the month
 * before or after and selects its first day (today in the current month). Days with schemes get a
 * dot. Each change of the selected day is reported to the OnCalendarSelectListener, each change
 * of the shown year to the OnYearChangeListener.
 */
public class CalendarView extends View {
    private static final String WEEKDAYS = "日一二三四五六";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int accentColor;
    private final float density;
    private final GestureDetector gestures;
    private final Calendar today;
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;

    /**
     * Unlike the library, which takes its week start, month view class, colors and sizes from XML
     * attributes, this stub reads no attributes: it always draws a Sunday-first grid with a 28dp
     * header, 44dp rows and the theme's colorAccent.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        accentColor = value.data;
        paint.setTextAlign(Paint.Align.CENTER);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int day = dayAt(e.getX(), e.getY());
                if (day > 0) {
                    select(shownYear, shownMonth, day, true);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    int month = shownYear * 12 + shownMonth - 1 + (velocityX < 0 ? 1 : -1);
                    boolean current = month / 12 == today.getYear() && month % 12 + 1 == today.getMonth();
                    select(month / 12, month % 12 + 1, current ? today.getDay() : 1, false);
                }
                return true;
            }
        });
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    /**
     * The month of today, 1 to 12.
     */
    public int getCurMonth() {
        return today.getMonth();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void scrollToCurrent() {
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    public void scrollToCalendar(int year, int month, int day) {
        if (selected.getYear() != year || selected.getMonth() != month || selected.getDay() != day) {
            select(year, month, day, false);
        }
    }

    /**
     * Marks the days in the map; keys are {@link Calendar#toString()}.
     */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = new HashMap<>(schemes);
        invalidate();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private void select(int year, int month, int day, boolean isClick) {
        selected = day(year, month, day);
        int oldYear = shownYear;
        shownYear = year;
        shownMonth = month;
        invalidate();
        if (year != oldYear && yearListener != null) {
            yearListener.onYearChange(year);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, isClick);
        }
    }

    private java.util.Calendar firstOfShownMonth() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        return first;
    }

    private float headerHeight() {
        return 28 * density;
    }

    private float rowHeight() {
        return 44 * density;
    }

    /**
     * The day of the shown month under a point, or 0.
     */
    private int dayAt(float x, float y) {
        if (y < headerHeight()) {
            return 0;
        }
        java.util.Calendar first = firstOfShownMonth();
        int cell = (int) ((y - headerHeight()) / rowHeight()) * 7 + (int) (x / (getWidth() / 7f));
        int day = cell - (first.get(java.util.Calendar.DAY_OF_WEEK) - 1) + 1;
        return day >= 1 && day <= first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) ? day : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize((int) (headerHeight() + 6 * rowHeight()), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEKDAYS.substring(i, i + 1), cellWidth * (i + 0.5f), headerHeight() * 0.65f, paint);
        }
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        java.util.Calendar first = firstOfShownMonth();
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            Calendar calendar = day(shownYear, shownMonth, d);
            float cx = cellWidth * ((offset + d - 1) % 7 + 0.5f);
            float top = headerHeight() + rowHeight() * ((offset + d - 1) / 7);
            boolean isSelected = calendar.toString().equals(selected.toString());
            if (isSelected) {
                paint.setColor(accentColor);
                canvas.drawCircle(cx, top + rowHeight() / 2, rowHeight() * 0.4f, paint);
            }
            paint.setColor(isSelected ? 0xFFFFFFFF : calendar.toString().equals(today.toString()) ? accentColor : 0xFF333333);
            canvas.drawText(String.valueOf(d), cx, top + rowHeight() / 2 + paint.getTextSize() / 3, paint);
            Calendar scheme = schemes.get(calendar.toString());
            if (scheme != null) {
                paint.setColor(scheme.getSchemeColor() != 0 ? scheme.getSchemeColor() : 0xFFFF4D4F);
                canvas.drawCircle(cx, top + rowHeight() - 6 * density, 2 * density, paint);
            }
        }
    }

    public interface OnCalendarSelectListener {

        /**
         * Never called in this stub, which has no date range. The library calls it when a day
         * outside the range set on it is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {

        void onYearChange(int year);
    }
}
