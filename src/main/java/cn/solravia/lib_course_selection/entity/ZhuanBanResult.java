/*
 * Serializable query result with a course list and one ShoppingList.Activity, shaped like
 * TiaoZuoResult.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 查询转班返回结果
 */
public class ZhuanBanResult implements Serializable {

    public ArrayList<Course> list;
    public ShoppingList.Activity activity;//层 室对应内容

}
