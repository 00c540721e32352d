/*
 * Course list row model. It holds display strings for name, type, place, time, teacher and term,
 * prices as floats, and a status code. Its tag list starts empty, so callers can add to it without
 * a null check, and it may hold one outline entry.
 */
package cn.solravia.lib_course_selection.adapter.model;

import cn.solravia.lib_course_selection.entity.CourseOutline;

import java.util.ArrayList;

public class CourseItem extends BaseModel {
    public String name;
    public String typeName;
    public String placeName;
    public String dayTimeName;
    public String teacherImg;
    public String teacherName;
    public String termName;
    public int layoutStyle;
    public ArrayList<String> strList = new ArrayList<>();

    public String classTime;
    public float price;
    public float newPrice;
    public float totalPrice;
    public String couponPrice;
    public CourseOutline.Outline appCourseOutline;

    public int status;

    /**
     * Joins the outline's name and timeStr with no separator, and returns an empty string when
     * appCourseOutline is null. It ignores the classTime field, which toString prints instead.
     */
    public String getClassTime() {
        if (appCourseOutline != null) return appCourseOutline.name + appCourseOutline.timeStr;
        else return "";
    }

    @Override
    public String toString() {
        return "CourseItem{" +
                "fhId='" + fhId + '\'' +
                ", name='" + name + '\'' +
                ", typeName='" + typeName + '\'' +
                ", placeName='" + placeName + '\'' +
                ", dayTimeName='" + dayTimeName + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", termName='" + termName + '\'' +
                ", classTime='" + classTime + '\'' +
                '}';
    }
}
