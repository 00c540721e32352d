/*
 * Serializable renewal entry with campus, term, teacher and course names, plus a course list read
 * through two null-safe index getters.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class RenewCourse implements Serializable {

    public String campusName;
    public String termName;
    public String teacherName;
    public String courseName;
    public ArrayList<Course> list;

    public Course getCourse1() {
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Returns null unless list holds at least two items, so a one-item list gives null here but a
     * course from getCourse1.
     */
    public Course getCourse2() {
        if (list != null && list.size() > 1) {
            return list.get(1);
        } else {
            return null;
        }
    }
}
