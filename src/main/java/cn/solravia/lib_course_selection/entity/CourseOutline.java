package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable course outline made of a schedule string, picture strings and Outline nodes. Each
 * node has an id, name, title, time string, status and a list of child strings.
 */
public class CourseOutline implements Serializable {
    public String courseSchedule;
    public ArrayList<Outline> outline;
    public ArrayList<String> picture;

    public static class Outline implements Serializable {
        public ArrayList<String> children;
        public String fhId;
        public String name;
        public int status;
        public String timeStr;
        public String title;
    }
}
