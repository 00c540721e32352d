/*
 * Plain holder of an image url and a name, Serializable so it can be passed in extras.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

/**
 * 校区图片
 */
public class Picture implements Serializable {

    public String url;
    public String name;
}
