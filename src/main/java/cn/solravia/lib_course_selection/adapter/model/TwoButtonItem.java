/*
 * Row model whose only own field is a list of Button entries.
 */
package cn.solravia.lib_course_selection.adapter.model;

import cn.solravia.lib_course_selection.entity.Button;

import java.util.ArrayList;

public class TwoButtonItem extends BaseModel {
    public ArrayList<Button> buttonList;
}
