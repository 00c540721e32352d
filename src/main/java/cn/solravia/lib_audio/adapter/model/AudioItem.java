/*
 * Plain list-row model for an audio entry: display text and ids are held as strings, plus
 * edit-mode and selection flags and a size count.
 */
package cn.solravia.lib_audio.adapter.model;

public class AudioItem extends BaseModel {

    /**
     * id : 20
     * name : 归去来兮辞
     * introduction :
     * kindId : 19
     * tags :
     * picture :
     */
    public String name;
    public String introduction;
    public String kindId;
    public String tags;
    public String picture;
    public boolean isEditStyle = false;
    public boolean isSelected = false;
    public int audioItemSize;
}
