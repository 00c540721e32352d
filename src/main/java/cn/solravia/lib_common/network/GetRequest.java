package cn.solravia.lib_common.network;

import cn.solravia.lib_common.global.GlobalCache;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * get请求参数定制
 */

public class GetRequest implements IRequestParam {
    @Override
    public Request addParams(Request request) {
        String url = request.q().toString();
        HttpUrl.Builder builder = request.q().H();
        // String.contains checks the whole URL text, so "gradeId" or "areaId" appearing anywhere,
        // even inside another name or value, stops that parameter from being added.
        if (!url.contains("gradeId")) {
            builder.g("gradeId", GlobalCache.savedGradeId);
        }
        if (!url.contains("areaId")) {
            builder.g("areaId", GlobalCache.savedAreaId);
        }
        HttpUrl newUrl = builder.h();
        return request.n().D(newUrl).b();
    }
}
