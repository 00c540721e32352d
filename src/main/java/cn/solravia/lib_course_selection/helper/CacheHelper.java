/*
 * Stores the chosen city, grade and search history as JSON in the default MMKV store. It also
 * mirrors the chosen area and grade ids into GlobalCache. The get methods read and parse the
 * stored JSON. The FromUser variants instead take the selection from the selected student of the
 * cached user. Reads as well as saves can overwrite GlobalCache.savedAreaId and savedGradeId.
 */
package cn.solravia.lib_course_selection.helper;

import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_course_selection.entity.City;
import cn.solravia.lib_course_selection.entity.Grade;

import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;

public class CacheHelper {
    /**
     * Static location shared with other code. Nothing in this class reads or sets it.
     */
    public static BDLocation currentLocation;

    private static final String KEY_CURRENT_CITY = "CurrentCity";
    private static final String KEY_CURRENT_GRADE = "CurrentGrade";
    public static final String KEY_HISTORY_SEARCH = "HistorySearch";

    public static City getCurrentCity() {
        Gson gson = new Gson();
        // A missing or empty value returns null without parsing. Saving a null city stores an
        // empty string, which ends up here.
        String jsonCity = MMKV.defaultMMKV().decodeString(KEY_CURRENT_CITY);
        City city = null;
        if (!StringUtils.isEmpty(jsonCity)) {
            city = gson.fromJson(jsonCity, City.class);
            // The global id is overwritten only when the stored city has a non-empty areaId.
            if (city != null && !StringUtils.isEmpty(city.areaId)) {
                GlobalCache.savedAreaId = city.areaId;
            }
        }
        return city;
    }

    public static City getCityFromUser() {
        User user = GlobalCache.getUser();

        if (user == null) {
            return null;
        }

        // Without a selected student there is no selection to use, and GlobalCache is left
        // unchanged.
        if (user.selected == null) {
            return null;
        }

        // Unlike getCurrentCity, this copies the id even when it is null or empty.
        GlobalCache.savedAreaId = user.selected.areaId;
        return new City(user.selected.areaId, user.selected.areaName);
    }

    public static Grade getCurrentGrade() {
        Gson gson = new Gson();
        String jsonGrade = MMKV.defaultMMKV().decodeString(KEY_CURRENT_GRADE);
        Grade grade = null;
        if (!StringUtils.isEmpty(jsonGrade)) {
            grade = gson.fromJson(jsonGrade, Grade.class);
            if (grade != null && !StringUtils.isEmpty(grade.id)) {
                // Same guard as for the city: only a non-empty grade id replaces savedGradeId.
                GlobalCache.savedGradeId = grade.id;
            }
        }
        return grade;
    }

    public static Grade getGradeFromUser() {
        User user = GlobalCache.getUser();

        if (user == null) {
            return null;
        }

        if (user.selected == null) {
            return null;
        }

        GlobalCache.savedGradeId = user.selected.gradeId;
        return new Grade(user.selected.gradeId, user.selected.gradeName);
    }

    public static void saveCurrentCity(City city) {
        Gson gson = new Gson();
        // A null city is stored as an empty string rather than removed, and it leaves savedAreaId
        // untouched.
        String json = "";

        if (city != null) {
            json = gson.toJson(city);
            GlobalCache.savedAreaId = city.areaId;
        }

        MMKV.defaultMMKV().encode(KEY_CURRENT_CITY, json);
    }

    public static void saveCurrentGrade(Grade grade) {
        Gson gson = new Gson();
        String json = "";

        if (grade != null) {
            json = gson.toJson(grade);
            GlobalCache.savedGradeId = grade.id;
        }

        MMKV.defaultMMKV().encode(KEY_CURRENT_GRADE, json);
    }

    //Save current city and grade
    public static void saveCurrentSelection(City city, Grade grade) {
        saveCurrentCity(city);
        saveCurrentGrade(grade);
    }

    public static ArrayList<String> getHistorySearch() {
        Gson gson = new Gson();
        String json = MMKV.defaultMMKV().decodeString(KEY_HISTORY_SEARCH);
        ArrayList<String> courses = null;

        // Returns null when nothing is stored, so callers must handle null rather than an empty
        // list.
        if (json != null) {
            courses = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
        }

        return courses;
    }

    public static void saveHistorySearch(ArrayList<String> courses) {
        Gson gson = new Gson();
        // Null removes the key, so the next getHistorySearch returns null.
        if (courses != null) {
            String json = gson.toJson(courses);
            MMKV.defaultMMKV().encode(KEY_HISTORY_SEARCH, json);
        } else {
            MMKV.defaultMMKV().remove(KEY_HISTORY_SEARCH);
        }
    }
}
