/*
 * Tab bar row model holding the tab labels and the selected index, which starts at 0.
 */
package cn.solravia.lib_course_selection.adapter.model;

import java.util.ArrayList;

public class TabItem extends BaseModel {
    public ArrayList<String> tabList;
    public int selected = 0;

    public TabItem(ArrayList<String> tabList) {
        this.tabList = tabList;
    }

    public TabItem() {
    }
}
