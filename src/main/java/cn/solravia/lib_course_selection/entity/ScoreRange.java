/*
 * Serializable score band holding a head count, a proportion, a name, a colour string and a
 * selected flag.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

/**
 * 分数段
 */
public class ScoreRange implements Serializable {

    public int numberOfPeople; //人数
    public float proportion; //占比
    public String scoreRangeName; //分数段名字
    public String color;
    public boolean isSelected;//当前查看分段
}
