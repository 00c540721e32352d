package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A named, typed filter with an id and its list of FilterItem options.
 */
public class FilterCourse implements Serializable {
    public String fhId;
    public ArrayList<FilterItem> list;
    public String name;
    public String type;
}
