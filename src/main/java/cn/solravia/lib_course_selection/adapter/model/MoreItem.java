/*
 * Row model holding one string, set only by its constructor.
 */
package cn.solravia.lib_course_selection.adapter.model;

public class MoreItem extends BaseModel {
    public String str;

    public MoreItem(String str) {
        this.str = str;
    }
}
