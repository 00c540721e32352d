/*
 * Serializable pair of a name and a telephone number.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

/**
 * 学校电话
 */
public class Telephone implements Serializable {

    public String name;
    public String telephone;
}
