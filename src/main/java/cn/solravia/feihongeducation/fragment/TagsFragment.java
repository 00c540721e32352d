/*
 * Works as a debug menu. It gives BaseTagFragment a fixed list of labels and, when a tile is
 * tapped, switches on that tile's text. Depending on the branch it shows screen metrics or
 * settings in a toast, flips static flags in GlobalCache or UIHelper, switches the RetrofitManager
 * server, reads or writes MMKV storage, starts payment or mini-program calls, or opens other pages
 * through PageOption. For its whole lifetime it is registered on EventBus, and it closes its
 * activity when a payment success event arrives.
 */
package cn.solravia.feihongeducation.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.widget.TextView;

import cn.solravia.feihongeducation.R;
import cn.solravia.feihongeducation.utils.LibInit;
import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.event.MessageEvent;
import cn.solravia.lib_course_selection.fragment.AddStudentFragment2;
import cn.solravia.lib_course_selection.fragment.ClassroomFragment;
import cn.solravia.lib_course_selection.fragment.SeatSelectionFragment2;
import cn.solravia.lib_course_selection.fragment2.ui.course.CoursePageFragment;
import cn.solravia.lib_course_selection.fragment2.ui.course.TeacherPageFragment;
import cn.solravia.lib_course_selection.fragment2.ui.main.ClassroomPageFragment;
import cn.solravia.lib_course_selection.fragment2.ui.main.RecommendPageFragment;
import cn.solravia.lib_course_selection.helper.PayHelper;
import cn.solravia.lib_course_selection.helper.UIHelper;
import cn.solravia.lib_course_selection.popup.BottomSeatTable;

import com.lxj.xpopup.XPopup;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.strategy.InputInfo;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(name = "TagsFragment")
public class TagsFragment extends BaseTagFragment {

    /**
     * onTagClick matches these labels by exact text, so renaming one means renaming its case too.
     * "课堂" appears twice, and both tiles run the same branch.
     */
    private String[] menuItems = new String[]{
            "屏幕宽度",//0
            "屏幕高度",//1
            "1DP=?PX",//2
            "正式环境",//3
            "Office环境",//4
            "本地调试环境",//5
            "小程序正式版本",//6
            "小程序开发版本",//7
            "小程序预览版本",//8
            "当前服务器地址",//9
            "切换地区",//10
            "app:text",//11
            "支付宝支付",//12
            "支付宝小程序：飞鸿",//13
            "支付成功",//14
            "课堂",//15
            "CopyToken",//16
            "打开/关闭 购课入口",//17
            "课堂",//18
            "New课堂",//19
            "显示座位",//20
            "推荐页面",//21
            "老师页面",//22
            "检查是否安装微信",//23
            "完善孩子",//24
            "AAA",//25
            "BBB",//26
    };

    @Override
    public String[] getTags() {
        // BaseTagFragment calls this once in initViews to build the tiles.
        return menuItems;
    }

    @Override
    public void onTagClick(TextView textView) {
        // A switch on a String compares with equals, so the match is exact and case-sensitive.
        // Text with no case falls through and nothing happens.
        String str = textView.getText().toString();
        switch (str){
            case "Dialog":
                // A confirm popup is built with every text and listener set to null, so only the
                // custom layout's own content shows. It is destroyed when dismissed.
                new XPopup.Builder(getActivity())
                        .isDestroyOnDismiss(true)
                        .asConfirm(null, null, null,
                                null, null, null,
                                false, R.layout.dialog_custom)
                        .show();
                break;
            case "WebView":
                BaseWebViewActivity.loadUrl(
                        getContext(), "https://www.edu-portal.example/xieyi/one_coach/one_coach.html",
                        null);
                break;
            case "CopyToken":
                // The token is read once for the clipboard and again for the toast, so both show
                // the same cached value.
                FHUtils.copyToClipboard(getContext(), GlobalCache.getToken());
                ToastUtils.toast(GlobalCache.getToken());
                break;
            case "支付成功":
                // This opens the page by its registered name in a new activity, with the fragment
                // itself as the starting point.
                PageOption.to("支付成功")
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open(this);
                break;
            case "选择登陆学员":
                // This variant opens from the host activity, so the cast requires that activity to
                // be an XPageActivity.
                PageOption.to("SelectStudentFragment")
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open((XPageActivity) getActivity());
                break;
            case "校区列表":
                PageOption.to("CampusListFragment")
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open((XPageActivity) getActivity());
                break;
            case "登录":
                PageOption.to("LoginFragment")
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open((XPageActivity) getActivity());
                break;
            case "优惠券":
                PageOption.to("优惠券")
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open(this);
                break;
            case "我的收藏":
                PageOption.to("我的收藏")
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open((XPageActivity) getActivity());
                break;
            case "我的订单":
                PageOption.to("我的订单")
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open((XPageActivity) getActivity());
                break;
            case "修改密码":
                PageOption.to("ForgetPassword")
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open((XPageActivity) getActivity());
                break;
            case "LianBaoFragment":
                PageOption.to("LianBaoFragment")
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open(this);
                break;
            case "弹窗提示":
                FHUtils.showToast(R.string.favorites_success);
                break;
            case "延迟3秒":
                // RxJava's timer emits on its computation scheduler by default. Switching to the
                // main thread before the toast keeps the UI call on the UI thread.
                Observable.timer(3000,TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                ToastUtils.toast("延迟3秒");
                            }
                        });
                break;
            case "延迟4秒":
                // delay also moves the item to a background scheduler, so the same switch back to
                // the main thread is needed.
                Observable.just(0)
                        .delay(4000,TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer i) throws Throwable {
                                ToastUtils.toast("延迟4秒");
                            }
                        });
                break;
            case "网络是否可用":
                // Adding "" turns the boolean into the text "true" or "false".
                ToastUtils.toast(FHUtils.isConnectedToInternet(getContext())+"");
                break;
            case "1DP=?PX":
                // On a screen where 1 dp is 3 px, this shows "1DP=3PX".
                ToastUtils.toast("1DP="+
                        FHUtils.dpToPx(getContext(),1)
                        +"PX");
                break;
            case "屏幕宽度":
                int screenWidth = FHUtils.getScreenWidth(getContext());
                // The width in dp comes from integer division by pixels per dp. A 1080 px screen
                // at 3 px per dp shows "360DP # 1080PX".
                ToastUtils.toast(screenWidth / FHUtils.dpToPx(getContext(),1)+"DP # "+screenWidth+"PX");
                break;
            case "屏幕高度":
                int screenHeight = FHUtils.getScreenHeight(getContext());
                // The height is computed the same way as the width above.
                ToastUtils.toast(screenHeight / FHUtils.dpToPx(getContext(),1)+"DP # "+screenHeight+"PX");
                break;
            case "正式环境":
                // Type 0 is passed here and 1 in the next branch, and the toast shows whatever the
                // call returns.
                ToastUtils.toast(RetrofitManager.switchServerByType(0));
                break;
            case "Office环境":
                ToastUtils.toast(RetrofitManager.switchServerByType(1));
                break;
            case "小程序正式版本":
                // The three mini-program branches store type 0, 1 or 2 in GlobalCache, and each
                // toast repeats the number stored.
                GlobalCache.setMiniAppType(0);
                ToastUtils.toast("Release:0");
                break;
            case "小程序开发版本":
                GlobalCache.setMiniAppType(1);
                ToastUtils.toast("Test:1");
                break;
            case "小程序预览版本":
                GlobalCache.setMiniAppType(2);
                ToastUtils.toast("Preview:2");
                break;
            case "本地调试环境":
                // The entered text is passed to switchServerUrl as typed.
                DialogLoader.getInstance().showInputDialog(getContext(), R.mipmap.icon_arrow_right_jt, "提示", "你可以输入本地的调试地址", new InputInfo(InputType.TYPE_CLASS_TEXT, "例如：http://192.168.11.7"),
                        (dialog, input) -> RetrofitManager.switchServerUrl(input.toString()), "确认", null, "取消",null);
                break;
            case "KV写入数据":
                MMKV kv = MMKV.defaultMMKV();
                // The current time is appended so every write is distinguishable. The "KV读取数据"
                // branch reads back the same "token" key.
                kv.encode("token", "这是Token"+System.currentTimeMillis());
                break;
            case "KV读取数据":
                MMKV kv2 = MMKV.defaultMMKV();
                ToastUtils.toast(kv2.decodeString("token"));
                break;
            case "清除所有缓存":
                // This clears every key in the default MMKV instance, not only the one written
                // above.
                MMKV.defaultMMKV().clear();
                ToastUtils.toast("已清除！");
                break;
            case "支付宝小程序：银联":
                PayHelper.openAlipayMiniProgram(getContext(),"123","YOUR_ALIPAY_APP_ID_1");
                break;
            case "支付宝小程序：飞鸿":
                // Both mini-program branches pass the same "123" argument and differ only in the
                // app id.
                PayHelper.openAlipayMiniProgram(getContext(),"123","YOUR_ALIPAY_APP_ID_2");
                break;
            case "支付宝支付":
                // The order is a hand-written JSON string handed to PayHelper as raw text, so any
                // edit must keep the quoting valid.
                String params = "{\"miniuser\":\"YOUR_ALIPAY_APP_ID_1\",\"msgType\":\"trade.appPreOrder\",\"package\":\"Sign=ALI\",\"minipath\":\"pages/appPay/test/test\",\"appScheme\":\"iOS:demoapp;Android:demoapp\",\"sign\":\"YOUR_SIGN\",\"prepayid\":\"YOUR_PREPAY_ID\",\"noncestr\":\"YOUR_NONCE_STR\",\"timestamp\":\"20210107145445\"}";
                PayHelper.payWithUmsPay(getContext(), params);
                break;
            case "检查是否安装支付宝":
                ToastUtils.toast(String.valueOf(FHUtils.isAlipayInstalled(getContext())));
                break;
            case "AAA":
                // Shows the build's flavor and channel joined by "--".
                ToastUtils.toast(LibInit.flavor+"--"+LibInit.channel);
                break;
            case "切换地区":
                boolean original = GlobalCache.isCityChanged();
                GlobalCache.setChangeCity(!original);
                // The toast shows the new value: if the old value was true, it shows "false".
                ToastUtils.toast(original ? false+"" : true +"");
                break;
            case "app:text":
                // The static flag is inverted in place and its new value is shown.
                GlobalCache.isTextLocked=!GlobalCache.isTextLocked;
                ToastUtils.toast("DISABLE_APP_TEXT:"+GlobalCache.isTextLocked);
                break;
            case "打开/关闭 购课入口":
                // UIHelper.boldEnabled is the "entry hidden" flag (teacher rows not clickable) and
                // animationEnabled the "entry closed" one (share hidden). This must run before the
                // flip: hidden takes !oldClosed, which equals the new closed value. Swapping the two
                // lines would leave them opposite.
                UIHelper.boldEnabled = !UIHelper.animationEnabled;
                UIHelper.animationEnabled = !UIHelper.animationEnabled;
                // Starting with both flags false, the branch sets both to true, and the toast
                // reads "是否打开购课：false".
                ToastUtils.toast("是否打开购课："+!UIHelper.animationEnabled);
                break;
            case "当前服务器地址":
                // The base URL is read from the RetrofitManager singleton at the moment of the
                // tap.
                ToastUtils.toast(RetrofitManager.getInstance().getBaseUrl());
                break;
            case "完善孩子信息":
                PageOption.to("PerfectInformationFragment")
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open((XPageActivity) getActivity());
                break;
            case "完善孩子":
                // This and the following pages are opened by class rather than by registered name.
                PageOption.to(AddStudentFragment2.class)
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open(this);
                break;
            case "课堂":
                PageOption.to(ClassroomFragment.class)
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .putBoolean("ShowBackIcon",true)
                        .open(this);
                break;
            case "新课程详情":
                PageOption.to(CoursePageFragment.class)
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .putString("CourseID","1384114735191343105")
                        .open(this);
                break;
            case "去选座":
                PageOption.to(SeatSelectionFragment2.class)
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .putString("CourseId","1376420456181022722")
                        .putString("CourseName","Name")
                        .putString("CoursePlace","石家庄")
                        .open(this);
                break;
            case "显示座位":
                BottomSeatTable bottomSeatTable = new BottomSeatTable(getContext())
                        .setCourseId("1383996953783701506");
                bottomSeatTable.show();
                break;
            case "检查是否安装微信":
                ToastUtils.toast(String.valueOf(FHUtils.isWechatInstalled(getContext())));
                break;
            case "金额测试":
                // (int) 5.0f is 5, and 5.0f > 5 is false; (int) 5.01f is also 5, and 5.01f > 5 is
                // true. The tile text therefore becomes "false#true", and later taps on that tile
                // no longer match its original label.
                String result = (5.0f > (int) 5.0f) + "#";
                textView.setText(result + (5.01f > (int) 5.01f));
                break;
            case "Tags2":
                PageOption.to(TagsFragment2.class)
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open(this);
                break;
            case "New课堂":
                PageOption.to(ClassroomPageFragment.class)
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open(this);
                break;
            case "推荐页面":
                PageOption.to(RecommendPageFragment.class)
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open(this);
                break;
            case "老师页面":
                PageOption.to(TeacherPageFragment.class)
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open(this);
                break;
            case "BBB":
                // Uses the two-argument loadUrl, unlike the WebView branch, which passes an extra
                // null.
                BaseWebViewActivity.loadUrl(getContext(),"https://lbsyun.baidu.com/index.php?title=jspopular");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with unregistering in onDestroy. EventBus requires the @Subscribe
        // method below, or register throws.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent.PayCallbackSuccess message1){
        // ThreadMode.MAIN delivers this on the UI thread. A successful payment closes the activity
        // that hosts this menu.
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toast shows on every resume, including each return from a page opened from this
        // menu.
        ToastUtils.toast("TagsFragment resume");
    }
}
