/*
 * Serializable school with an id, a name and its list of grades.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class School implements Serializable {
    public String id;
    public String name;
    public ArrayList<Grade> gradeList;
}
