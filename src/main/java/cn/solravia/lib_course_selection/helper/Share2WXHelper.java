/*
 * Shares mini-program cards to WeChat through the Umeng share SDK and also launches a WeChat mini
 * program page directly. The path templates hold a %s that shareMiniProgram fills with the id.
 * shareWithThumb can first load a thumbnail with Glide behind a loading popup, and it shares
 * whether the load succeeds or fails, falling back to the bundled icon_marka image. Every share
 * reports errors and cancellation through one static listener that shows toasts.
 */
package cn.solravia.lib_course_selection.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.xuexiang.xui.utils.DrawableUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

public class Share2WXHelper {

    public static final String miniProgramUserName = "YOUR_MINI_PROGRAM_ID";

    public static final String siteUrl = "http://www.mysite.example/";
    /**
     * These are templates for String.format, so courseDetailPath with id 7 becomes
     * pages/courseDetail/index?id=7. campusListPath has no placeholder and passes through
     * unchanged when the id is empty.
     */
    public static final String courseDetailPath = "pages/courseDetail/index?id=%s";
    public static final String teacherDetailPath = "pages/teacherDetail/index?id=%s";
    public static final String campusListPath = "pages/campusList/index";
    public static final String campusDetailPath = "pages/campusDetail/index?id=%s";

    /**
     * Public pass-through to shareMiniProgram; the Glide load callbacks in shareWithThumb share
     * through it.
     */
    public static void share2(UMMin umMin, Activity activity, String path, String id, String title) {
        shareMiniProgram(umMin, activity, path, id, title);
    }
    public static void openCustomerTransfer(Context context, String url) {
        String appId = "YOUR_WECHAT_APP_ID"; // 填移动应用(App)的 AppId，非小程序的AppID
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramUserName; // 填小程序原始id
        // url is appended as given, without encoding, so any query characters it contains become
        // part of the mini-program path.
        req.path = "pages/customerTransfer/index?url=" + url;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;
        // 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
    public static void shareWithThumb(Activity activity, String path, String id, String title, String thumbUrl) {
        UMMin umMin = new UMMin(siteUrl);
        if (thumbUrl != null) {
            LoadingPopupView waitPopup = new XPopup.Builder(activity)
                    .asLoading();
            waitPopup.show();
            // Loads into a 500 by 500 target. The failure path and the success path both dismiss
            // the popup and then share, so a failed load still produces a share with the default
            // icon.
            Glide.with(activity).load(thumbUrl).into(new CustomTarget<Drawable>(500, 500) {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    waitPopup.dismiss();
                    umMin.setThumb(new UMImage(activity, R.drawable.icon_marka));
                    share2(umMin, activity, path, id, title);
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    waitPopup.dismiss();
                    // The loaded drawable is converted to a bitmap for the UMImage thumbnail.
                    umMin.setThumb(new UMImage(activity, DrawableUtils.drawable2Bitmap(resource)));
                    share2(umMin, activity, path, id, title);
                }
            });
        } else {
            // A null thumbnail URL skips the popup and the load and uses the bundled icon straight
            // away.
            umMin.setThumb(new UMImage(activity, R.drawable.icon_marka));
            shareMiniProgram(umMin, activity, path, id, title);
        }
    }

    private static void shareMiniProgram(UMMin umMin, Activity activity, String path, String id, String title) {
        umMin.setTitle(title);
        // A non-empty id is substituted into the template's %s; otherwise the template is used as
        // it stands.
        if (!StringUtils.isEmpty(id)) {
            umMin.setPath(String.format(path, id));
        } else {
            umMin.setPath(path);
        }
        umMin.setUserName(miniProgramUserName);

        new ShareAction(activity).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * One static listener shared by every share: onError toasts the throwable's message and
     * onCancel a fixed text, while onStart and onResult do nothing.
     */
    private static UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.toast("失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.toast("取消了");
        }
    };
}
