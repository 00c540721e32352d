package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

/**
 * 返回活动实体
 */
public class RenewActivity implements Serializable {

    /**
     * "button": 按钮
     * "title": 标题
     * "gradeId": 惊喜加赠跳转到课程列表时的年级id
     */
    public String button;
    public String title;
    public String gradeId;
    public int type;//是否推出惊喜加赠活动
}
