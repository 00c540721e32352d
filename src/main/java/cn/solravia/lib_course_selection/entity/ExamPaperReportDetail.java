package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable exam report for one child with title, name, head image and phone strings. It also
 * holds paper and unit scores, the total number of people, and lists of ability-type,
 * exercise-category, exercise-type and score-range results.
 */
public class ExamPaperReportDetail implements Serializable {
    public ArrayList<AbilityTypeSource> abilityTypeSourceList;
    public String childrenName;
    public String examPaperReportTitle;
    public ArrayList<ExerciseCategorySource> exerciseCategorySourceList;
    public ArrayList<ExerciseTypeSource> exerciseTypeSourceList;
    public String headImg;
    public float paperScore;
    public String phone;
    public ArrayList<ScoreRange> scoreRangeNumList;
    public int totalPeopleNumber;
    public float unitScore;
}
