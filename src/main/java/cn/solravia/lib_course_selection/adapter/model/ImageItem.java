/*
 * Row model for an image URL. The one-argument constructor leaves layoutStyle at 0.
 */
package cn.solravia.lib_course_selection.adapter.model;

public class ImageItem extends BaseModel {
    public String url;
    public int layoutStyle;

    public ImageItem(String url) {
        this.url = url;
    }

    public ImageItem(String url, int layoutStyle) {
        this.url = url;
        this.layoutStyle = layoutStyle;
    }
}
