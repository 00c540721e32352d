/*
 * Serializable term with its courses; getSelectedTerm copies id and name into a new FilterItem on
 * each call.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Term implements Serializable {
    public String id;
    public String name;
    public ArrayList<Course> list;

    public FilterItem getSelectedTerm() {
        FilterItem term = new FilterItem();
        term.fhId = id;
        term.name = name;
        return term;
    }
}
