/*
 * Serializable record of one seat change in a course: the old and new seat numbers, with term,
 * course and creation time.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

public class SeatRecord implements Serializable {

    public String id;
    public String termName;
    public String courseId;
    public String courseName;
    public int oldSeat;
    public int newSeat;
    public String createTime;
}
