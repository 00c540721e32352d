/*
 * Serializable result of a payment channel query: a channel code, the amount actually paid, and
 * the list of allowed ways, each one a nested PayWay.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 请求支付结果
 */
public class PayWayResult implements Serializable {

    public int payChannel;//0:未传type  1: 支持支付宝、微信小程序  2：支持微信H5
    public float paidMoney;//实际支付金额
    public ArrayList<PayWay> payWayList;

    public static class PayWay implements Serializable {

        public int payWay;// 1：支付宝 2：微信渠道支付（微信公众号）3：微信小程序支付  4：微信APP支付
        public String appletUserName;
    }
}
