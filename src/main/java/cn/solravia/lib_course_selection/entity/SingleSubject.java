/*
 * Serializable preview for a single course, with its activity, coupon list and subject list.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 单课程预览
 */
public class SingleSubject implements Serializable {

    public ShoppingList.Activity activity;
    public Course course;
    public ArrayList<Coupon> coupon;
    public ArrayList<Subject> subject;
}
