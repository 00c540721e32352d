/*
 * Serializable holder of a list of outline items and a list of picture strings, with no logic of
 * its own.
 */
package cn.solravia.lib_course_selection.http.data;

import cn.solravia.lib_course_selection.adapter.model.OutlineItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 课程简介详情
 */
public class CourseOutlineData implements Serializable {
   public ArrayList<OutlineItem> outline;
   public ArrayList<String> picture;
}
