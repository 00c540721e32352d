/*
 * Leaves non-GET requests unchanged and returns the same request object.
 */
package cn.solravia.lib_common.network;

import okhttp3.Request;

/**
 * post请求参数定制
 */

public class PostRequest implements IRequestParam {

    @Override
    public Request addParams(Request request) {
        return request;
    }
}
