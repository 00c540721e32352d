/*
 * Serializable record of a video bought in an order. It links the order, video, course outline and
 * student by id and name, and adds a price and a creation time. Its only method, toString, prints
 * every field in declaration order.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

public class OrderVideo implements Serializable {
    /**
     * fhId: String;
     * orderId: String;
     * videoId: String;
     * videoName: String;
     *
     * courseId: String;
     * courseName: String;
     * courseOutlineId: String;
     * courseOutlineNode: String;
     * courseOutlineTitle: String;
     *
     * price: number;
     * createTime: string;
     *
     * studentId: String;
     * studentName: String;
     */
    public String fhId;

    public String orderId;
    public String videoId;
    public String videoName;
    public String courseId;
    public String courseName;
    public String courseOutlineId;
    public String courseOutlineNode;
    public String courseOutlineTitle;

    /**
     * The field list above calls this a number, but it is held as a float, so fractional amounts
     * are kept and float rounding applies.
     */
    public float price;
    public String createTime;
    public String studentId;
    public String studentName;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while price is printed bare, so a null string
        // appears as 'null'.
        return "OrderVideo{" +
                "fhId='" + fhId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", videoId='" + videoId + '\'' +
                ", videoName='" + videoName + '\'' +
                ", courseId='" + courseId + '\'' +
                ", courseName='" + courseName + '\'' +
                ", courseOutlineId='" + courseOutlineId + '\'' +
                ", courseOutlineNode='" + courseOutlineNode + '\'' +
                ", courseOutlineTitle='" + courseOutlineTitle + '\'' +
                ", price=" + price +
                ", createTime='" + createTime + '\'' +
                ", studentId='" + studentId + '\'' +
                ", studentName='" + studentName + '\'' +
                '}';
    }
}
