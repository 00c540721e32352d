/*
 * Serializable model of one audio's detail response: its descriptive fields, the number of
 * catalogue entries, and the entries themselves in audioItemList.
 */
package cn.solravia.lib_audio.http.data;

import cn.solravia.lib_audio.adapter.model.CatalogueItem;

import java.io.Serializable;
import java.util.ArrayList;

public class AudioDetail implements Serializable {
    public String name;
    public String fhId;
    public String kindId;
    public String picture;
    public String tags;
    public String introduction;
    public String audioText;
    public int audioItemSize;
    public int isCollection; // 是否已收藏
    public ArrayList<CatalogueItem> audioItemList;
}
