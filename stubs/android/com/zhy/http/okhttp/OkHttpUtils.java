// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: only the members this app calls, over the served okhttp3.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Builds requests and runs them on one shared OkHttpClient; callbacks arrive on the main thread.
 */
public class OkHttpUtils {

    private static OkHttpUtils instance;

    private final OkHttpClient okHttpClient = new OkHttpClient();

    private OkHttpUtils() {
    }

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    /** A form post. */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /** A post whose body is the given text. */
    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    /**
     * Cancels every queued or running request built with this tag.
     */
    public void cancelTag(Object tag) {
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
