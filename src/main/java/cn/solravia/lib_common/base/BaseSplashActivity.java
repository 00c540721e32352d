/*
 * Shows one full-screen image, optionally fades it in, and calls onSplashFinished once the splash
 * duration has passed. Subclasses do their setup in onCreateActivity, which must call
 * initSplashView before startSplash.
 */
package cn.solravia.lib_common.base;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * 闪屏页基类：全屏图片，可选淡入，显示 getSplashDurationMillis() 后回调 onSplashFinished()
 */
public abstract class BaseSplashActivity extends BaseActivity {

    private ImageView splashView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateActivity();
    }

    protected abstract void onCreateActivity();

    protected abstract void onSplashFinished();

    /**
     * 闪屏显示时长
     */
    protected long getSplashDurationMillis() {
        return 2000;
    }

    protected void initSplashView(@DrawableRes int splashImgResId) {
        splashView = new ImageView(this);
        splashView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        splashView.setImageResource(splashImgResId);
        setContentView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void startSplash(boolean isNeedFade) {
        long duration = getSplashDurationMillis();
        if (isNeedFade && splashView != null) {
            // Fades from 20% to full opacity over the whole splash duration, so the fade ends just
            // as onSplashFinished is called.
            AlphaAnimation fade = new AlphaAnimation(0.2f, 1.0f);
            fade.setDuration(duration);
            splashView.startAnimation(fade);
        }
        // Posted on the image view, so the callback runs on the main thread after the delay;
        // splashView must already exist here, since the null check above guards only the fade.
        splashView.postDelayed(this::onSplashFinished, duration);
    }
}
