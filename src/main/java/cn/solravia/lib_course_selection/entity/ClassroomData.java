package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable classroom listing with a title, button label, grade id and outline times. Each
 * CourseType group holds a button name, a selected int and its Course list.
 */
public class ClassroomData implements Serializable {
    public String button;
    public ArrayList<CourseType> course;
    public String gradeId;
    public ArrayList<String> outlineTime;
    public int size;
    public String title;
    public int type;

    public static class CourseType implements Serializable {
        public String buttonName;
        public ArrayList<Course> list;
        public int selected;
    }
}
