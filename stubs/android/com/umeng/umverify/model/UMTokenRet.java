// Stand-in for the Umeng one-click login SDK (com.umeng.umverify), which no registry serves: only the members this app calls.
package com.umeng.umverify.model;

/**
 * A token result, read with Gson from the JSON text the listeners get.
 */
public class UMTokenRet {

    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
