/*
 * Lists seven audio pages as PageInfo entries. The constructor creates them when getInstance first
 * runs, and getPages then hands out that same list to every caller.
 */
package com.xuexiang.xpage.config;

import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of the audio pages. It is built once, on the first getInstance().
 */
public class Lib_audioPageConfig {

    private static Lib_audioPageConfig sInstance;
    private List<PageInfo> mPages = new ArrayList<>();

    /**
     * Entries are in ascending order of class name. The class name is a plain string, so moving or
     * renaming a fragment is not caught at compile time.
     */
    private Lib_audioPageConfig() {
        mPages.add(new PageInfo("AudioCataloguePageFragment", "cn.solravia.lib_audio.ui.AudioCataloguePageFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("AudioListFragment", "cn.solravia.lib_audio.ui.AudioListFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        // The only entry with CoreAnim.none; AudioPlayingPageFragment alone uses present, and the
        // other five use slide.
        mPages.add(new PageInfo("发现", "cn.solravia.lib_audio.ui.AudioMainFragment", "{\"\":\"\"}", CoreAnim.none, -1));
        mPages.add(new PageInfo("AudioPageFragment", "cn.solravia.lib_audio.ui.AudioPageFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("AudioPlayingPageFragment", "cn.solravia.lib_audio.ui.AudioPlayingPageFragment", "{\"\":\"\"}", CoreAnim.present, -1));
        mPages.add(new PageInfo("AudioStoryPageFragment", "cn.solravia.lib_audio.ui.AudioStoryPageFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("音频收藏", "cn.solravia.lib_audio.ui.FavoriteAudioPageFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
    }

    /**
     * @return 获取单例对象
     */
    public static Lib_audioPageConfig getInstance() {
        if (sInstance == null) {
            synchronized (Lib_audioPageConfig.class) {
                if (sInstance == null) {
                    sInstance = new Lib_audioPageConfig();
                }
            }
        }
        return sInstance;
    }

    public List<PageInfo> getPages() {
        // The caller gets the internal list itself, so any change it makes reaches every later
        // caller.
        return mPages;
    }
}
