// Stand-in for XPage (com.xuexiang.xpage), which no registry serves: only the members this app calls.
package com.xuexiang.xpage;

import android.app.Application;
import android.util.Log;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.CoreConfig;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.model.PageInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The page registry: pages by name, the activity that holds pages opened in a new activity, and
 * the log tag.
 */
public final class PageConfig {

    private static final PageConfig sInstance = new PageConfig();

    private final Map<String, PageInfo> mPages = new LinkedHashMap<>();
    private PageConfiguration mPageConfiguration;
    private Class<? extends XPageActivity> mContainActivityClazz = XPageActivity.class;
    private String mLogTag;

    private PageConfig() {
    }

    public static PageConfig getInstance() {
        return sInstance;
    }

    /**
     * Logs each page opened, under this tag.
     */
    public PageConfig debug(String tag) {
        mLogTag = tag;
        return this;
    }

    public PageConfig setPageConfiguration(PageConfiguration pageConfiguration) {
        mPageConfiguration = pageConfiguration;
        return this;
    }

    public PageConfig setContainActivityClazz(Class<? extends XPageActivity> clazz) {
        mContainActivityClazz = clazz;
        return this;
    }

    public void init(Application application) {
        CoreConfig.init(application);
        if (mPageConfiguration != null) {
            for (PageInfo page : mPageConfiguration.registerPages(application)) {
                mPages.put(page.getName(), page);
            }
        }
    }

    public Class<? extends XPageActivity> getContainActivityClazz() {
        return mContainActivityClazz;
    }

    public PageInfo getPage(String name) {
        return mPages.get(name);
    }

    /**
     * The registered page of this class. A class that no registry lists is registered here from
     * its @Page annotation (name defaulting to the simple class name).
     */
    public synchronized PageInfo getPage(Class<? extends XPageFragment> clazz) {
        for (PageInfo page : mPages.values()) {
            if (page.getClassPath().equals(clazz.getName())) {
                return page;
            }
        }
        Page annotation = clazz.getAnnotation(Page.class);
        String name = annotation != null && !annotation.name().isEmpty() ? annotation.name() : clazz.getSimpleName();
        PageInfo page = new PageInfo(name, clazz.getName(), "{\"\":\"\"}",
                annotation != null ? annotation.anim() : CoreAnim.slide, -1);
        mPages.put(name, page);
        return page;
    }

    public void log(String message) {
        if (mLogTag != null) {
            Log.d(mLogTag, message);
        }
    }
}
