/*
 * Row model for a class whose schedule can still be adjusted. Its public fields carry the class
 * name, the term, contact numbers and the subject, difficulty, term, grade and area ids. A getter
 * builds a display label from adjustNum.
 */
package cn.solravia.lib_course_selection.adapter.model;

import java.util.Arrays;

public class AdjustClassItem extends BaseModel {
    public String name;
    public String termName;
    public int adjustNum;
    public String[] telephone;
    public String subjectId;
    public String difficultyId;
    public String termId;
    public String gradeId;
    public String areaId;
    private String adjustNumStr;

    /**
     * Builds the label from adjustNum on every call instead of reading the adjustNumStr field,
     * which toString prints. For adjustNum 3 it returns "可调3次".
     */
    public String getAdjustNumStr() {
        return "可调" + adjustNum + "次";
    }

    @Override
    public String toString() {
        return "AdjustClassItem{" +
                "name='" + name + '\'' +
                ", termName='" + termName + '\'' +
                ", adjustNum=" + adjustNum +
                ", telephone=" + Arrays.toString(telephone) +
                ", subjectId='" + subjectId + '\'' +
                ", difficultyId='" + difficultyId + '\'' +
                ", termId='" + termId + '\'' +
                ", gradeId='" + gradeId + '\'' +
                ", areaId='" + areaId + '\'' +
                ", adjustNumStr='" + adjustNumStr + '\'' +
                ", fhId='" + fhId + '\'' +
                '}';
    }
}
