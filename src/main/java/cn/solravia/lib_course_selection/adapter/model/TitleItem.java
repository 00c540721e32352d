/*
 * Section title row model. layoutStyle stays 0 unless the two-argument constructor sets it.
 */
package cn.solravia.lib_course_selection.adapter.model;

public class TitleItem extends BaseModel {
    public String title;
    public int layoutStyle = 0;

    public TitleItem(String title) {
        this.title = title;
    }

    /**
     * Omits layoutStyle, so two titles with different styles print the same.
     */
    @Override
    public String toString() {
        return "TitleItem{" +
                "title='" + title + '\'' +
                ", fhId='" + fhId + '\'' +
                '}';
    }

    public TitleItem(String title, int layoutStyle) {
        this.title = title;
        this.layoutStyle = layoutStyle;
    }

    public TitleItem() {
    }
}
