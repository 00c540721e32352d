/*
 * Plain row model for an exam report entry: subject alias and icon, exam and paper ids, and report
 * title.
 */
package cn.solravia.lib_course_selection.adapter.model;

public class EvaluationItem extends BaseModel {
    public String subjectAlias;
    public String subjectIcon;
    public String examId;
    public String examPaperId;
    public String examPaperReportTitle;
}
