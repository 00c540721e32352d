package cn.solravia.lib_common.network;

import cn.solravia.lib_common.global.GlobalCache;

import com.google.gson.Gson;
import com.xuexiang.xutil.common.StringUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @description 请求请求体配置
 */

public class ReqBodyHelper {

    /**
     * HashMap keeps no insertion order, so JSON field order is unspecified. Putting an existing
     * key replaces its value.
     */
    private HashMap<String, Object> params = new HashMap<>();

    /**
     * get instance
     *
     * @return
     */
    public static ReqBodyHelper create() {
        return new ReqBodyHelper();
    }

    /**
     * build RequestBody
     *
     * @return
     */
    public RequestBody build() {
        return buildBody(true, true);
    }

    /**
     * build RequestBody
     *
     * @param isAddBody
     * @return
     */
    public RequestBody buildBody(boolean isAddBody, boolean isAddGradeBody) {
        // Both cached ids must pass the StringUtils.isEmpty check before either is added. Keys the
        // caller already put are kept, and each flag can suppress its own key.
        if (!StringUtils.isEmpty(GlobalCache.savedAreaId) && !StringUtils.isEmpty(GlobalCache.savedGradeId)) {
            if (!params.containsKey("areaId") && isAddBody) {
                params.put("areaId", GlobalCache.savedAreaId);
            }
            if (!params.containsKey("gradeId") && isAddGradeBody) {
                params.put("gradeId", GlobalCache.savedGradeId);
            }
        }
        // params persists between calls, so a second buildBody also serializes ids added by the
        // first.
        return RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
    }

    public ReqBodyHelper put(String key, Object value) {
        params.put(key, value);
        return this;
    }
}
