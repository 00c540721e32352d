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
        String url = request.url().toString();
        HttpUrl.Builder builder = request.url().newBuilder();
        // String.contains checks the whole URL text, so "gradeId" or "areaId" appearing anywhere,
        // even inside another name or value, stops that parameter from being added.
        if (!url.contains("gradeId")) {
            builder.addQueryParameter("gradeId", GlobalCache.savedGradeId);
        }
        if (!url.contains("areaId")) {
            builder.addQueryParameter("areaId", GlobalCache.savedAreaId);
        }
        HttpUrl newUrl = builder.build();
        return request.newBuilder().url(newUrl).build();
    }
}
