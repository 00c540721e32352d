/*
 * Row model holding the list of Button entries shown as banners.
 */
package cn.solravia.lib_course_selection.adapter.model;

import cn.solravia.lib_course_selection.entity.Button;

import java.util.ArrayList;

public class BannerItem extends BaseModel{
    public ArrayList<Button> banners;
}
