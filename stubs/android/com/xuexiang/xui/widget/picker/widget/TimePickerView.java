// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * A date picker in a dialog. Scrolling reports each date to the change listener; the OK button
 * reports the chosen date (at midnight) to the select listener.
 */
public class TimePickerView {

    private final Context context;
    private final String title;
    private final OnTimeSelectListener timeSelectListener;
    private final OnTimeSelectChangeListener timeSelectChangeListener;
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(Context context, String title, OnTimeSelectListener timeSelectListener,
                          OnTimeSelectChangeListener timeSelectChangeListener) {
        this.context = context;
        this.title = title;
        this.timeSelectListener = timeSelectListener;
        this.timeSelectChangeListener = timeSelectChangeListener;
    }

    /**
     * Opens at the date last chosen (today at first).
     */
    public void show() {
        DatePicker picker = new DatePicker(context);
        picker.init(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    if (timeSelectChangeListener != null) {
                        timeSelectChangeListener.onTimeSelectChanged(toDate(year, month, day));
                    }
                });
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (DialogInterface dialog, int which) -> {
                    Date date = toDate(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    selected.setTime(date);
                    if (timeSelectListener != null) {
                        timeSelectListener.onTimeSelected(date, picker);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static Date toDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }
}
