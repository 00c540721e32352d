// Stand-in for XPage (com.xuexiang.xpage), which no registry serves: only the members this app calls.
package com.xuexiang.xpage.model;

import com.xuexiang.xpage.enums.CoreAnim;

/**
 * One registered page: its name, the fragment class to build, and how it comes in.
 */
public class PageInfo {

    private final String mName;
    private final String mClassPath;
    private final String mParams;
    private final CoreAnim mAnim;
    private final int mExtra;

    public PageInfo(String name, String classPath, String params, CoreAnim anim, int extra) {
        mName = name;
        mClassPath = classPath;
        mParams = params;
        mAnim = anim;
        mExtra = extra;
    }

    public String getName() {
        return mName;
    }

    public String getClassPath() {
        return mClassPath;
    }

    public CoreAnim getAnim() {
        return mAnim;
    }
}
