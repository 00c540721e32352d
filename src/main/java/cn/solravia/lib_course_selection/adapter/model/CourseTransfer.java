/*
 * Model for a course transfer: the course name and term, plus a list of Item rows. Each row pairs
 * the old and new time text with the place, the teacher and a course id.
 */
package cn.solravia.lib_course_selection.adapter.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseTransfer extends BaseModel {
    public String name;
    public String termName;
    public ArrayList<Item> list;

    @Override
    public String toString() {
        return "CourseTransfer{" +
                "name='" + name + '\'' +
                ", termName='" + termName + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * Item implements Serializable itself and does not extend BaseModel, so it has no fhId. Its
     * toString is what the outer toString prints for each list entry.
     */
    public static class Item implements Serializable {
        public String oldTimeStr;
        public String newTimeStr;
        public String placeName;
        public String teacherName;
        public String courseId;

        @Override
        public String toString() {
            return "Item{" +
                    "oldTimeStr='" + oldTimeStr + '\'' +
                    ", newTimeStr='" + newTimeStr + '\'' +
                    ", placeName='" + placeName + '\'' +
                    ", teacherName='" + teacherName + '\'' +
                    ", courseId='" + courseId + '\'' +
                    '}';
        }
    }
}
