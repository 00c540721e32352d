/*
 * Holds the app module's page list in one instance, built on first use: the private constructor
 * fills the list, and getPages returns that same list object.
 */
package com.xuexiang.xpage.config;

import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of the app module's pages (the developer menu). It is built once, on the first
 * getInstance().
 */
public class AppPageConfig {

    private static AppPageConfig sInstance;
    private List<PageInfo> mPages = new ArrayList<>();

    private AppPageConfig() {
        mPages.add(new PageInfo("BaseTagFragment", "cn.solravia.feihongeducation.fragment.BaseTagFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("TagsFragment", "cn.solravia.feihongeducation.fragment.TagsFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        // The first two entries slide in; this one opens with no animation.
        mPages.add(new PageInfo("测试页面", "cn.solravia.feihongeducation.fragment.TagsFragment2", "{\"\":\"\"}", CoreAnim.none, -1));
    }

    /**
     * @return 获取单例对象
     */
    public static AppPageConfig getInstance() {
        // Checks, locks on the class, then checks again, so a caller that waited on the lock finds
        // the instance built instead of making another.
        if (sInstance == null) {
            synchronized (AppPageConfig.class) {
                if (sInstance == null) {
                    sInstance = new AppPageConfig();
                }
            }
        }
        return sInstance;
    }

    public List<PageInfo> getPages() {
        return mPages;
    }
}
