/*
 * Runs WeChat sign-in from a page. It checks that WeChat is installed, shows a loading popup, asks
 * UMShareAPI for the WeChat platform info, then posts the unionId with status "0" to the
 * weixinlogin endpoint. The server's status picks the next step: 0 saves the user and moves on, 1
 * opens BindFragment with both ids, and any other value toasts the message. The fragment, the ids
 * and the popup are instance fields shared with authListener, so startWeixinLogin must run before
 * the listener's callbacks use them.
 */
package cn.solravia.lib_login.helper;

import android.content.Context;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseRespond;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_login.R;
import cn.solravia.lib_login.fragment.BindFragment;
import cn.solravia.lib_login.http.LoginServer2;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 微信登录辅助类
 */
public class WeixinLoginHelper {

    /**
     * Set on every startWeixinLogin call, even to null, and read later by showLoading and the
     * server callbacks.
     */
    private XPageFragment fragment;
    /**
     * Both ids come from the last successful authorization and are passed to BindFragment when the
     * server asks for phone binding.
     */
    private String openId;
    private String unionId;

    /**
     * Built lazily on the first showLoading and reused for every later login on this helper.
     */
    private LoadingPopupView loadingPopup;

    public WeixinLoginHelper() {
    }


    // 首先是 dialog 显示，隐藏的辅助方法
    private void showLoading() {
        // Needs a non-null fragment; startWeixinLogin returns before calling this when the
        // fragment is null.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(fragment.getContext())
                    .asLoading();
        }
        loadingPopup.show();
    }

    private void dismissLoading() {
        // Because of this guard, dismissing more than once is harmless, and onFailure and
        // onComplete may both dismiss.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
    }


    /**
     * 调用微信登录
     *
     * @param fragment 发起登录的页面
     */
    public void startWeixinLogin(XPageFragment fragment) {
        // Assigned before the null check, so a null call clears the previous page.
        this.fragment = fragment;
        if (fragment == null) {
            return;
        }

        Context context = fragment.getContext();
        // 1、判断微信是否安装
        if (!FHUtils.isWechatInstalled(context)) {
            ToastUtils.toast(R.string.no_installed_weixin);
            return;
        }

        // The popup appears only after the install check passes, so the early returns leave
        // nothing open.
        showLoading();

        //2、获取第三方信息
        UMShareAPI.get(fragment.getActivity())
                .getPlatformInfo(fragment.getActivity(), SHARE_MEDIA.WEIXIN, authListener);

    }

    /**
     * 第三方回调
     */
    public UMAuthListener authListener = new UMAuthListener() {

        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only openId is checked; unionId may be null and is still sent in the request body.
            openId = data.get("openid");
            unionId = data.get("unionid");
            if (openId == null || openId.isEmpty()){
                ToastUtils.toast("openid is null!");
                dismissLoading();
                return;
            }

            // Only unionId and the literal status "0" go to the server; openId is kept for the
            // binding page.
            RequestBody body = ReqBodyHelper.create()
                    .put("unionId", unionId)
                    .put("status", "0")
                    .build();
            RetrofitManager.getInstance()
                    .createService(LoginServer2.class)
                    .loginByWeixin(body)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new BaseObserver<User>(true) {
                        @Override
                        public void onSuccess(User model) {
                        }

                        @Override
                        public void onNext(BaseRespond<User> userBaseRespond) {
                            // Status 0 means logged in, 1 means a phone must be bound, and
                            // anything else is an error.
                            int status = userBaseRespond.status;
                            if (status == 0) { // 登录成功
                                LoginHelper.saveUser(userBaseRespond.data);
                                LoginHelper.navigateAfterLogin(fragment);
                            } else if (status == 1) { // 绑定手机
                                // Request code 100 lets the calling page recognise the result
                                // coming back from the binding page.
                                PageOption.to(BindFragment.class)
                                        .putString("event_wx_open_id", openId)
                                        .putString("event_wx_union_id", unionId)
                                        .setRequestCode(100)
                                        .open(fragment);
                            } else {
                                // Routing unknown statuses through onFailure closes the popup and
                                // shows the server's message.
                                onFailure(userBaseRespond.message);
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            WeixinLoginHelper.this.dismissLoading();
                            ToastUtils.toast(msg);
                        }

                        @Override
                        public void onComplete() {
                            // The base completion handling runs first, then the popup closes after
                            // a normal end of the stream.
                            super.onComplete();
                            WeixinLoginHelper.this.dismissLoading();
                        }
                    });

        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Logger.e("share_media:" + platform);
            Logger.e("throwable:" + t);

            // The popup closes before the toast shows the throwable's message.
            dismissLoading();
            ToastUtils.toast( t.getMessage());
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Logger.i( "onCancel");

            // A cancel only closes the popup; no message is shown.
            dismissLoading();
        }
    };


}
