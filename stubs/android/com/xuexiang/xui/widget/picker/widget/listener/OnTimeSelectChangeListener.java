// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.picker.widget.listener;

import java.util.Date;

/**
 * Hears each date the user scrolls to before confirming.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
