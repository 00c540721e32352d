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
        HttpUrl.Builder builder = request.url().newBuilder();
        // Only an existing query parameter named exactly "gradeId" or "areaId" stops that
        // parameter from being added.
        if (!request.url().queryParameterNames().contains("gradeId")) {
            builder.addQueryParameter("gradeId", GlobalCache.savedGradeId);
        }
        if (!request.url().queryParameterNames().contains("areaId")) {
            builder.addQueryParameter("areaId", GlobalCache.savedAreaId);
        }
        HttpUrl newUrl = builder.build();
        return request.newBuilder().url(newUrl).build();
    }
}
