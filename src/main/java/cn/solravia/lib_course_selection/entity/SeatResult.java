/*
 * Serializable seat map made of a projector flag, a list of road integers, and rows of Seat2
 * cells.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 座位状态：0表示该座位无法用（道路），1表示可用位置（座位），2表示位置不可用（已经被占用），3表示被抢选的位置
 */
public class SeatResult implements Serializable {
    public int projector = -1;  //-1  1 0   0表示无投影仪 左下角无显示
    public ArrayList<Integer> road;
    public ArrayList<SeatRow> list;
}
