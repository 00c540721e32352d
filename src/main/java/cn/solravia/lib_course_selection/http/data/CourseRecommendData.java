/*
 * Serializable recommendation data: picture strings, a list of Term2 entries and a list of
 * one-to-one course items, with no behaviour of its own.
 */
package cn.solravia.lib_course_selection.http.data;

import cn.solravia.lib_course_selection.adapter.model.One2OneCourseItem;
import cn.solravia.lib_course_selection.entity.Term2;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseRecommendData implements Serializable {
    public ArrayList<String> picture;
    public ArrayList<Term2> termList;
    public ArrayList<One2OneCourseItem> one2one;
}
