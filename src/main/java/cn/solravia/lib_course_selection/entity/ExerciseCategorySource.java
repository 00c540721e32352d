package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

/**
 * One exercise category's id and name with its full score, average score, your score and a type.
 */
public class ExerciseCategorySource implements Serializable {
    public float avgScore;
    public String exerciseCategoryId;
    public String exerciseCategoryNm;
    public float score;
    public int type;
    public float yourScore;
}
