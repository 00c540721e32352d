/*
 * Serializable query result holding a course list and one ShoppingList.Activity record.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 查询调座返回结果
 */
public class TiaoZuoResult implements Serializable {

    public ArrayList<Course> list;
    public ShoppingList.Activity activity;//层 室对应内容
    
}
