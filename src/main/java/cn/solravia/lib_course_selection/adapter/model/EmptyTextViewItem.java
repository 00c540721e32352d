/*
 * Row model wrapping a single text string, set only through its one constructor. There is no
 * no-argument constructor.
 */
package cn.solravia.lib_course_selection.adapter.model;

public class EmptyTextViewItem extends BaseModel {
    public String text;

    public EmptyTextViewItem(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "EmptyTextViewItem{" +
                "text='" + text + '\'' +
                ", fhId='" + fhId + '\'' +
                '}';
    }
}
