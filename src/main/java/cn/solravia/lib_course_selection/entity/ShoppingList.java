/*
 * Serializable cart contents: PurchaseOrder lines, coupons and one Activity. Activity is a nested
 * record of description, title, content, time span and link that other results here reuse.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 课程购物车列表
 */
public class ShoppingList implements Serializable {
    public ArrayList<PurchaseOrder> list;
    public ArrayList<Coupon> coupon;
    public Activity activity;

    public static class Activity implements Serializable {

        public String description;
        public String title1;
        public String content;
        public String endTime;
        public String startTime;
        public String link;

    }
}
