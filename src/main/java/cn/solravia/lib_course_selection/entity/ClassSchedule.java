package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

/**
 * Serializable schedule entry naming the class, course, campus, teacher, seat number and a time
 * string.
 */
public class ClassSchedule implements Serializable {
    public String campusName;
    public String courseName;
    public String name;
    public String seatNumber;
    public String teacherName;
    public String timeStr;
}
