/*
 * Exam row model with a query time window and a canQuery flag.
 */
package cn.solravia.lib_course_selection.adapter.model;

public class ExamItem extends BaseModel {
    public String examName;
    public String examId;
    public String queryScoreBeginTime;
    public String queryScoreEndTime;
    public boolean canQuery;
    private String time;

    /**
     * Joins the begin and end times into one label on each call and ignores the time field. A null
     * time prints as null.
     */
    public String getTime() {
        return "成绩查询时间：" + queryScoreBeginTime + "至" + queryScoreEndTime;
    }
}
