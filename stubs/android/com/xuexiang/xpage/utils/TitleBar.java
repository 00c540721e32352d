// Stand-in for XPage (com.xuexiang.xpage), which no registry serves: only the members this app calls.
package com.xuexiang.xpage.utils;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The title bar a page may build in initTitleBar. The pages of this app build none.
 */
public class TitleBar extends LinearLayout {

    public TitleBar(Context context) {
        super(context);
    }
}
