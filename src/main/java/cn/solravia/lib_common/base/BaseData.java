/*
 * Empty serializable base type that data classes can extend to be passed as Serializable.
 */
package cn.solravia.lib_common.base;

import java.io.Serializable;

public class BaseData implements Serializable {

}
