// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: only the members this app calls, over the served okhttp3.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST request whose body is the given text, plain text unless a media type is set.
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {

    private String content;
    private MediaType mediaType = MediaType.get("text/plain;charset=utf-8");

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body = RequestBody.create(content, mediaType);
        return new RequestCall(new Request.Builder().url(url).tag(tag).post(body).build());
    }
}
