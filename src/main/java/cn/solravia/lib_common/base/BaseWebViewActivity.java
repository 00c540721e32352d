/*
 * Activity that shows a web page in a ByWebView, launched through the static loadUrl helpers,
 * which put the url and title into the intent. onCreate reads those extras, sets up the toolbar,
 * then attaches the web view to the container and loads the url. The page's received title later
 * replaces the toolbar text. The web view is paused, resumed and destroyed along with the
 * activity, and key presses go to the web view first.
 */
package cn.solravia.lib_common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import cn.solravia.lib_common.App;
import cn.solravia.lib_common.R;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_common.webview.CustomWebViewClient;

import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.StringUtils;

import me.jingbin.web.ByWebView;
import me.jingbin.web.OnTitleProgressCallback;

public class BaseWebViewActivity extends BaseActivity {

    private ByWebView byWebView;
    private WebView webView;
    private String mTitle;
    private String mUrl;
    //标题
    private TextView tvGunTitle;
    /**
     * Replaces the launch title with the page's own title; tvGunTitle is assigned in initToolBar,
     * which runs before the web view starts loading.
     */
    private OnTitleProgressCallback onTitleProgressCallback = new OnTitleProgressCallback() {
        @Override
        public void onReceivedTitle(String title) {
            Log.e("---title", title);
            tvGunTitle.setText(title);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        FHUtils.fitStatusBarHeight(findViewById(R.id.status_bar_view));

        // Extras must be read before initTitle, because it loads mUrl and shows mTitle.
        getIntentData();
        initTitle();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
        mTitle = intent.getStringExtra("title");
    }

    private void initTitle() {
        initToolBar();
        LinearLayout llContainer = (LinearLayout) findViewById(R.id.ll_container);
        byWebView = ByWebView.with(BaseWebViewActivity.this)
                .setWebParent(llContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useWebProgress(ContextCompat.getColor(BaseWebViewActivity.this, R.color.color_red_01))
                .setOnTitleProgressCallback(onTitleProgressCallback)
                .loadUrl(mUrl);
        webView = byWebView.getWebView();
        // Set after ByWebView builds the view, so this client replaces any client set during the
        // build.
        webView.setWebViewClient(new CustomWebViewClient(this));

    }

    private void initToolBar() {

        //设置状态栏颜色
        FHUtils.setStatusBarColor(this, R.color.color_white_01);
        StatusBarUtils.setStatusBarLightMode(BaseWebViewActivity.this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.title_tool_bar);
        tvGunTitle = (TextView) findViewById(R.id.tv_gun_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Selecting the title after 1.9 s enables marquee scrolling in a TextView configured for
        // it, so a long title pauses before it starts moving.
        tvGunTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvGunTitle.setSelected(true);
            }
        }, 1900);

        tvGunTitle.setText(mTitle);
    }

    // 提供外部供本类跳转使用
    public static boolean loadUrl(Context mContext, String url, String mTitle) {
        // Returns false and starts nothing for a null context or a url rejected by StringUtils.isEmpty.
        if (mContext == null || StringUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(mContext, BaseWebViewActivity.class);
        intent.putExtra("url", url);
        // A null title falls back to the loading string resource, which the page-title callback
        // later replaces.
        intent.putExtra("title", mTitle == null ? mContext.getString(R.string.webview_loading) : mTitle);
        // Starting from the current XPage activity lets the slide-in transition apply; otherwise
        // the passed context starts the activity without a custom transition.
        Activity activity = App.getCurrentXPageActivity();
        if (activity != null) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.xpage_slide_in_right, R.anim.xpage_slide_out_left);
        } else {
            mContext.startActivity(intent);
        }
        return true;
    }

    //提供外部供本类跳转使用
    public static boolean loadUrl(Context mContext, String url) {
        if (mContext == null || StringUtils.isEmpty(url)) {
            return false;
        }
        return loadUrl(mContext, url, null);
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the reverse slide so closing mirrors the opening animation used by loadUrl.
        overridePendingTransition(R.anim.xpage_slide_in_left, R.anim.xpage_slide_out_right);
    }

    //退出返回动画
    public void handleFinish() {
        supportFinishAfterTransition();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            handleFinish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        byWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        byWebView.onPause();
    }

    @Override
    public void onDestroy() {
        // The web view is torn down before the superclass destroy runs.
        byWebView.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // ByWebView gets the key first; only when it does not consume the key does a back press
        // close the activity.
        if (byWebView.handleKeyEvent(keyCode, event)) {
            return true;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                handleFinish();
            }
            return super.onKeyDown(keyCode, event);
        }

    }
}
