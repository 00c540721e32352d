/*
 * Section-title model with a name, an optional id and a hasMore flag that starts true in every
 * constructor.
 */
package cn.solravia.lib_audio.adapter.model;

public class TitleItem extends BaseModel {
    public String name;
    public String id;
    public boolean hasMore = true;

    public TitleItem(String name) {
        this.name = name;
    }

    public TitleItem(String name, String Id) {
        this.name = name;
        this.id = Id;
    }


    public TitleItem() {

    }
}
