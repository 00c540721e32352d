package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

/**
 * id：string；// 申请id
 * oldClassId：string； //原班级信息ID
 * newClassId：string；//  换为新班级信息ID
 * oldCourse: Course;//原班级信息
 * newCourse: Course；// 新班级信息
 * changeTime：string；//  调换时间
 */
public class SwitchCourse implements Serializable {
    public String id;
    public String oldClassId;
    public String newClassId;
    public String changeTime;
    public Course oldCourse;
    public Course newCourse;
}
