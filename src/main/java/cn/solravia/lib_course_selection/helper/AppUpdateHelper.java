/*
 * Checks the server for a newer app build and turns its reply into an update description for the
 * XUpdate library. checkAppVersion builds the request URL from the Retrofit base URL and hands
 * parsing to CustomUpdateParser. applyUpdateResult does the same conversion for a reply that is
 * already parsed, and keeps the result and status in static fields that the getters read. Both
 * paths write GlobalCache.enabled. The parser sets it on every parsed reply, while
 * applyUpdateResult sets it only when an update exists.
 */
package cn.solravia.lib_course_selection.helper;

import android.content.Context;
import android.util.Log;

import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_course_selection.entity.UpdateResult;
import cn.jpush.android.helper.Logger;

import com.xuexiang.xupdate.UpdateManager;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.net.JsonUtil;

public class AppUpdateHelper {
    /**
     * Last entity built by applyUpdateResult. It is reset to null on every call, so it stays null
     * when there is no newer version.
     */
    private static UpdateEntity updateEntity;
    /**
     * Status from the last call that found an update. It is not reset when a later call finds
     * none.
     */
    private static int updateStatus;

    public static void checkAppVersion(Context context) {
        String host = RetrofitManager.getInstance().getBaseUrl();
        String url = host + "app/system/upgrade?type=0";
        Log.i("CheckAppVersion", url);

        // The builder is handed to the parser, which may switch background updating off when the
        // reply marks a forced update.
        UpdateManager.Builder builder = XUpdate.newBuild(context);
        builder.updateUrl(url)
                .updateParser(new CustomUpdateParser(builder))
                .supportBackgroundUpdate(true)
                .update();
    }

    public static UpdateEntity getUpdateEntity() {
        return updateEntity;
    }

    public static int getUpdateStatus() {
        return updateStatus;
    }

    public static int getCurrentVersionCode() {
        return AppUtils.getAppVersionCode();
    }


    /**
     * An update counts only when the status is positive and the server versionCode is above the
     * installed one. For example, status 1 with server 12 and installed 11 gives an optional
     * update, and status 2 makes it forced.
     */
    public static void applyUpdateResult(UpdateResult.Update result) {
        updateEntity = null;
        if (result != null) {
            boolean hasUpdate = result.updateStatus > 0 && result.versionCode > getCurrentVersionCode();

            if (hasUpdate) {
                // Integer division by 1024 truncates, so 1536 gives 1.
                int apkSize = result.apkSize / 1024;
                // Each '#' in the change notes becomes a line break, so "a#b" shows as two lines.
                String content = result.modifyContent.replaceAll("#", "\r\n");
                GlobalCache.enabled = hasUpdate;
                updateStatus = result.updateStatus;
                updateEntity = new UpdateEntity()
                        .setHasUpdate(hasUpdate)
                        .setForce(result.updateStatus == 2)
                        .setVersionCode(result.versionCode)
                        .setVersionName(result.versionName)
                        .setUpdateContent(content)
                        .setDownloadUrl(result.downloadUrl)
                        .setMd5(result.apkMd5)
                        .setSize(apkSize);
            }
        }
    }

    public static class CustomUpdateParser implements IUpdateParser {
        private UpdateManager.Builder builder;

        public CustomUpdateParser(UpdateManager.Builder builder) {
            this.builder = builder;
        }

        @Override
        public UpdateEntity parseJson(String json) throws Exception {
            if (json != null) {
                try {
                    UpdateResult result = JsonUtil.fromJson(json, UpdateResult.class);
                    Logger.i("Update", json);
                    if (result != null && result.status == 0 && result.data != null) {
                        // Status 2 marks a forced update, so background updating is disabled for
                        // it.
                        if (builder != null && result.data.updateStatus == 2) {
                            //强制更新
                            builder.supportBackgroundUpdate(false);
                        }
                        int apkSize = result.data.apkSize / 1024;
                        String content = result.data.modifyContent.replaceAll("#", "\r\n");
                        // Uses the same rule as applyUpdateResult: a positive status and a server
                        // version above the installed one.
                        boolean hasUpdate = result.data.updateStatus > 0 && result.data.versionCode > getCurrentVersionCode();
                        GlobalCache.enabled = hasUpdate;
                        return new UpdateEntity()
                                .setHasUpdate(hasUpdate)
                                .setForce(result.data.updateStatus == 2)
                                .setVersionCode(result.data.versionCode)
                                .setVersionName(result.data.versionName)
                                .setUpdateContent(content)
                                .setDownloadUrl(result.data.downloadUrl)
                                .setMd5(result.data.apkMd5)
                                .setSize(apkSize);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        public void parseJson(String json, IUpdateParseCallback callback) throws Exception {

        }

        /**
         * Returning false makes XUpdate use the synchronous parseJson(String) above instead of the
         * callback variant.
         */
        @Override
        public boolean isAsyncParser() {
            return false;
        }
    }


}
