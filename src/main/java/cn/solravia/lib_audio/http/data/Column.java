/*
 * Serializable column model; the paged column list reads list, while the discover page reads
 * audioVOList.
 */
package cn.solravia.lib_audio.http.data;

import cn.solravia.lib_audio.adapter.model.AudioItem;

import java.io.Serializable;
import java.util.ArrayList;

public class Column implements Serializable {
    public String name;
    public String fhId;
    public String kindName;
    public ArrayList<AudioItem> list;
    public ArrayList<AudioItem> audioVOList;
}
