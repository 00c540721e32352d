// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate.proxy;

import java.io.File;
import java.util.Map;

/**
 * The app's HTTP client for update checks and downloads.
 */
public interface IUpdateHttpService {

    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    void asyncPost(String url, Map<String, Object> params, Callback callBack);

    void download(String url, String path, String fileName, DownloadCallback callback);

    void cancelDownload(String url);

    interface Callback {

        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    interface DownloadCallback {

        void onStart();

        /**
         * @param progress the part done, 0 to 1
         * @param total    the file's size in bytes
         */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
