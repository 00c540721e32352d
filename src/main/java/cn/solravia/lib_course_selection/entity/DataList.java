package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Generic holder of a list of T and one selected T. Serialization succeeds only when T itself is
 * serializable.
 */
public class DataList<T> implements Serializable {
    public ArrayList<T> list;
    public T selected;
}
