/*
 * Serializable holder that groups activities, courses, single-term and union-term coupon lists,
 * and subjects. It has no behaviour of its own.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MultiSubject implements Serializable {

    public ArrayList<ShoppingList.Activity> activity;
    public ArrayList<Course> course;// 课程
    public ArrayList<Coupon> singleTermCoupon;
    public ArrayList<Coupon> unionTermCoupon;
    public ArrayList<Subject> subject;
}
