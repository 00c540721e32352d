/*
 * Declares an empty public class with no fields or methods.
 */
package cn.solravia.lib_common.base;

public class BaseMessageEvent {
}
