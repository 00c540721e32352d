/*
 * Implements the update library's IUpdateHttpService on top of OkHttpUtils, turning each
 * OkHttpUtils callback into a call on the update framework's Callback or DownloadCallback. GETs
 * and form POSTs send their parameters as strings built by toStringMap. When the flag passed to
 * the constructor is true, asyncPost sends the map as a JSON string with an application/json type
 * instead. Downloads are tagged with their URL, so cancelDownload can stop them by passing that
 * same URL.
 */
package cn.solravia.lib_common.network;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

/**
 * @description 更新请求框架
 */

public class OKHttpUpdateHttpService implements IUpdateHttpService {
    /**
     * 是否是 Post Json 请求
     */
    private boolean isPostJson;

    /**
     * 是否是 Post Json 请求
     * @param postJson 采用Json请求
     */
    public OKHttpUpdateHttpService(boolean postJson) {
        // Fixed for the life of the instance; it decides how asyncPost sends its parameters.
        isPostJson = postJson;
    }

    /**
     * 非 Post Json请求
     */
    public OKHttpUpdateHttpService() {
        // With no argument, asyncPost sends form parameters rather than JSON.
        this(false);
    }

    /**
     * Copies the entries into a TreeMap, so keys come out in sorted order, and turns each value
     * into text with toString. A null value throws NullPointerException at that call.
     */
    private Map<String, String> toStringMap(@NonNull Map<String, Object> params) {
        Map<String, String> map = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            map.put(entry.getKey(), entry.getValue().toString());
        }
        return map;
    }

    /**
     * Both asyncGet and asyncPost report to the same Callback: errors go to onError and the
     * response text goes to onSuccess.
     */
    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callBack) {
        // Parameters are converted to strings before being handed to the GET builder. The response
        // body arrives as text through StringCallback.
        OkHttpUtils.get()
                .url(url)
                .params(toStringMap(params))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callBack.onSuccess(response);
                    }
                });
    }

    /**
     * The ternary picks a JSON string body or a form body. Both branches build a request that is
     * run with the same StringCallback.
     */
    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callback) {
        (isPostJson ? OkHttpUtils.postString()
                .url(url)
                .content(UpdateUtils.toJson(params))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build() : OkHttpUtils.post()
                .url(url)
                .params(toStringMap(params))
                .build()).execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(e);
            }
        });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final DownloadCallback callback) {
        // tag(url) ties this call to the URL string so cancelTag in cancelDownload can find it.
        // FileCallBack is given the target directory path and fileName for the downloaded body.
        OkHttpUtils.get().url(url).tag(url).build().execute(new FileCallBack(path, fileName) {
            @Override
            public void inProgress(float progress, long total, int id) {
                // Progress and total length are passed through unchanged from OkHttpUtils.
                callback.onProgress(progress, total);
            }

            @Override
            public void onBefore(Request request, int id) {
                // The parent's onBefore runs before onStart is reported to the update framework.
                super.onBefore(request, id);
                callback.onStart();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(e);
            }

            @Override
            public void onResponse(File response, int id) {
                // The File handed to onSuccess is the one FileCallBack produced from path and
                // fileName.
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void cancelDownload(@NonNull String url) {
        // Cancels calls tagged with this exact URL string, which covers downloads started through
        // download with the same URL.
        OkHttpUtils.getInstance().cancelTag(url);
    }
}
