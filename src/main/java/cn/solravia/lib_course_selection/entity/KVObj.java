package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

/**
 * Serializable string key-value pair. The no-argument constructor leaves both fields null for
 * later assignment.
 */
public class KVObj implements Serializable {
    public KVObj(String fieldName, String fieldValue) {
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
    }

    public KVObj() {

    }

    public String fieldName;
    public String fieldValue;

}
