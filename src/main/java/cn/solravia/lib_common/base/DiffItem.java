/*
 * Row contract: getItemId is matched by deleteItem; getItemHash returns an int.
 */
package cn.solravia.lib_common.base;

public interface DiffItem {
    String getItemId();

    int getItemHash();
}
