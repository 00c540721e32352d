/*
 * Serializable order summary holding a total, a discount and an amount to pay, a description, a
 * deadline, and the PurchaseOrder entries it covers.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Order implements Serializable {

    public String fhId;// 订单fhId
    public float totalMoney; //总金额
    public float couponMoney;//优惠金额
    public float paidMoney;//需缴纳金额
    public String description; //订单描述或样式
    public String deadlineTime; //截止时间
    public ArrayList<PurchaseOrder> list;
}
