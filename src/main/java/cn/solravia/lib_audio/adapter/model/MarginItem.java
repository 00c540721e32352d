/*
 * Spacer model holding a height in two fields, one set as dp and one as px; the int constructor
 * fills only the dp field.
 */
package cn.solravia.lib_audio.adapter.model;

public class MarginItem extends BaseModel {
    public int height;
    public int heightPx;

    public MarginItem(int height) {
        this.height = height;
    }


    public void setHeightDp(int height) {
        this.height = height;
    }
    public void setHeightPx(int height) {
        this.heightPx = height;
    }

    public MarginItem() {

    }

}
