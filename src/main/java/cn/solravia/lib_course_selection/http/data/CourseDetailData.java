/*
 * Serializable course detail data bundling a cart button label, the linked activity, a page header
 * model and a teacher model, with no behaviour.
 */
package cn.solravia.lib_course_selection.http.data;

import cn.solravia.lib_course_selection.adapter.model.CoursePageHeader;
import cn.solravia.lib_course_selection.adapter.model.TeacherItem;
import cn.solravia.lib_course_selection.entity.ShoppingList;

import java.io.Serializable;

public class CourseDetailData implements Serializable {
    public String buttonName; //加入购物车按钮名称
    public ShoppingList.Activity activity; //课程对应的活动
    public CoursePageHeader course;
    public TeacherItem teacher;
}
