package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

/**
 * Serializable video entry with an id, name, url string, float price and int status.
 */
public class CourseVideoItem implements Serializable {
    public String fhId;
    public String name;
    public float price;
    public int status;
    public String url;
}
