/*
 * Declares an empty public class with no fields or methods.
 */
package cn.solravia.feihongeducation.wxapi;

public class WXEntryActivity222 {
}
