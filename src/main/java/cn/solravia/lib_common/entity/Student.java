/*
 * Serializable student record with public fields, nested inside User and stored through Gson by
 * GlobalCache.
 */
package cn.solravia.lib_common.entity;

import java.io.Serializable;

/**
 * 学生信息
 */
public class Student implements Serializable {

    public String fhId;
    /** 姓名 */
    public String name;
    private String areaGrade;
    /** 选中状态 */
    public int selected;
    /** 头像 */
    public String headImg;

    /** 性别 */
    public int sex;
    /** 出生日期 */
    public String birthday;
    public String telephone1;
    public String telephone2;
    /** 学校 */
    public String studySchool;
    /** 目标学校*/
    public String targetSchool;
    /** 地区编码 */
    public String areaId;
    /** 年级编码 */
    public String gradeId;

    /** 地区名称 */
    public String areaName;
    /** 年级名称 */
    public String gradeName;

    /**
     * Built from areaName and gradeName, not from the areaGrade field. Names "A" and "B" give "A
     * B", and a null name appears as "null".
     */
    public String getAreaGrade() {
        return areaName + " " + gradeName;
    }
}
