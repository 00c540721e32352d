/*
 * Serializable coupon record with an id, name, description, float price, and start and end time
 * strings.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

public class AppCoupon implements Serializable {
    public String description;
    public String endTime;
    public String id;
    public String name;
    public float price;
    public String startTime;
}
