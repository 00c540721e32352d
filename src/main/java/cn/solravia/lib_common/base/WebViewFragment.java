/*
 * Builds a bare WebView as the fragment's whole view and loads the url passed to newInstance, with
 * page handling handed to CustomWebViewClient.
 */
package cn.solravia.lib_common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.solravia.lib_common.webview.CustomWebViewClient;

import com.xuexiang.xpage.base.XPageActivity;

/**
 * 显示一个网页的Fragment
 */
public class WebViewFragment extends Fragment {

    private static final String KEY_URL = "url";

    public static Fragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new WebView is made each time the view is created, so the page loads again whenever
        // the view is recreated.
        WebView webView = new WebView(requireContext());
        // The host activity must be an XPageActivity, or this cast throws.
        webView.setWebViewClient(new CustomWebViewClient((XPageActivity) requireActivity()));
        // requireArguments throws when the fragment was made without arguments, so create it
        // through newInstance.
        webView.loadUrl(requireArguments().getString(KEY_URL));
        return webView;
    }
}
