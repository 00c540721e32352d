/*
 * Serializable holder pairing a term name with that term's list of course items.
 */
package cn.solravia.lib_course_selection.http.data;

import cn.solravia.lib_course_selection.adapter.model.CourseItem;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseListData implements Serializable {
     public String termName;
     public ArrayList<CourseItem> list;
}
