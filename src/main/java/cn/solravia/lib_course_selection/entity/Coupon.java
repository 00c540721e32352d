package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

/**
 * Serializable coupon record with money, price, validity times, a course id, term ids and status
 * fields. copy() produces a separate Coupon holding the same values.
 */
public class Coupon implements Serializable {

    public String money;
    public String time;
    public String description;

    public String startTime;
    public String endTime;
    public String timeStr;
    public String courseId;
    public String name;

    public float price;
    public int type;
    public int status;

    public String termIds;
    public int subjectNum;

    /**
     * Copies field by field. Every field is a String or a primitive, so setting a field on the
     * copy never changes this coupon. A new field must also be added here, or copies will lose it.
     */
    public Coupon copy() {
        Coupon coupon = new Coupon();
        coupon.money = money;
        coupon.time = time;
        coupon.description = description;

        coupon.startTime = startTime;
        coupon.endTime = endTime;
        coupon.timeStr = timeStr;
        coupon.courseId = courseId;
        coupon.name = name;

        coupon.price = price;
        coupon.type = type;
        coupon.status = status;
        coupon.termIds = termIds;
        coupon.subjectNum = subjectNum;
        return coupon;
    }
}
