package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable city identified by the areaId and areaName pair. equals and hashCode both use that
 * pair, so a City can serve as a set element or map key.
 */
public class City implements Serializable {

    public String areaId;
    public String areaName;

    public City() {
    }

    public City(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    /**
     * Equal only when areaId and areaName both match, with null matching null. Classes must be
     * identical, so a subclass instance never equals a City.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        City city = (City) obj;
        return Objects.equals(areaName, city.areaName) && Objects.equals(areaId, city.areaId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(areaName, areaId);
    }
}
