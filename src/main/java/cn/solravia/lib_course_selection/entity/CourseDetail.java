package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

/**
 * Bundles one Course with its Teacher, a button label and a ShoppingList.Activity.
 */
public class CourseDetail implements Serializable {
    public ShoppingList.Activity activity;
    public String buttonName;
    public Course course;
    public Teacher teacher;
}
