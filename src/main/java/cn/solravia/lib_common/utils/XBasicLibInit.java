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

/**
 * Static setup entry point. The constructor throws, so even reflective instantiation fails.
 */
public final class XBasicLibInit {

    private XBasicLibInit() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Takes the Application so that each library keeps an application-scoped context rather than
     * an activity.
     */
    public static void init(Application context){
        initUtil(context);
        initPageConfig(context);
        initUI(context);
        initRouter(context);
        MMKV.initialize(context);
        initUpdate(context);
    }
    private static void initUpdate(Application context) {
        XUpdate.b()
                .a(App.isDebugMode())
                .h(false)
                .g(true)
                .f(false)
                .l("versionCode", UpdateUtils.t(context))
                .l("appKey", AppUtils.F())
                .l("type",0)
                .w(new OnUpdateFailureListener() {
                    @Override
                    public void onFailure(UpdateError error) {
                        //错误码 2004 不提示，其余错误弹出提示
                        if (error.getCode() != 2004) {
                            ToastUtils.g(error.toString());
                        }
                    }
                }).x(false)
                .s(new OKHttpUpdateHttpService())
                .e(context);
    }

    private static void initPageConfig(Application application) {
        PageConfig.c()
                .a("PageLog")
                .m(new AutoPageConfiguration())
                .l(BaseActivity.class)
                .g(application);
    }

    private static void initRouter(Application application) {
        // The two extra router calls run only in debug builds; router initialization itself always
        // runs.
        if (App.isDebugMode()) {// 仅在调试模式下调用
            XRouter.p();
            XRouter.o();
        }
        XRouter.g(application);
    }

    private static void initUI(Application application) {
        XUI.i(application);
        XUI.c(App.isDebugMode());
        DialogLoader.k().l(new MaterialDialogStrategy());
    }

    private static void initUtil(Application application) {
        XUtil.n(application);
        XUtil.b(App.isDebugMode());
    }
}
