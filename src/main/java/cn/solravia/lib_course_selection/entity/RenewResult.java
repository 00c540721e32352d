/*
 * Serializable renewal response: every renewable course plus two separate coupon lists.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class RenewResult implements Serializable {

    public ArrayList<RenewCourse> course;//返回所有续费课程信息
    public ArrayList<Coupon> singleTermCoupon;//同班续费优惠券
    public ArrayList<Coupon> coupon;//续费优惠券
}
