package cn.solravia.lib_audio.adapter.model;

import cn.solravia.lib_common.base.DiffItem;

import java.io.Serializable;

/**
 * Base of every list model: the server's fhId is the item id, and the item hash is taken from
 * toString, so a field that a model's toString leaves out does not count as a change.
 */
public abstract class BaseModel implements DiffItem, Serializable {
    public String fhId;

    @Override
    public String getItemId() {
        return fhId;
    }

    @Override
    public int getItemHash() {
        return toString().hashCode();
    }
}
