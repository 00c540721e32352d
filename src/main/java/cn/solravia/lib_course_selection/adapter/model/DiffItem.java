/*
 * Declares the string id and int hash that implementing items must expose.
 */
package cn.solravia.lib_course_selection.adapter.model;

public interface DiffItem {

    String getItemId();

    int getItemHash();

}
