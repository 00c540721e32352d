/*
 * Serializable update-check response with a message, a status code and nested Update details:
 * version name and code, APK size, download URL, change notes and MD5.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

/**
 * 版本更新结果
 */
public class UpdateResult implements Serializable {

    public String message;
    public Update data;
    public int status;

    public static class Update implements Serializable {

        public int updateStatus;
        public int apkSize;
        public String versionName;
        public int versionCode;
        public String downloadUrl;
        public String modifyContent;
        public String apkMd5;
    }
}
