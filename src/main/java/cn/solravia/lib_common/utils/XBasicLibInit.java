/*
 * Initializes the shared libraries once from the Application. init sets up utilities, page
 * navigation, UI widgets, the router, MMKV key-value storage and update checking, in that fixed
 * order. Each library's debug switch follows App.isDebugMode(). The dialog strategy chosen here
 * governs dialogs shown through DialogLoader elsewhere, such as FHUtils.showSubmitDialog.
 */
package cn.solravia.lib_common.utils;

import android.app.Application;

import cn.solravia.lib_common.App;
import cn.solravia.lib_common.base.BaseActivity;
import cn.solravia.lib_common.network.OKHttpUpdateHttpService;

import com.tencent.mmkv.MMKV;
import com.xuexiang.xpage.AutoPageConfiguration;
import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.strategy.impl.MaterialDialogStrategy;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.tip.ToastUtils;

public final class XBasicLibInit {

    /**
     * Throwing in the private constructor blocks instantiation, even through reflection.
     */
    private XBasicLibInit() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(Application context){
        initUtil(context);
        initPageConfig(context);
        initUI(context);
        initRouter(context);
        MMKV.initialize(context);
        initUpdate(context);
    }
    /**
     * Configures update checks as manual GET requests allowed on any network, using the project's
     * OkHttp-backed service. Each check sends the version code, the package name as appKey and
     * type 0; silent install is off. Every failure is toasted except the no-new-version result, so
     * a routine check with nothing to update stays quiet.
     */
    private static void initUpdate(Application context) {
        XUpdate.get()
                .debug(App.isDebugMode())
                .isWifiOnly(false)
                .isGet(true)
                .isAutoMode(false)
                .param("versionCode", UpdateUtils.getVersionCode(context))
                .param("appKey", AppUtils.getAppPackageName())
                .param("type",0)
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {
                    @Override
                    public void onFailure(UpdateError error) {
                        //错误码 2004 不提示，其余错误弹出提示
                        if (error.getCode() != UpdateError.CHECK_NO_NEW_VERSION) {
                            ToastUtils.toast(error.toString());
                        }
                    }
                }).supportSilentInstall(false)
                .setIUpdateHttpService(new OKHttpUpdateHttpService())
                .init(context);
    }

    /**
     * Pages are discovered through AutoPageConfiguration and hosted in BaseActivity.
     */
    private static void initPageConfig(Application application) {
        PageConfig.getInstance()
                .debug("PageLog")
                .setPageConfiguration(new AutoPageConfiguration())
                .setContainActivityClazz(BaseActivity.class)
                .init(application);
    }

    /**
     * The log and debug switches are turned on before XRouter.init, so they apply during
     * initialization too.
     */
    private static void initRouter(Application application) {
        if (App.isDebugMode()) {// 仅在调试模式下调用
            XRouter.openLog();
            XRouter.openDebug();
        }
        XRouter.init(application);
    }

    /**
     * Sets the Material dialog strategy on the DialogLoader singleton, which
     * FHUtils.showSubmitDialog then uses.
     */
    private static void initUI(Application application) {
        XUI.init(application);
        XUI.debug(App.isDebugMode());
        DialogLoader.getInstance().setIDialogStrategy(new MaterialDialogStrategy());
    }

    private static void initUtil(Application application) {
        XUtil.init(application);
        XUtil.debug(App.isDebugMode());
    }
}
