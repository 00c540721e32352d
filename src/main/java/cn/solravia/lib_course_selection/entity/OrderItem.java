/*
 * Serializable line item of an order. It holds display strings and prices, a method that opens a
 * bottom sheet of its description, and a toString that prints every field. showExplain reads the
 * description field and the current top activity at call time.
 */
package cn.solravia.lib_course_selection.entity;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.popup.BottomSheetExplain;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xutil.resource.ResUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderItem implements Serializable {

    public String fhId;
    public String name;//项目名称
    public String termName;
    public String typeName;
    public String placeName;
    public String seatNumber;
    public String dayTimeName;
    public String tips;
    public String teacherName;
    public float couponPrice;
    public float textbookPrice;//教材费
    public String description;
    public float price;//订单价格
    public int switchCourse;
    public int classHour;//课时
    /**
     * Starts as an empty list rather than null, so code can add to a newly built instance without
     * creating the list first.
     */
    public ArrayList<String> strList = new ArrayList<>();
    public boolean hasDividingLine = false;
    /**
     * Defaults to -1, so an instance built without a status reads as -1 rather than 0.
     */
    public int status = -1;

    public String getTeacherName() {
        return teacherName;
    }

    /**
     * Looks up the title string, then shows a new BottomSheetExplain with description as the body,
     * on whichever activity XPageActivity reports as on top at that moment.
     */
    public void showExplain() {
        String title = ResUtils.getString(R.string.textbook_description);
        new BottomSheetExplain(XPageActivity.getTopActivity()).setTitleAndContent(title, description).show();
    }

    @Override
    public String toString() {
        return "OrderItem{" +
                "fhId='" + fhId + '\'' +
                ", name='" + name + '\'' +
                ", termName='" + termName + '\'' +
                ", typeName='" + typeName + '\'' +
                ", placeName='" + placeName + '\'' +
                ", seatNumber='" + seatNumber + '\'' +
                ", dayTimeName='" + dayTimeName + '\'' +
                ", tips='" + tips + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", couponPrice=" + couponPrice +
                ", textbookPrice=" + textbookPrice +
                ", description='" + description + '\'' +
                ", price=" + price +
                ", switchCourse=" + switchCourse +
                ", classHour=" + classHour +
                ", strList=" + strList +
                ", hasDividingLine=" + hasDividingLine +
                ", status=" + status +
                '}';
    }
}
