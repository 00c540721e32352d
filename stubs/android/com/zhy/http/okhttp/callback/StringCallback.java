// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: only the members this app calls, over the served okhttp3.
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

/**
 * Hands over the response body as text.
 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
