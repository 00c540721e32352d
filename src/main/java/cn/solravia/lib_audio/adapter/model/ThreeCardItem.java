/*
 * List-row model that wraps a list of AudioItem entries for one row.
 */
package cn.solravia.lib_audio.adapter.model;

import java.util.ArrayList;

 //古诗分辑的model
public class ThreeCardItem extends BaseModel {
    public ArrayList<AudioItem> list;

}
