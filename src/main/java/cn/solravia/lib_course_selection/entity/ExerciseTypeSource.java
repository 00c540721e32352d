package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

/**
 * One question entry with the timu text, difficulty, knowledge point, advice, full score and your
 * score.
 */
public class ExerciseTypeSource implements Serializable {
    public String advise;
    public String difficulty;
    public String knowledgePoint;
    public float score;
    public String timu;
    public float yourScore;
}
