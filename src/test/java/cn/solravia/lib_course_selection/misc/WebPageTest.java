package cn.solravia.lib_course_selection.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_course_selection.fragment.CampusListFragment;
import cn.solravia.lib_course_selection.fragment.SubjectCourseListFragment;

import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-app web page and the app's own links in it. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends MiscTestSupport {

    @Test
    public void anIconOpensItsPageWhoseAppLinksOpenTheCampusAndCourseLists() {
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        View root = courseTab().requireView();
        waitFor(() -> shows(root, "学习资料"));
        takePermissionRequest();
        // The icon's click listener sits on the parent of its text, not on the text view.
        click((View) withText(root, "学习资料").getParent());
        XPageActivity web = openStarted();
        assertTrue(web instanceof BaseWebViewActivity);
        WebView webView = webView(web);
        assertEquals("https://front-api.sample.example/front/notice/books", shadowOf(webView).getLastLoadedUrl());
        // "加载中…" is the title shown until the web view reports the page's own title.
        assertEquals("加载中…", title(web));
        // the page's own title replaces the loading text
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "学习资料下载");
        assertEquals("学习资料下载", title(web));

        // a link to the app's campus list, then one to its course list
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "exampleapp://school"));
        assertTrue(page(openStarted()) instanceof CampusListFragment);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "exampleapp://course"));
        assertTrue(page(openStarted()) instanceof SubjectCourseListFragment);
    }
}
