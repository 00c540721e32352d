/*
 * Serializable holder pairing one outline item with its list of course video items, with no logic
 * of its own.
 */
package cn.solravia.lib_course_selection.http.data;

import cn.solravia.lib_course_selection.adapter.model.OutlineItem;
import cn.solravia.lib_course_selection.entity.CourseVideoItem;

import java.io.Serializable;
import java.util.ArrayList;

public class OutlineDetailData implements Serializable {
    public OutlineItem outline;
    public ArrayList<CourseVideoItem> list;
}
