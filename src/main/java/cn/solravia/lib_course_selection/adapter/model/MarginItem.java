/*
 * Row model for a spacer whose height is set in the constructor, or left at 0.
 */
package cn.solravia.lib_course_selection.adapter.model;

public class MarginItem extends BaseModel {
    public MarginItem(int height) {
        this.height = height;
    }

    public MarginItem() {
    }

    public int height;
}
