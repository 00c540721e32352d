/*
 * Routes push payloads to pages. handlePush and handlePushFromActivity check login first. When
 * logged in they call dispatchPush; otherwise they store the payload in
 * OpenClickActivity.pendingPushJson and open the splash route. dispatchPush reads the payload as a
 * flat string map and branches on jumpType: 0 opens order details, 1 opens a web link, and 2 opens
 * the classroom or, in the main activity, posts an event. Opening a page needs an XPageActivity,
 * found by resolveActivity. The entry points overwrite the activity, context and json fields on
 * each call.
 */
package cn.solravia.lib_course_selection.push;

import android.content.Context;

import cn.solravia.lib_common.App;
import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.event.MessageEvent;
import cn.solravia.lib_course_selection.fragment.ClassroomFragment;
import cn.solravia.lib_course_selection.fragment.mine.MessageCenterFragment;
import cn.solravia.lib_course_selection.fragment.mine.OrderDetailsFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PushHelper {
    /**
     * Set only by handlePushFromActivity; while null, resolveActivity falls back to other sources.
     */
    private XPageActivity activity;
    private Context context;
    private String json;

    /**
     * Tries the stored activity, then the top XPageActivity, then App's current one. It returns
     * null only when all three are missing, and callers then report false.
     */
    private XPageActivity resolveActivity() {
        XPageActivity xpageActivity = this.activity;
        if (xpageActivity == null) {
            xpageActivity = XPageActivity.getTopActivity();
        }
        if (xpageActivity == null) {
            // 如果XPageActivity.getTopActivity()返回null，则尝试从App获取
            Logger.e("XPageActivity.getTopActivity() is null!");
            xpageActivity = App.getCurrentXPageActivity();
        }
        if (xpageActivity == null) {
            Logger.e("App.getActivity() is null!");
            return null;
        }
        return xpageActivity;
    }

    private boolean openClassroom() {
        XPageActivity xPgeActivity = resolveActivity();
        if (xPgeActivity != null) {
            // Opens in a new activity with the slide animation and the back icon shown.
            PageOption.to(ClassroomFragment.class)
                    .setNewActivity(true)
                    .setAnim(CoreAnim.slide)
                    .putBoolean("ShowBackIcon", true)
                    .open(xPgeActivity);
            return true;
        }
        return false;
    }

    public boolean handlePush(Context context, String json) {
        this.context = context;
        this.json = json;
        if (GlobalCache.isLoggedIn()) {
            // inMainActivity is false here, so jumpType 2 opens the classroom page rather than
            // posting an event.
            return dispatchPush(this.context, this.json, false);
        } else {
            OpenClickActivity.pendingPushJson = json;
            XRouter.getInstance().build("/app/splashActivity")
                    .withTransition(R.anim.xpage_push_no_anim, R.anim.xpage_push_no_anim)
                    .navigation(activity);
        }
        // Also returns true for the deferred case, before anything is shown.
        return true;
    }

    public boolean dispatchPush(Context context, String json, boolean inMainActivity) {
        this.context = context;
        this.json = json;
        if (!StringUtils.isEmpty(json)) {
            // Expects a flat object with string values, e.g. {"jumpType":"0","orderId":"123"}.
            Map<String, String> data = new Gson().fromJson(this.json, new TypeToken<Map<String, String>>() {
            }.getType());
            String type = data.get("jumpType");
            if (StringUtils.isEmpty(type)) {
                Logger.e("JumpType is null!");
                return false;
            }
            try {
                // A non-numeric type such as "abc" throws NumberFormatException, which is caught
                // below, and the method returns false.
                int jumpType = Integer.parseInt(type);
                // Types other than 0, 1 and 2, e.g. 3, fall through to return false.
                if (jumpType == 0) {
                    // 订单详情
                    String orderId = data.get("orderId");
                    return openOrderDetails(orderId);
                } else if (jumpType == 1) {
                    // 外链
                    String link = data.get("link");
                    return BaseWebViewActivity.loadUrl(this.context, link);
                } else if (jumpType == 2) {
                    // 开课
                    if (inMainActivity) {
                        // Already in the main activity, so tab index 1 is focused through EventBus
                        // instead of opening a page.
                        EventBus.getDefault().post(new MessageEvent.FocusIndex(1));
                        return true;
                    } else {
                        return openClassroom();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean openOrderDetails(String orderId) {
        if (!StringUtils.isEmpty(orderId)) {
            // Lowers the unread count by one, never below zero: 3 becomes 2, 0 stays 0. This
            // happens before an activity is resolved, so the count drops even when no page opens.
            int unreadNum = GlobalCache.getUnreadMessageNum();
            if (unreadNum > 0) {
                --unreadNum;
                GlobalCache.setUnreadMessageNum(unreadNum);
            }
            XPageActivity xPgeActivity = resolveActivity();
            if (xPgeActivity != null) {
                PageOption.to(OrderDetailsFragment.class)
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .putString("OrderId", orderId)
                        .open(xPgeActivity);
                return true;
            }
        }
        return false;
    }

    /**
     * Storing the activity lets resolveActivity open pages from it. The result of dispatchPush is
     * ignored, and the given activity is finished in both branches.
     */
    public void handlePushFromActivity(XPageActivity activity, String json) {
        this.activity = activity;
        this.json = json;
        if (GlobalCache.isLoggedIn()) {
            dispatchPush(activity, this.json, false);
        } else {
            OpenClickActivity.pendingPushJson = json;
            XRouter.getInstance().build("/app/splashActivity")
                    .withTransition(R.anim.xpage_push_no_anim, R.anim.xpage_push_no_anim)
                    .navigation(activity);
        }
        activity.finish();
    }

    public void markMessageRead(String msgId) {
        if (!StringUtils.isEmpty(msgId)) {
            // Sets the refresh flag before the request is sent; the request's success or failure
            // is ignored.
            MessageCenterFragment.isRefreshData = true;
            CourseHelper.getCourseServer().markMessageRead(msgId)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new BaseObserver<BaseData>() {
                        @Override
                        public void onFailure(String msg) {

                        }

                        @Override
                        public void onSuccess(BaseData model) {

                        }
                    });
        }
    }
}
