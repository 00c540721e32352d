package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds the grade groups along with the currently selected Grade.
 */
public class GradeData implements Serializable {
    public ArrayList<GradeGroup> list;
    public Grade selected;
}
