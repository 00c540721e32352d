/*
 * Holds a compile-time false constant, which the compiler inlines into the code that uses it.
 */
package cn.solravia.lib_common.global;

/**
 * 布尔属性决定指定功能是否开启
 */
public class FunctionSwitch {

    public static final boolean featureEnabled = false;
}
