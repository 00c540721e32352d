/*
 * Serializable cart or order line for one course, holding ids, prices, seat data and
 * union-enrolment text, plus action methods. Each action looks up XPageActivity.getTopActivity at
 * call time and opens one of four things from it: a bottom sheet, a course page, a web page or the
 * subject course list. The getters turn raw fields into display text, and isCheckBoxEnable
 * combines isEdit with status to decide whether the check box responds.
 */
package cn.solravia.lib_course_selection.entity;

import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.SubjectCourseListFragment;
import cn.solravia.lib_course_selection.helper.PageHelper;
import cn.solravia.lib_course_selection.popup.BottomSheetCoupon;
import cn.solravia.lib_course_selection.popup.BottomSheetExplain;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.resource.ResUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class PurchaseOrder implements Serializable {

    public String fhId;// 课程fhId
    public String name;//项目名称
    public String termId;
    public String subjectId;
    public String termName;//学期
    public String typeName;//班型
    public String seatId;
    public int needSeat;//1:是  0: 否
    public String placeName;
    public String seatNumber;//座位号
    public String dayTimeName;
    public String tips;
    public String teacherName;
    public float couponPrice;//优惠券金额
    public float textbookPrice;//教材费
    public float price;//订单价格
    public float newPrice;//订单价格
    public float totalPrice;
    public String originalPrice;//原价
    public int status;
    public Seat2 seat;

    public String lianbaoName;//加入联报名称
    public String lianbaoDiscount;// 联报优惠
    public String lianbaoDiscountAmount;//联报优惠金额
    public String lianbaoAboutUrl;//联报说明url
    public String actualPayment;//实际支付
    public String totalDiscount;//总优惠
    public String lianbaoTime;

    public int checked; //1选择 0不选择

    public String description;
    public String lianbaoDiscountValue;//联报优惠 ：100  折扣不在返回
    public AppCoupon appCoupon;
    public ArrayList<String> strList = new ArrayList<>();
    public boolean isEdit = false; //是否在编辑状态
    private boolean checkBoxEnable;
    public String newDayTimeName;

    /**
     * Returns the select_seats string instead of seatNumber whenever StringUtils.isEmpty holds for
     * seatNumber.
     */
    public String getSeatNumber() {
        if (StringUtils.isEmpty(seatNumber)) {
            return ResUtils.getString(R.string.select_seats);
        }
        return seatNumber;
    }

    public String getTeacherName() {
        // Joins tips and teacherName with one space, and a null part prints as the text null; for
        // example, tips null and teacherName X gives "null X".
        return tips + " " + teacherName;
    }

    public void showCoupan() {
        // Builds a new BottomSheetCoupon on the current top activity on every call, bound to this
        // line's appCoupon.
        new BottomSheetCoupon(XPageActivity.getTopActivity()).bindCoupon(appCoupon).show();
    }

    public void showExplain() {
        String title = ResUtils.getString(R.string.textbook_description);
        new BottomSheetExplain(XPageActivity.getTopActivity()).setTitleAndContent(title, description).show();
    }

    public void startCourseDetail() {
        // Returns without navigating when status is 1; any other status opens the course page for
        // fhId.
        if (status == 1) return;
        PageHelper.openCourseFromActivity(XPageActivity.getTopActivity(), fhId);
    }

    //链接
    public void openLianbaoUrl() {
        BaseWebViewActivity.loadUrl(XPageActivity.getTopActivity(), lianbaoAboutUrl, null);
    }

    //去逛逛
    public void goCourseList() {
        // Opens SubjectCourseListFragment in a new activity with a slide animation, started from
        // the current top activity.
        PageOption.to(SubjectCourseListFragment.class)
                .setNewActivity(true)
                .setAnim(CoreAnim.slide)
                .open(XPageActivity.getTopActivity());
    }

    public boolean isCheckBoxEnable() {
        // While editing, the check box is always enabled; otherwise only status 0 enables it, so
        // status 1 outside edit mode gives false.
        if (isEdit) return true;
        return status == 0;
    }
}
