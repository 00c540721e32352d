// Stand-in for XPage (com.xuexiang.xpage), which no registry serves: only the members this app calls.
package com.xuexiang.xpage.enums;

/**
 * How a page comes in when it opens in a new activity. Each value names its enter and exit
 * animations, looked up by name among the app's anim resources (none has no animation).
 */
public enum CoreAnim {
    none(null, null),
    present("xpage_push_in_down", "xpage_push_no_anim"),
    slide("xpage_slide_in_right", "xpage_slide_out_left");

    private final String mEnterAnim;
    private final String mExitAnim;

    CoreAnim(String enterAnim, String exitAnim) {
        mEnterAnim = enterAnim;
        mExitAnim = exitAnim;
    }

    public String getEnterAnim() {
        return mEnterAnim;
    }

    public String getExitAnim() {
        return mExitAnim;
    }
}
