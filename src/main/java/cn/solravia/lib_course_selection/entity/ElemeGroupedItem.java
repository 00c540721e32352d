package cn.solravia.lib_course_selection.entity;

import com.baidu.mapapi.model.LatLng;
import com.kunminx.linkage.bean.BaseGroupedItem;

import java.util.Objects;

/**
 * Grouped list entry built on the linkage library's BaseGroupedItem. An entry is either a header
 * made from a group name or a child carrying ItemInfo with an id, coordinates and a distance
 * string. ItemInfo equality uses id only, so two children with the same id but different titles or
 * groups are equal.
 */
public class ElemeGroupedItem extends BaseGroupedItem<ElemeGroupedItem.ItemInfo> {
    // 如果 ElemeGroupedItem 不设置 信息位 ItemInfo ，则直接构造一个头部
    public ElemeGroupedItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ElemeGroupedItem(ItemInfo info) {
        super(info);
    }

    public static class ItemInfo extends BaseGroupedItem.ItemInfo {

        public String id;
        public double lat;
        public double lng;
        public String distance;

        public ItemInfo(String title, String group) {
            super(title, group);
        }

        /**
         * Sets both coordinates together; leaving either one at zero makes getLatLng return null.
         */
        public void setLatLng(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        /**
         * Zero in either coordinate means unknown and yields null, e.g. after setLatLng(0, 116.4)
         * the result is null.
         */
        public LatLng getLatLng() {
            return (lng == 0 || lat == 0) ? null : new LatLng(lat, lng);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            ItemInfo itemInfo = (ItemInfo) obj;
            return Objects.equals(id, itemInfo.id);
        }

        /**
         * Hashes id alone to match equals. Every item with a null id is therefore equal to every
         * other one and shares its hash.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id);
        }
    }
}
