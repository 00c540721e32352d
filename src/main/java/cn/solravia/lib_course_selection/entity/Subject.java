/*
 * Serializable subject that pairs an id with a display name.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

/**
 * subjectName: 科目名称
 * subjectId:科目id
 */
public class Subject implements Serializable {
    public String subjectId;
    public String subjectName;
}
