/*
 * Header model for a course detail page. It holds schedule and place text, enrolment counts kept
 * as strings, and three float prices. It also carries term and campus ids, a collection flag,
 * coordinates, an optional coupon, tags, contact numbers and a grade teacher. getLatLng turns the
 * stored coordinates into a Baidu map LatLng only when both are set.
 */
package cn.solravia.lib_course_selection.adapter.model;

import cn.solravia.lib_course_selection.entity.Coupon;
import cn.solravia.lib_course_selection.entity.Teacher;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

public class CoursePageHeader extends BaseModel {
    public String name;
    public String termName;
    public int status = 0;
    public String placeName;
    public String seatNumber;
    public String dayTimeName;
    public String dayTimeList;
    public String maxPerson;
    public String registerPerson;
    public String classHour;
    public String newDayTimeName;
    public float price;
    public float newPrice;
    public float totalPrice;
    public String termId;
    public String campusId;
    public int isCollection;
    public double lng;
    public double lat;
    public Coupon appCoupon;
    public ArrayList<String> strList = new ArrayList<>();
    public String[] telephone;
    public Teacher gradeTeacher;

    public LatLng getLatLng() {
        // A zero in either coordinate counts as missing and yields null, so callers must check
        // before using the point. For example, lat 31.2 with lng 0 returns null. LatLng takes
        // latitude first, the reverse of the field order here.
        if (lng != 0 && lat != 0) {
            return new LatLng(lat, lng);
        } else {
            return null;
        }
    }

    @Override
    public String toString() {
        // Prints strList under the label tags, and leaves out dayTimeList, termId, telephone and
        // gradeTeacher.
        return "CoursePageHeader{" +
                "name='" + name + '\'' +
                ", termName='" + termName + '\'' +
                ", status=" + status +
                ", placeName='" + placeName + '\'' +
                ", seatNumber='" + seatNumber + '\'' +
                ", dayTimeName='" + dayTimeName + '\'' +
                ", maxPerson='" + maxPerson + '\'' +
                ", registerPerson='" + registerPerson + '\'' +
                ", classHour='" + classHour + '\'' +
                ", newDayTimeName='" + newDayTimeName + '\'' +
                ", price=" + price +
                ", newPrice=" + newPrice +
                ", totalPrice=" + totalPrice +
                ", campusId='" + campusId + '\'' +
                ", isCollection=" + isCollection +
                ", lng=" + lng +
                ", lat=" + lat +
                ", appCoupon=" + appCoupon +
                ", tags=" + strList +
                ", fhId='" + fhId + '\'' +
                '}';
    }
}
