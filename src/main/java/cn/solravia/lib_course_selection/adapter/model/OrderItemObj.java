/*
 * Order model holding three float money amounts, the pay way, type and status codes, and contact
 * numbers. It also carries the coupon name, the times as text, a list of OrderItem lines and an
 * optional OrderVideo.
 */
package cn.solravia.lib_course_selection.adapter.model;

import cn.solravia.lib_course_selection.entity.OrderItem;
import cn.solravia.lib_course_selection.entity.OrderVideo;

import java.util.ArrayList;
import java.util.Arrays;

public class OrderItemObj extends BaseModel {
    public float totalMoney;
    public float couponMoney;
    public float paidMoney;
    /**
     * payWay starts at -1 rather than 0, so a value that was never set stays distinct from code 0.
     */
    public int payWay = -1;
    public String[] telephone;
    public int type;
    public int status;
    public String couponName;
    public String createTime;
    public String payTime;
    public String deadlineTime;
    public ArrayList<OrderItem> list;
    public OrderVideo appOrderVideo;

    @Override
    public String
    toString() {
        // Labels the type field as orderType. Prints telephone through Arrays.toString so the
        // numbers appear instead of an array reference.
        return "OrderItemObj{" +
                "orderType=" + type +
                ", status=" + status +
                ", totalMoney=" + totalMoney +
                ", couponMoney=" + couponMoney +
                ", paidMoney=" + paidMoney +
                ", payWay=" + payWay +
                ", telephone=" + Arrays.toString(telephone) +
                ", couponName='" + couponName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", payTime='" + payTime + '\'' +
                ", deadlineTime='" + deadlineTime + '\'' +
                ", list=" + list +
                ", appOrderVideo=" + appOrderVideo +
                ", fhId='" + fhId + '\'' +
                '}';
    }
}
