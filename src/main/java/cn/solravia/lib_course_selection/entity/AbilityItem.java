/*
 * Serializable record of one named ability holding an average and a youAbility value.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

public class AbilityItem implements Serializable {
    public int average;
    public String name;
    public int youAbility;
}
