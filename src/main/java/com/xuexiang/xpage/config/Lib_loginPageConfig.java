/*
 * Builds, once, a shared list of four login-module page entries, each holding a page name, its
 * fragment class name, a parameter string, slide animation and -1; getInstance returns the single
 * instance.
 */
package com.xuexiang.xpage.config;

import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class Lib_loginPageConfig {

    private static Lib_loginPageConfig sInstance;
    private List<PageInfo> mPages = new ArrayList<>();

    private Lib_loginPageConfig() {
        mPages.add(new PageInfo("LoginFragment", "cn.solravia.lib_login.fragment.LoginFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("VerifyCodeFragment", "cn.solravia.lib_login.fragment.VerifyCodeFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("ForgetPassword", "cn.solravia.lib_login.fragment.ForgetPassword", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("BindFragment", "cn.solravia.lib_login.fragment.BindFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
    }

    /**
     * @return 获取单例对象
     */
    public static Lib_loginPageConfig getInstance() {
        // The unlocked check skips locking after creation; the second check under the lock stops
        // two threads that both saw null from each building an instance.
        if (sInstance == null) {
            synchronized (Lib_loginPageConfig.class) {
                if (sInstance == null) {
                    sInstance = new Lib_loginPageConfig();
                }
            }
        }
        return sInstance;
    }

    public List<PageInfo> getPages() {
        // Returns the stored list itself, so any caller's changes show up for every later caller.
        return mPages;
    }
}
