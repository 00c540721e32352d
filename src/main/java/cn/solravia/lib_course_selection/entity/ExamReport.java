package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable exam report with a title, exam name, ending text, KVObj base-info pairs and
 * SubjectScore entries.
 */
public class ExamReport implements Serializable {
    public ArrayList<KVObj> baseInfoList;
    public String ending;
    public String examName;
    public ArrayList<SubjectScore> subjectScoreList;
    public String title;
}
