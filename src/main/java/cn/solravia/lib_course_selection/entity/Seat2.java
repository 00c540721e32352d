/*
 * Serializable seat cell with a position, a seat number and a status code, plus a row-major index
 * helper.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

public class Seat2 implements Serializable {
    public String fhId; //座位ID
    public int rowNumber; //行
    public int columnNumber;//列
    public int seatNumber;
    public String seatNumberStr;
    //0表示该座位无法用（道路），1表示可用位置（座位），2表示位置不可用（已经被占用），3表示被抢选的位置
    public int status;

    public Seat2(int status) {
        this.status = status;
    }

    public Seat2() {
    }

    //按行优先计算的座位序号（从 1 开始）
    public int getId(int columns) {
        // With rowNumber 2, columnNumber 3 and 10 columns, this gives (2-1)*10+3 = 13.
        return (rowNumber -1) * columns + columnNumber;
    }
}
