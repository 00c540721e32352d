package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A group label with the Grade entries it contains.
 */
public class GradeGroup implements Serializable {
    public String gradeGroup;
    public ArrayList<Grade> gradeList;
}
