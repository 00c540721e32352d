/*
 * Same shape as Term but lists CourseItem models; getSelectedTerm builds a new FilterItem from id
 * and name, so reassigning its fields leaves the term unchanged.
 */
package cn.solravia.lib_course_selection.entity;

import cn.solravia.lib_course_selection.adapter.model.CourseItem;

import java.io.Serializable;
import java.util.ArrayList;

public class Term2 implements Serializable {
    public String id;
    public String name;
    public ArrayList<CourseItem> list;

    public FilterItem getSelectedTerm() {
        FilterItem term = new FilterItem();
        term.fhId = id;
        term.name = name;
        return term;
    }
}
