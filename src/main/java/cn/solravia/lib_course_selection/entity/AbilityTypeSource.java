/*
 * Serializable record of one ability type: its id and name, with average and own score rates.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

public class AbilityTypeSource implements Serializable {
    public String abilityTypeId;
    public String abilityTypeNm;
    public int avgGetSCoreRate;
    public int yourGetSCoreRate;
}
