/*
 * Process-wide static state: plain in-memory flags plus values persisted in MMKV's default
 * instance. The user exists twice: as JSON under "UserJson" on disk and as cachedUser in memory.
 * getToken loads the disk copy on demand, but getUser and getSelectedStudentFhId read memory only,
 * so they see nothing until saveUser, loadUserFromDisk or getToken has run. loggedIn is
 * memory-only and is set through setLoggedIn separately from cachedUser.
 */
package cn.solravia.lib_common.global;

import cn.solravia.lib_common.entity.Student;
import cn.solravia.lib_common.entity.User;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * 应用级别缓存
 * 存储一些需要全局访问的属性
 */
public class GlobalCache {

    public static boolean agreed;
    /** 已存储的地区（用来判断地区有没有改变） */
    public static String savedAreaId = "";
    /** 已存储的年级 */
    public static String savedGradeId = "";
    /** 用户纬度 */
    public static double latitude;
    /** 用户经度 */
    public static double longitude;


    public static boolean enabled;
    /** 锁定的界面文本 */
    public static boolean isTextLocked;

    public static boolean flagO;
    public static boolean flagP;
    public static boolean loading;
    public static boolean ready;
    public static boolean refreshShoppingCart;

    //*******************磁盘缓存的键***********************//

    private static final String unreadMessageNumKey = "UnreadMessageNum";
    private static final String isFirstOpenAppKey = "IsFirstOpenApp";
    private static final String userJsonKey = "UserJson";

    /*************************内存缓存************************/

    private static User cachedUser;
    private static boolean loggedIn;

    /**
     * Returns true when either id differs, including when an argument is null. Example: saved
     * "1"/"2" and arguments "1"/"3" give true. If either saved id is null the result is false.
     */
    public static boolean isGradeOrAreaChanged(String area, String grade) {
        if (savedGradeId != null && savedAreaId != null) {
            return !savedGradeId.equals(grade) || !savedAreaId.equals(area);
        }
        return false;
    }

    /**
     * 是否是第一次打开app
     */
    public static boolean isFirstOpenApp() {
        // True until setFirstOpenApp stores a value, because the key is absent on a fresh install.
        return MMKV.defaultMMKV().getBoolean(isFirstOpenAppKey, true);
    }

    /**
     * 设置是否是第一次打开app
     */
    public static void setFirstOpenApp(boolean isFirst) {
        MMKV.defaultMMKV().encode(isFirstOpenAppKey, isFirst);
    }

    /** 是否切换了城市 */
    public static boolean isCityChanged() {
        // Must use the same literal key as setChangeCity; it reads false until that is written.
        return MMKV.defaultMMKV().getBoolean("ChangeCity", false);
    }

    /**
     * 用户是否登录
     */
    public static boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * 设置小程序标识
     */
    public static void setMiniAppType(int type) {
        MMKV.defaultMMKV().encode("MiniAppType", type);
    }

    public static void setChangeCity(boolean changeCity) {
        MMKV.defaultMMKV().encode("ChangeCity", changeCity);
    }

    public static int getMiniAppType() {
        return MMKV.defaultMMKV().getInt("MiniAppType", 0);
    }

    /**
     * 返回获取到的token
     */
    public static String getToken() {
        // Loads the disk copy lazily, so a token can be returned after a restart even before
        // anything else has loaded the user.
        if (cachedUser == null) {
            loadUserFromDisk();
        }
        // Returns an empty string when there is no user or the token is empty.
        return cachedUser != null && !StringUtils.isEmpty(cachedUser.token) ? cachedUser.token : "";
    }

    /**
     * 获取当前的学生fhId
     */
    public static String getSelectedStudentFhId() {
        // Unlike getToken, this never loads from disk.
        return cachedUser != null && cachedUser.selected != null ? cachedUser.selected.fhId : "";
    }


    /** 获取用户数据 */
    public static User getUser() {
        return cachedUser;
    }

    /**
     * 保存用户数据到磁盘和内存
     */
    public static void saveUser(User user) {
        if (user != null) {
            // Serialising and then deserialising leaves the cache holding a separate copy, so
            // later edits to the caller's object do not reach the cache.
            String userData = new Gson().toJson(user);
            MMKV.defaultMMKV().encode(userJsonKey, userData);
            cachedUser = new Gson().fromJson(userData, User.class);
        } else {
            Logger.e("saveDiskUserData: User is null!!");
        }
    }

    /**
     * 更新内存中的用户数据
     */
    public static void refreshUserData() {
        if (cachedUser != null) {
            // The JSON round trip swaps in a fresh copy but writes nothing to disk, so these
            // changes are lost on restart unless saveUser is called.
            String userData = new Gson().toJson(cachedUser);
            cachedUser = new Gson().fromJson(userData, User.class);
        } else {
            Logger.e("saveDiskUserData: User is null!!");
        }
    }

    /**
     * 从磁盘中加载个人数据
     */
    public static User loadUserFromDisk() {
        String userData = MMKV.defaultMMKV().getString(userJsonKey, "");
        // A missing key returns null without clearing cachedUser.
        if (StringUtils.isEmpty(userData)) {
            return null;
        } else {
            cachedUser = new Gson().fromJson(userData, User.class);
            return cachedUser;
        }
    }

    /** 用户存在但没有选中的学生时清除用户缓存 */
    public static boolean hasValidUser() {
        // A user without a selected student is removed from both memory and disk, and the method
        // then returns false.
        if (cachedUser != null && cachedUser.selected == null) {
            clearUserCache();
        }
        return cachedUser != null;
    }

    public static void clearUserCache() {
        cachedUser = null;
        // Removes the disk copy as well; the loggedIn flag is left unchanged.
        MMKV.defaultMMKV().remove(userJsonKey);
    }

    public static int getUnreadMessageNum() {
        return MMKV.defaultMMKV().decodeInt(unreadMessageNumKey, 0);
    }

    /**
     * Sets unread message num.
     */
    public static void setUnreadMessageNum(int number) {
        MMKV.defaultMMKV().encode(unreadMessageNumKey, number);
    }

    /** 是否有未读消息 */
    public static boolean hasUnreadMessages() {
        return getUnreadMessageNum() > 0;
    }

    /**
     * 设置用户登录状态
     */
    public static void setLoggedIn(boolean boo) {
        // Held only in memory, so it reverts to false whenever the process restarts.
        loggedIn = boo;
    }
}
