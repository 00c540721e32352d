/*
 * Pairs an Explain held in activity with a list of AdjustClassItem entries. Both are public fields
 * that default to null until they are assigned.
 */
package cn.solravia.lib_course_selection.entity;

import cn.solravia.lib_course_selection.adapter.model.AdjustClassItem;
import cn.solravia.lib_course_selection.adapter.model.Explain;

import java.io.Serializable;
import java.util.ArrayList;

public class AdjustClassResult implements Serializable {
    public Explain activity;
    public ArrayList<AdjustClassItem> list;
}
