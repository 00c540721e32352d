package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable list of Course entries together with one term name.
 */
public class CourseList implements Serializable {
    public ArrayList<Course> list;
    public String termName;
}
