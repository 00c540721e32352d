// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: only the members this app calls, over the served okhttp3.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

/**
 * What every request builder has: the url and the tag that OkHttpUtils.cancelTag finds it by.
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    protected String url;
    protected Object tag;

    public T url(String url) {
        this.url = url;
        return self();
    }

    public T tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public abstract RequestCall build();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
