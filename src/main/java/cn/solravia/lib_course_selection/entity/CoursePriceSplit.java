package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

/**
 * One named part of a course price, holding a float amount and its label.
 */
public class CoursePriceSplit implements Serializable {
    public float price;
    public String priceName;
}
