/*
 * Serializable button record with a name, image and link strings, and an int status.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

public class Button implements Serializable {
    public String btnImg;
    public String btnUrl;
    public String name;
    public int status;
}
