// Stand-in for the Umeng analytics SDK (com.umeng.commonsdk, com.umeng.analytics), whose served build comes with native-library AARs: only the members this app calls.
package com.umeng.analytics;

/**
 * Analytics does nothing here: the page mode is kept and no page is recorded.
 */
public class MobclickAgent {

    private static PageMode pageCollectionMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageCollectionMode = mode;
    }

    public enum PageMode {
        AUTO
    }
}
