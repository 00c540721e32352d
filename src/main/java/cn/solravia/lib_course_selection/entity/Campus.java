/*
 * Serializable campus record with address, hours, pictures, a telephone list and coordinates, plus
 * two helpers that handle absent data.
 */
package cn.solravia.lib_course_selection.entity;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;

public class Campus implements Serializable {
    public String areaDetail;
    public String bussinessTime;
    public ArrayList<Picture> campusImg;
    public String distance;
    public String fhId;
    public double lat;
    public double lng;
    public String name;
    public String sharePicture;
    public ArrayList<Telephone> telephoneList;

    /**
     * Returns an empty string when the list is null or empty. Otherwise it returns the first
     * entry's telephone, which may itself be null.
     */
    public String getFirstTelephone() {
        if (telephoneList != null && telephoneList.size() > 0) {
            return telephoneList.get(0).telephone;
        }
        return "";
    }

    /**
     * Treats a zero lat or lng as unknown and returns null, e.g. lat 31.2 with lng 0 gives null,
     * so callers must check the result.
     */
    public LatLng getLatLng() {
        return (lng == 0 || lat == 0) ? null : new LatLng(lat, lng);
    }
}
