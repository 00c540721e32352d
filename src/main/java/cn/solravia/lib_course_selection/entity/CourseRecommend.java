package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Recommendation payload holding a list of picture strings and a list of Term entries.
 */
public class CourseRecommend implements Serializable {
    public ArrayList<String> picture;
    public ArrayList<Term> termList;
}
