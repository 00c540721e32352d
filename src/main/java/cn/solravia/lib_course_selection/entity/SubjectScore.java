package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

/**
 * 科目成绩
 */
public class SubjectScore implements Serializable {

    /**
     * subjectNm: String;//科目
     * score: number;//科目成绩
     * paperTotalScore: number;//科目总分
     */
    public String subjectNm;
    public float score;
    public float paperTotalScore;
}
