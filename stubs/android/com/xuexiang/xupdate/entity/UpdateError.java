// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate.entity;

/**
 * Why an update check or download failed.
 */
public class UpdateError {
    public static final int CHECK_NET_REQUEST = 2000;
    public static final int CHECK_NO_WIFI = 2001;
    public static final int CHECK_NO_NEW_VERSION = 2004;
    public static final int CHECK_JSON_EMPTY = 2005;
    public static final int CHECK_PARSE = 2006;
    public static final int PROMPT_ACTIVITY_DESTROY = 3001;
    public static final int DOWNLOAD_FAILED = 4000;

    private final int code;
    private final String message;

    public UpdateError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return message + " (" + code + ")";
    }
}
