/*
 * Helpers that gate actions on login state. runIfLoggedIn runs the action when a user is cached
 * and otherwise opens LoginFragment in a new activity. redirectToMain sends logged-out users to
 * the main activity, then closes the caller's activity.
 */
package cn.solravia.lib_common.global;

import cn.solravia.lib_common.R;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * 根据用户的登录状态检查 或跳转
 */
public class CheckUser {

    /**
     * 登录检查
     * 如果登录了，用户数据不会为空，并执行 Runnable
     * 否则跳转到登录页面
     */
    public static void runIfLoggedIn(final XPageFragment page, Runnable run) {
        // The check uses the cached user object rather than the loggedIn flag in GlobalCache.
        if (GlobalCache.getUser() != null) {
            if (run != null) {
                run.run();
            }
        } else {
            if (page != null) {
                // The login page is opened by its registered name; with a null page, the topmost
                // XPage activity hosts the navigation instead.
                PageOption.to("LoginFragment")
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open(page);
            } else {
                PageOption.to("LoginFragment")
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open(XPageActivity.getTopActivity());
            }
        }
    }

    /**
     * 判断是否登录，没登录则跳转主页面，然后关闭当前页面
     */
    public static void redirectToMain(final XPageFragment page) {
        // A null page makes the call do nothing, since there is no activity to launch from or
        // finish.
        if (page != null) {
            if (!GlobalCache.isLoggedIn()) {
                XRouter.getInstance()
                        .build("/app/mainActivity")
                        .withTransition(R.anim.xpage_push_no_anim, R.anim.xpage_push_no_anim)
                        .navigation(page.getActivity());
            }
            // The activity finishes in both cases; the main activity is started first only when
            // the user is not logged in.
            page.getActivity().finish();
        }
    }

}
