/*
 * Holds the common module's page list in one instance, built on first use: the private constructor
 * adds a single slide-in entry, and getPages returns that same list.
 */
package com.xuexiang.xpage.config;

import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of the common pages. It is built once, on the first getInstance().
 */
public class Lib_commonPageConfig {

    private static Lib_commonPageConfig sInstance;
    private List<PageInfo> mPages = new ArrayList<>();

    private Lib_commonPageConfig() {
        mPages.add(new PageInfo("TestFragment", "cn.solravia.lib_common.base.TestFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
    }

    /**
     * @return 获取单例对象
     */
    public static Lib_commonPageConfig getInstance() {
        if (sInstance == null) {
            synchronized (Lib_commonPageConfig.class) {
                // The second null check, inside the lock, stops a caller that waited from building
                // a second instance.
                if (sInstance == null) {
                    sInstance = new Lib_commonPageConfig();
                }
            }
        }
        return sInstance;
    }

    public List<PageInfo> getPages() {
        return mPages;
    }
}
