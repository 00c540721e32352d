/*
 * Teacher row model with image, name and description.
 */
package cn.solravia.lib_course_selection.adapter.model;

import cn.solravia.lib_course_selection.helper.UIHelper;

public class TeacherItem extends BaseModel {
    public String teacherImg;
    public String name;
    public String description;
    /**
     * Takes the negation of UIHelper.boldEnabled when the item is constructed, so later changes to
     * that flag don't reach existing items.
     */
    public boolean clickable = !UIHelper.boldEnabled;
}
