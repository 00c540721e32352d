/*
 * Base activity that pins the font scale to the default so text ignores the system font size
 * setting, applies a white status bar style and density adaptation on creation, and registers a
 * slide-back gesture that triggers onBackPressed. Subclasses turn the gesture off by overriding
 * hasSlideBack. onCreate and onDestroy both consult it, so registration and unregistration stay
 * paired.
 */
package cn.solravia.lib_common.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;

import cn.solravia.lib_common.utils.Density;

import com.parfoismeng.slidebacklib.SlideBackKt;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xui.utils.StatusBarUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BaseActivity extends XPageActivity {

    @Override
    public Resources getResources() {
        //禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        // The configuration is rewritten only when the scale differs from 1.0, so the common case
        // returns the resources untouched. Note that setToDefaults resets every other
        // configuration field too, not just fontScale.
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //禁止app字体大小跟随系统字体大小调节
        if (newConfig.fontScale != 1.0f) {
            // Called only for its side effect: getResources resets the scale before the superclass
            // handles the change.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置状态栏的颜色
        StatusBarUtils.initStatusBarStyle(this, false, Color.WHITE);
        //设置侧滑返回
        if (hasSlideBack()) {
            SlideBackKt.registerSlideBack(this, true, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Returning null satisfies the Kotlin Function0<Unit> signature; the callback
                    // just delegates to the normal back handling.
                    onBackPressed();
                    return null;
                }
            });
        }

        Density.adaptDensity(getApplication(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hasSlideBack()) {
            SlideBackKt.unregisterSlideBack(this);
        }
    }

    /**
     * 是否有侧滑，默认为true,设置全局的侧滑
     */
    public boolean hasSlideBack() {

        return true;
    }
}
