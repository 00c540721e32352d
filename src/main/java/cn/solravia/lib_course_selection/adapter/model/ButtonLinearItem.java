/*
 * Row model whose only own field is a list of Button entries laid out in a row.
 */
package cn.solravia.lib_course_selection.adapter.model;

import cn.solravia.lib_course_selection.entity.Button;

import java.util.ArrayList;

public class ButtonLinearItem extends BaseModel {
    public ArrayList<Button> buttonList;
}
