/*
 * Selectable lesson row model with title, name and time text, plus a selection flag that starts
 * false.
 */
package cn.solravia.lib_course_selection.adapter.model;

public class LessonItem extends BaseModel {
    public String title;
    public String name;
    public String timeStr;
    public boolean isSelected = false;

    /**
     * Builds a new LessonItem field by field, including the inherited fhId. Toggling isSelected on
     * the copy therefore leaves the original unchanged, while the string values stay shared
     * references.
     */
    public LessonItem copy() {
        LessonItem lesson = new LessonItem();
        lesson.fhId = this.fhId;
        lesson.title = this.title;
        lesson.name = this.name;
        lesson.timeStr = this.timeStr;
        lesson.isSelected = this.isSelected;
        return lesson;
    }

    @Override
    public String toString() {
        return "LessonItem{" +
                "title='" + title + '\'' +
                ", name='" + name + '\'' +
                ", timeStr='" + timeStr + '\'' +
                ", isSelected=" + isSelected +
                ", fhId='" + fhId + '\'' +
                '}';
    }
}
