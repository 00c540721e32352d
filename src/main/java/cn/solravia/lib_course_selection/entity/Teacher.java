package cn.solravia.lib_course_selection.entity;

import cn.solravia.lib_course_selection.helper.UIHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class Teacher implements Serializable {

    public String fhId;//fhId
    public String name;//名称
    public String type;//老师类型  0 讲师  非0 班主任
    public String image;
    public String position;//老师描述信息
    public String introduction;//老师描述信息
    public String teacherImg;//保留字段
    public String description;
    /**
     * Read once when the instance is built. Later changes to UIHelper.boldEnabled leave existing
     * teachers as they were.
     */
    public boolean clickable = !UIHelper.boldEnabled; // 无需隐藏  默认可以点击
    public ArrayList<Course> list;
}
