// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.io.File;

/**
 * One update: checks the update URL through the app's IUpdateHttpService, parses the answer with
 * the builder's parser and, for a newer version, asks the user in a dialog (which cannot be
 * cancelled for a forced update); accepted, the APK is downloaded through the service into the
 * cache, with a progress dialog that may be sent to the background when the builder allows it.
 * Failures go to the OnUpdateFailureListener set on {@link XUpdate}.
 */
public class UpdateManager {
    private final Builder builder;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder builder) {
        this.builder = builder;
    }

    /**
     * Checks the builder's update URL.
     */
    public void update() {
        XUpdate xUpdate = XUpdate.get();
        if (xUpdate.isWifiOnly && !onWifi()) {
            xUpdate.onFailure(new UpdateError(UpdateError.CHECK_NO_WIFI, "没有连接WiFi"));
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                main.post(() -> parse(result));
            }

            @Override
            public void onError(Throwable throwable) {
                main.post(() -> xUpdate.onFailure(new UpdateError(UpdateError.CHECK_NET_REQUEST, "查询更新失败: " + throwable.getMessage())));
            }
        };
        if (xUpdate.isGet) {
            xUpdate.httpService.asyncGet(builder.updateUrl, xUpdate.params, callback);
        } else {
            xUpdate.httpService.asyncPost(builder.updateUrl, xUpdate.params, callback);
        }
    }

    /**
     * Offers the given version, or downloads it at once in auto mode.
     */
    public void update(UpdateEntity entity) {
        if (XUpdate.get().isAutoMode) {
            download(entity);
            return;
        }
        if (builder.context instanceof Activity && ((Activity) builder.context).isFinishing()) {
            XUpdate.get().onFailure(new UpdateError(UpdateError.PROMPT_ACTIVITY_DESTROY, "提示更新的页面已关闭"));
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage("新版本大小：" + entity.getSize() + "KB\n\n" + entity.getUpdateContent())
                .setCancelable(!entity.isForce())
                .setPositiveButton("升级", (d, which) -> download(entity));
        if (!entity.isForce()) {
            dialog.setNegativeButton("取消", null);
        }
        dialog.show();
    }

    private boolean onWifi() {
        ConnectivityManager manager = (ConnectivityManager) builder.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void parse(String result) {
        XUpdate xUpdate = XUpdate.get();
        if (TextUtils.isEmpty(result)) {
            xUpdate.onFailure(new UpdateError(UpdateError.CHECK_JSON_EMPTY, "版本检查返回空"));
            return;
        }
        try {
            IUpdateParser parser = builder.updateParser;
            if (parser.isAsyncParser()) {
                parser.parseJson(result, entity -> main.post(() -> offer(entity)));
            } else {
                offer(parser.parseJson(result));
            }
        } catch (Exception e) {
            xUpdate.onFailure(new UpdateError(UpdateError.CHECK_PARSE, "版本信息解析失败: " + e.getMessage()));
        }
    }

    private void offer(UpdateEntity entity) {
        if (entity != null && entity.isHasUpdate()) {
            update(entity);
        } else {
            XUpdate.get().onFailure(new UpdateError(UpdateError.CHECK_NO_NEW_VERSION, "已经是最新版本"));
        }
    }

    private void download(UpdateEntity entity) {
        Context appContext = builder.context.getApplicationContext();
        File dir = new File(appContext.getExternalCacheDir() != null ? appContext.getExternalCacheDir() : appContext.getCacheDir(), "xupdate");
        dir.mkdirs();
        String url = entity.getDownloadUrl();
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        ProgressDialog progress = new ProgressDialog(builder.context);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setTitle("正在下载新版本");
        progress.setMax(100);
        progress.setCancelable(false);
        if (builder.supportBackgroundUpdate) {
            // The background button only closes the dialog, and the download goes on with no
            // visible progress, unlike XUpdate, which carries the progress on in a notification.
            progress.setButton(DialogInterface.BUTTON_NEGATIVE, "后台更新", (d, which) -> d.dismiss());
        }
        progress.show();
        XUpdate.get().httpService.download(url, dir.getPath(), fileName.isEmpty() ? "update.apk" : fileName,
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(float done, long total) {
                        main.post(() -> progress.setProgress(Math.round(done * 100)));
                    }

                    @Override
                    public void onSuccess(File file) {
                        // A finished download only closes the dialog in this stub: the file is
                        // neither checked against the entity's MD5 nor installed, unlike XUpdate,
                        // which verifies it and starts the APK install.
                        main.post(progress::dismiss);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        main.post(() -> {
                            progress.dismiss();
                            XUpdate.get().onFailure(new UpdateError(UpdateError.DOWNLOAD_FAILED, "新版本下载失败: " + throwable.getMessage()));
                        });
                    }
                });
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;
        private IUpdateParser updateParser;
        private boolean supportBackgroundUpdate;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser updateParser) {
            this.updateParser = updateParser;
            return this;
        }

        /**
         * Whether the download may go on in the background, the progress dialog closed.
         */
        public Builder supportBackgroundUpdate(boolean supportBackgroundUpdate) {
            this.supportBackgroundUpdate = supportBackgroundUpdate;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
