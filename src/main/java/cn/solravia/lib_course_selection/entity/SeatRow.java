/*
 * Serializable row of the seat map, which is simply a list of Seat2 cells.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SeatRow implements Serializable {
    public ArrayList<Seat2> list;
}
