/*
 * Plain row model for one schedule entry: time text, class, course and teacher names, seat and
 * campus.
 */
package cn.solravia.lib_course_selection.adapter.model;

public class ClassScheduleItem extends BaseModel {
    public String timeStr;
    public String name;
    public String courseName;
    public String teacherName;
    public String seatNumber;
    public String campusName;
}
