// Stand-in for XPage (com.xuexiang.xpage), which no registry serves: only the members this app calls.
package com.xuexiang.xpage;

import android.content.Context;

import com.xuexiang.xpage.model.PageInfo;

import java.util.List;

/**
 * Supplies the pages that PageConfig registers.
 */
public interface PageConfiguration {

    List<PageInfo> registerPages(Context context);
}
