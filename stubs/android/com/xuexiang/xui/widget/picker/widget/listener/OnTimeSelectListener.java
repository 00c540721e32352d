// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

/**
 * Hears the date confirmed in a TimePickerView.
 */
public interface OnTimeSelectListener {
    void onTimeSelected(Date date, View v);
}
