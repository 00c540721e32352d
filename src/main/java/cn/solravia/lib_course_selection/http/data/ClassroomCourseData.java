/*
 * Serializable holder of header strings plus a list of button groups, each carrying an int
 * selected flag, a button label and its own course items.
 */
package cn.solravia.lib_course_selection.http.data;

import cn.solravia.lib_course_selection.adapter.model.CourseItem;

import java.io.Serializable;
import java.util.ArrayList;

public class ClassroomCourseData implements Serializable {
    public ArrayList<String> outlineTime; //表头
    public ArrayList<CourseType> course; // 课程列表

    public static class CourseType implements Serializable{
        public int selected; // 是否选中了此按钮
        public String buttonName; // 按钮名称
        public ArrayList<CourseItem> list; // 按钮对应的课程大纲
    }

}
