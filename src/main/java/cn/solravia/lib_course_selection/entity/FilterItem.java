package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Serializable filter option that can hold nested FilterItem options, a distance and coordinates.
 * Equality and hashing use only fhId and name.
 */
public class FilterItem implements Serializable {
    public String fhId;
    public String name;
    public ArrayList<FilterItem> list;
    public String type;
    public String distance;
    public double lat;
    public double lng;

    public FilterItem() {
    }

    /**
     * The nested list, type, distance and coordinates are ignored, so two options with the same
     * fhId and name are equal even at different locations.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        FilterItem that = (FilterItem) obj;
        return Objects.equals(fhId, that.fhId) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fhId, name);
    }
}
