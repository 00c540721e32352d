/*
 * Turns links beginning with the app's custom prefix into native page openings instead of web
 * loads. Such a URL is always consumed. An ending of "://school" or "://course" opens the matching
 * fragment in a new activity with a slide animation. Other prefixed URLs do nothing. All other
 * URLs return false and load normally.
 */
package cn.solravia.lib_common.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;

public class CustomWebViewClient extends WebViewClient {

    private XPageActivity pageActivity;

    public CustomWebViewClient(XPageActivity pageActivity) {
        this.pageActivity = pageActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (url.startsWith("exampleapp")) {
            if (pageActivity != null) {
                if (url.endsWith("://school")) {
                    PageOption.to("CampusListFragment")//切换的页面名称
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)//动画
                            .open(pageActivity);
                } else if (url.endsWith("://course")) {
                    PageOption.to("SubjectCourseListFragment")//切换的页面名称
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)//动画
                            .open(pageActivity);
                }
            }
            // True is returned even when no page matched or the activity is null, so unmatched
            // prefixed links are silently dropped.
            return true;
        }

        return false;
    }
}
