// Stand-in for ByWebView (me.jingbin.web), which no registry serves: only the members this app calls.
package me.jingbin.web;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

/**
 * An android.webkit.WebView put into a parent view, with an optional progress line on top. Pages
 * open inside it, the page title goes to the OnTitleProgressCallback and back steps through the
 * page history.
 */
public class ByWebView {

    private final WebView webView;
    private final ProgressBar progressBar;
    private final OnTitleProgressCallback titleProgressCallback;

    private ByWebView(Builder builder) {
        Activity activity = builder.activity;
        titleProgressCallback = builder.titleProgressCallback;
        FrameLayout container = new FrameLayout(activity);
        webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        container.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.progressColor != null) {
            progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            progressBar.setProgressTintList(ColorStateList.valueOf(builder.progressColor));
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            container.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        } else {
            progressBar = null;
        }
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleProgressCallback != null) {
                    titleProgressCallback.onReceivedTitle(title);
                }
            }
        });
        builder.webParent.addView(container, builder.layoutParams);
    }

    public static Builder with(@NonNull Activity activity) {
        return new Builder(activity);
    }

    public WebView getWebView() {
        return webView;
    }

    public void onResume() {
        webView.onResume();
    }

    public void onPause() {
        webView.onPause();
    }

    public void onDestroy() {
        ViewGroup container = (ViewGroup) webView.getParent();
        if (container != null && container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        webView.stopLoading();
        webView.destroy();
    }

    /**
     * Back goes one page back in the web history while there is one; then the key is not used.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup webParent;
        private ViewGroup.LayoutParams layoutParams;
        private Integer progressColor;
        private OnTitleProgressCallback titleProgressCallback;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setWebParent(@NonNull ViewGroup webParent, ViewGroup.LayoutParams layoutParams) {
            this.webParent = webParent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useWebProgress(int color) {
            this.progressColor = color;
            return this;
        }

        public Builder setOnTitleProgressCallback(OnTitleProgressCallback callback) {
            this.titleProgressCallback = callback;
            return this;
        }

        /**
         * Puts the web view into its parent and opens the url in it.
         */
        public ByWebView loadUrl(String url) {
            ByWebView byWebView = new ByWebView(this);
            byWebView.webView.loadUrl(url);
            return byWebView;
        }
    }
}
