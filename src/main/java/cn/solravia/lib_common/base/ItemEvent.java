/*
 * Callback for a row event, given an int type and the row.
 */
package cn.solravia.lib_common.base;

public interface ItemEvent {
    void onEvent(int eventType, DiffItem diffItem);
}
