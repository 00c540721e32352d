/*
 * Row model holding one content string. toString also prints the inherited fhId.
 */
package cn.solravia.lib_course_selection.adapter.model;

public class Explain extends BaseModel {
    public String content;

    @Override
    public String toString() {
        return "Explain{" +
                "content='" + content + '\'' +
                ", fhId='" + fhId + '\'' +
                '}';
    }
}
