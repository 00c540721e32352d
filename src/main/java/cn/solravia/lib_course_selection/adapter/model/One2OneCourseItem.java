/*
 * Course row model with name, link, description, picture and type.
 */
package cn.solravia.lib_course_selection.adapter.model;

import java.util.ArrayList;

public class One2OneCourseItem extends BaseModel {
    public String name;
    public String link;
    public String description;
    public String picture;
    public String typeName;
    public ArrayList<String> strList;

    /**
     * Lazily creates a one-element tag list from typeName when none is set. The list stays null if
     * typeName is also null.
     */
    public ArrayList<String> getStrList() {
        if (strList == null && typeName != null) {
            strList = new ArrayList<>();
            strList.add(typeName);
        }
        return strList;
    }
}
