/*
 * Outline row model: title, name, time, int status and hasVideo codes, a detail id and child
 * strings.
 */
package cn.solravia.lib_course_selection.adapter.model;

import java.util.ArrayList;

public class OutlineItem extends BaseModel{
    public String title;
    public String name;
    public String timeStr;
    public int status;
    public String outlineDetailId;
    public int hasVideo;
    public ArrayList<String> children;
}
