/*
 * Decides where to go after a successful login, based on the user cached in GlobalCache: straight
 * to the main screen when a student is already selected or exactly one exists, otherwise to a page
 * for choosing or adding a student.
 */
package cn.solravia.lib_login.helper;

import cn.solravia.lib_common.entity.Student;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.CheckUser;
import cn.solravia.lib_common.global.GlobalCache;

import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.ArrayList;

/**
 * 登陆辅助类
 */
public class LoginHelper {
    /**
     * 登陆成功后跳转
     */
    public static void navigateAfterLogin(XPageFragment xPageFragment) {
        User user = GlobalCache.getUser();
        // Both checks only log and return, so no page is opened and the caller stays where it is.
        if (xPageFragment == null) {
            Logger.e("LoginHelper: xPageFragment is null!");
            return;
        }
        if (user == null) {
            Logger.e("LoginHelper: User is null!");
            return;
        }
        if (user.selected != null) {
            CheckUser.redirectToMain(xPageFragment);
        } else {
            ArrayList<Student> list = user.list;
            // With exactly one student, that student is picked automatically and the user is saved
            // again so the cache holds the selection; a null or empty list leads to the
            // add-student page.
            if (list != null && list.size() == 1) {
                user.selected = user.list.get(0);
                saveUser(user);
                CheckUser.redirectToMain(xPageFragment);
            } else if (list != null && list.size() > 1) {
                PageOption.to("SelectStudentFragment")
                        .setAnim(CoreAnim.slide)
                        .open(xPageFragment);
            } else {
                PageOption.to("AddStudentFragment2")
                        .setAnim(CoreAnim.slide)
                        .open(xPageFragment);
            }
        }
    }

    public static void saveUser(User user) {
        GlobalCache.saveUser(user);
    }
}
