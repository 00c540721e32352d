/*
 * Serializable union enrolment group: a name and its member courses.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 联报
 */
public class UnionCourse implements Serializable {

    public String unionName;
    public ArrayList<Course> list;
}
