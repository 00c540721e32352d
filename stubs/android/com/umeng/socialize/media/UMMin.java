// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: only the members this app calls.
package com.umeng.socialize.media;

/**
 * A WeChat mini program page to share; the url is shown where mini programs are not supported.
 */
public class UMMin {

    private final String url;
    private UMImage thumb;
    private String title;
    private String path;
    private String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
