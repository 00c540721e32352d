/*
 * Header model for a teacher page: profile text, a tag list, a video image and URL, an
 * introduction, an image, and the teacher's courses as CourseItem rows.
 */
package cn.solravia.lib_course_selection.adapter.model;

import java.util.ArrayList;

public class TeacherPageHeader extends BaseModel {
    public String teacherImg;
    public String type;
    public String name;
    public String description;
    public String position;
    public ArrayList<String> tagList;
    public String videoImg;
    public String videoUrl;
    public String introduction;
    public String image;

    public ArrayList<CourseItem> list;
}
