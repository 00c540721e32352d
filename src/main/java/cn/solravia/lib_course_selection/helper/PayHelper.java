/*
 * Static entry points that hand a payment to an external app: a mini program through an alipayqr
 * intent URI, the chinaums unified pay plugin, the UnionPay assistant, or a WeChat mini program
 * through the Tencent SDK. Both mini-program launches put the order id and the GlobalCache token
 * into the page path. orderType is kept here as static state that other code sets and reads.
 */
package cn.solravia.lib_course_selection.helper;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.solravia.lib_common.global.GlobalCache;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PayHelper {

    /**
     * Process-wide value shared by every caller through the static accessors; no payment method
     * here reads it.
     */
    private static int orderType;

    public static int getOrderType() {
        return orderType;
    }

    public static void openAlipayMiniProgram(Context context, String orderId, String appId) {
        String target = "pages/payment/payment?token=" + GlobalCache.getToken() + "&order=" + orderId;
        String AliSckHeader = "alipayqr://platformapi/startapp?appId=";
        try {
            // The whole target path is URL-encoded as one value. For order 42,
            // pages/payment/payment?token=...&order=42 has its ?, = and & escaped, so that query
            // stays inside the page parameter instead of splitting the outer URI.
            String orderStr = AliSckHeader + appId + "&page=" + URLEncoder.encode(target, "UTF-8");
            Intent intent = Intent.parseUri(orderStr, Intent.URI_INTENT_SCHEME);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void payWithUmsPay(Context context, String payStr) {
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "04";
        payRequest.payData = payStr;
        UnifyPayPlugin.getInstance(context).sendPayRequest(payRequest);
    }

    public static void setOrderType(int orderType) {
        PayHelper.orderType = orderType;
    }

    private void payWithUnionPay(Context context, String info) {
        String tn;
        try {
            JSONObject jsonObject = new JSONObject(info);
            // A missing or malformed tn falls back to the literal 空, which is still passed to
            // startPay.
            tn = jsonObject.getString("tn");
        } catch (JSONException e) {
            e.printStackTrace();
            tn = "空";
        }
        UPPayAssistEx.startPay(context, null, null, tn, "00");
        Log.d("test", "云闪付支付 tn = " + tn);
    }

    public static void openWeChatMiniProgram(Context context, String orderId, String userName) {
        String appId = "YOUR_WECHAT_APP_ID"; // 填移动应用(App)的 AppId，非小程序的AppID
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // An empty or null userName falls back to the mini program id in Share2WXHelper.
        if (!StringUtils.isEmpty(userName))
            req.userName = userName;
        else
            req.userName = Share2WXHelper.miniProgramUserName; // 填小程序原始id
        req.path = "pages/payment/index?order=" + orderId + "&token=" + GlobalCache.getToken();  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = GlobalCache.getMiniAppType(); // 可选打开 开发版，体验版和正式版
        api.sendReq(req);
        Logger.d("wxPay:order=" + orderId);
    }
}
