/*
 * Serializable order record holding amounts, times and contact numbers. startOrderDetail opens
 * OrderDetailsFragment in a new activity with a slide animation and passes fhId under the key
 * "OrderId".
 */
package cn.solravia.lib_course_selection.entity;

import cn.solravia.lib_course_selection.fragment.mine.OrderDetailsFragment;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;

import java.io.Serializable;
import java.util.ArrayList;

public class MyOrder implements Serializable {

    public String fhId;
    public int status;
    public ArrayList<OrderItem> list;
    public String createTime;
    public String payTime;
    public String deadlineTime;
    public String[] telephone;
    public String couponName;
    public float totalMoney;
    public float paidMoney;
    public float couponMoney;
    /**
     * Starts at -1 instead of Java's default 0, so an unset value can be told apart from 0.
     */
    public int payWay = -1;

    public void startOrderDetail() {
        // Opens from the current top activity and passes fhId without any check.
        PageOption.to(OrderDetailsFragment.class)
                .setNewActivity(true)
                .setAnim(CoreAnim.slide)
                .putString("OrderId", fhId)
                .open(XPageActivity.getTopActivity());
    }
}
