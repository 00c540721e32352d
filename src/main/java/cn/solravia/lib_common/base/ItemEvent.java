package cn.solravia.lib_common.base;

/**
 * The int is named position here; CommonListFragment's override calls it eventType.
 */
public interface ItemEvent {
    void onEvent(int position, DiffItem diffItem);
}
