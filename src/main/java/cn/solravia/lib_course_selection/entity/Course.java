package cn.solravia.lib_course_selection.entity;

import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.popup.BottomSheetExplain;

import com.baidu.mapapi.model.LatLng;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xutil.resource.ResUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Serializable course record with schedule, teacher, campus, coordinate and pricing fields.
 * Identity is fhId alone, because equals and hashCode both use it, so two Course objects with the
 * same fhId count as one in sets and list lookups. The price getters parse the price string with
 * Float.parseFloat and format the result with FHUtils.toSimpleString. They return an empty string
 * when the needed input is null. showExplain shows the description in a bottom sheet over the
 * current top activity.
 */
public class Course implements Serializable {

    public String couponPrice;
    public String gradeId;

    public String subjectId;
    public String difficultyId;

    public String teacherId;
    public String areaId;
    public String campusId;

    public int seatNum;

    public String teacherName;
    public String campusName;

    public String name;
    public String dayTimeName;
    public String classHour;
    public String classTime;
    public String termId;
    public String registerPerson;
    public String tips;
    public String hourTime;
    public String teacherImg;
    public String typeName;
    public String termName;
    public String description;
    public String newDayTimeName;
    public ArrayList<CoursePriceSplit> splitCourseList;
    public double lat;
    public double lng;
    public String[] telephone;
    public String maxPerson;
    public float newPrice;
    public Coupon appCoupon;
    public Teacher gradeTeacher;
    public int adjustNum;
    /**
     * Unlike the other collection fields, this one starts as an empty list, so it can be appended
     * to without a null check.
     */
    public ArrayList<String> strList = new ArrayList<>();
    public String seatId;
    public String seatNumber;
    public int status = 0;
    public boolean isChangeClass = false;
    public int shoppingCartNum;
    public int isCollection;
    public float textbookPrice;
    public float totalPrice;
    private String post_coupon_price;
    public String fhId;
    public String placeName;
    public String price;
    private String showPrice;
    public int needSeat;

    public Course() {
    }

    public Course(String fhId) {
        this.fhId = fhId;
    }

    /**
     * Only fhId is compared, so new Course(fhId) works as a probe that matches a fully filled
     * course with the same id in indexOf or contains.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Course course = (Course) obj;
        return Objects.equals(fhId, course.fhId);
    }

    public LatLng getLatLng() {
        return (lng == 0 || lat == 0) ? null : new LatLng(lat, lng);
    }

    /**
     * couponPrice takes priority when both it and price are set: price "100" with couponPrice "20"
     * formats 80f. Otherwise appCoupon.price is subtracted, and an empty string is returned if
     * that is missing too. A non-numeric string makes parseFloat throw NumberFormatException.
     */
    public String getPost_coupon_price() {
        if (couponPrice != null && price != null) {
            float couponPrice = Float.parseFloat(this.couponPrice);
            return FHUtils.toSimpleString(Float.parseFloat(price) - couponPrice);
        }
        return appCoupon != null && price != null ? FHUtils.toSimpleString(Float.parseFloat(price) - appCoupon.price) : "";
    }

    public String getPrice() {
        return price != null ? FHUtils.toSimpleString(Float.parseFloat(price)) : "";
    }

    /**
     * A positive newPrice wins. Zero or a negative value falls back to the parsed price string,
     * e.g. newPrice 0 with price "58" shows the formatted 58.
     */
    public String getShowPrice() {
        if (newPrice > 0) {
            return FHUtils.toSimpleString(newPrice);
        }
        return price != null ? FHUtils.toSimpleString(Float.parseFloat(price)) : "";
    }

    @Override
    public int hashCode() {
        return Objects.hash(fhId);
    }

    public void showExplain() {
        // A current top activity from XPageActivity is required to host the sheet. The content is
        // description, which may be null.
        String title = ResUtils.getString(R.string.textbook_description);

        new BottomSheetExplain(XPageActivity.getTopActivity())
                .setTitleAndContent(title, description)
                .show();
    }
}
