// Stand-in for XPage (com.xuexiang.xpage), which no registry serves: only the members this app calls.
package com.xuexiang.xpage;

import android.content.Context;

import com.xuexiang.xpage.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the pages of every per-module registry com.xuexiang.xpage.config.*PageConfig that is on
 * the class path. Each has a static getInstance() whose getPages() lists its pages; a registry
 * that is missing is skipped.
 */
public class AutoPageConfiguration implements PageConfiguration {

    private static final String[] CONFIGS = {
            "Lib_loginPageConfig",
            "Lib_audioPageConfig",
            "Lib_course_selectionPageConfig",
            "AppPageConfig",
            "Lib_commonPageConfig"
    };

    @SuppressWarnings("unchecked")
    @Override
    public List<PageInfo> registerPages(Context context) {
        List<PageInfo> pages = new ArrayList<>();
        for (String name : CONFIGS) {
            Class<?> clazz;
            try {
                clazz = Class.forName("com.xuexiang.xpage.config." + name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Object config = clazz.getMethod("getInstance").invoke(null);
                pages.addAll((List<PageInfo>) clazz.getMethod("getPages").invoke(config));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot read pages of " + clazz.getName(), e);
            }
        }
        return pages;
    }
}
