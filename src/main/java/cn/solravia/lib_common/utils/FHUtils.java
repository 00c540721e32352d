/*
 * Static helpers shared across the app's screens: network state queries, keyboard and system bar
 * control, popups and toasts, text spans, unit conversion, date and duration formatting, and click
 * throttling. Most methods are independent one-shot calls on a Context, View or Activity. Two
 * pieces of static state are shared by every caller: lastClickTime, used by isNotFastClick, and
 * confirmPopup, which showConfirmDialog writes and its popup's creation callback reads back
 * through getConfirmPopup. Two date helpers, formatDateToMonthDay and getRemainingTime, pad their
 * input and delegate to parseDate. TimesClickListener is a nested click listener that counts rapid
 * clicks per instance.
 */
package cn.solravia.lib_common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.solravia.lib_common.R;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.resource.ResUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class FHUtils {

    /**
     * Holds only the most recently built confirm popup; each showConfirmDialog call overwrites it,
     * and it stays referenced after the dialog closes.
     */
    private static ConfirmPopupView confirmPopup;


    // 定义时间戳，记录上次点击时间
    private static long lastClickTime;

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);  // 隐藏键盘
        }
    }

    /**
     * Returns true when the active network advertises the INTERNET capability. The network does
     * not have to be validated, so a network behind a captive portal can still pass. No active
     * network, or no capabilities for it, gives false.
     */
    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        if (network == null) return false;

        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        if (capabilities == null) return false;

        // 检查网络是否具备 INTERNET 能力
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * True only when the active (default) network uses a cellular transport. A device with Wi-Fi
     * as its active network reports false even if mobile data is also on.
     */
    public static boolean isMobileNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = cm.getActiveNetwork();
        if (activeNetwork == null) return false;

        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) return false;

        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /**
     * Throttles actions to one per second across every caller, because lastClickTime is static.
     * The first call passes since lastClickTime starts at 0. Rejected calls leave the timestamp
     * unchanged: after a pass at 1000 ms, a call at 1500 fails and one at 2001 passes.
     */
    public static boolean isNotFastClick() {
        // 记录当前时间
        long currentTime = System.currentTimeMillis();

        // 检查与上次点击的时间差
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime; // 更新上次点击时间
            return true; // 允许点击
        } else {
            return false; // 阻止点击
        }
    }

    /**
     * Does the same active-network lookup as isMobileNetwork, but tests for a Wi-Fi transport
     * instead.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = connectivityManager.getActiveNetwork();

        if (activeNetwork == null) return false;

        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static void setNavigationBarBlack(Activity activity)
    {//设置下端navigation bar颜色为黑色
        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.color_black_00));
    }

    /**
     * The second argument is a color resource id resolved through ContextCompat, not a color
     * value.
     */
    public static void setNavigationBarColor2(Activity activity, int color_white_00)
    {//设置下端navigation bar颜色
        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, color_white_00));
    }

    /**
     * The translucent-status flag is cleared and the system-bar-background flag is added because
     * the window only paints the setStatusBarColor value when it draws the bar background itself
     * and the bar is not translucent. colorId is a resource id.
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(colorId));
    }

    /**
     * Builds a two-button confirm popup and stores it in confirmPopup before show() runs. The
     * onCreated callback reads the popup back through getConfirmPopup to recolor its texts, so the
     * assignment must happen first. title and message become the heading and body, and cancelText
     * and content label the cancel and confirm buttons. The cancel listener is null, and onConfirm
     * may be null.
     */
    public static void showConfirmDialog(Context context, String title, String message, String cancelText, String content, Runnable onConfirm) {
        confirmPopup = new XPopup.Builder(context).setPopupCallback(new SimpleCallback() {
            @Override
            public void onCreated(BasePopupView pv) {
                FHUtils.getConfirmPopup().getContentTextView().setTextColor(ResUtils.getColor(R.color.color_black_02));
                FHUtils.getConfirmPopup().getCancelTextView().setTextColor(ResUtils.getColor(R.color.color_blue_05));
                FHUtils.getConfirmPopup().getConfirmTextView().setTextColor(ResUtils.getColor(R.color.color_black_02));
            }
        })
                .asConfirm(title, message, cancelText, content, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (onConfirm!=null){
                            onConfirm.run();
                        }
                    }
                }, null, false);
        confirmPopup.show();
    }

    /**
     * Shows a loading popup on the top activity and schedules its dismissal after the given
     * milliseconds on the main thread. The caller can use the returned view to close it earlier;
     * the isDismiss check then stops the timer from dismissing it a second time.
     */
    public static LoadingPopupView showLoading(int milliseconds)
    {
        LoadingPopupView popupView = new XPopup.Builder(XPageActivity.getTopActivity()).asLoading();
        popupView.show();

        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // 在指定时间后执行的方法
                        if (popupView != null && !popupView.isDismiss()) {
                            popupView.dismiss();  // 关闭弹窗
                        }
                    }
                });
        return popupView;
    }

    /**
     * Focus is requested before showSoftInput because the input method only opens for a view that
     * has focus.
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // 请求输入焦点
            view.requestFocus();
            imm.showSoftInput(view, 0);  // 显示键盘
        }
    }

    /**
     * Shows a tip dialog on the application context with no title and a single button labeled with
     * R.string.lab_submit. Its look comes from the dialog strategy set in XBasicLibInit.initUI.
     */
    public static void showSubmitDialog(String message)
    {
        DialogLoader.getInstance().showTipDialog(XUtil.getContext(), null,message, ResUtils.getString(R.string.lab_submit));
    }

    /**
     * Makes a spacer view exactly as tall as the status bar. It writes into the existing layout
     * params, so the view must already have them. A null view is ignored.
     */
    public static void fitStatusBarHeight(View view){
        if (view!=null){
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(view.getContext());
            view.getLayoutParams().height = statusBarHeight;
        }
    }

    /**
     * Colors and enlarges only the first occurrence of keyword; if the keyword is absent, the
     * plain text is set unchanged. For the text "hello world" and the keyword "world", both spans
     * cover indices 6 to 11.
     */
    public static void highlightText(TextView textView, String text, String keyword) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResUtils.getColor(R.color.color_red_01));

        int startIndex = text.indexOf(keyword);
        if (startIndex >= 0) {
            int endIndex = startIndex + keyword.length();
            spannableStringBuilder.setSpan(foregroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(16,true),startIndex,endIndex,Spanned.SPAN_INCLUSIVE_EXCLUSIVE); // 16 是目标文字大小，单位为 dp
        }

        // 设置 TextView 的文本内容
        textView.setText(spannableStringBuilder);
    }

    public static ConfirmPopupView getConfirmPopup() {
        return confirmPopup;
    }

    /**
     * Resolves the string resource and shows it through the same custom toast as showToastMessage.
     */
    public static void showToast(int resId)
    {
        String message = ResUtils.getString(resId);
        showToastMessage(message);
    }

    /**
     * Inflates R.layout.fh_toast into a centered short toast using the application context, so it
     * can be called without an activity. The alpha change applies to the text view's background
     * drawable.
     */
    public static void showToastMessage(String message)
    {
        View toast = LayoutInflater.from(XUtil.getContext()).inflate(R.layout.fh_toast,null);
        Toast toastTip = new Toast(XUtil.getContext());
        toastTip.setGravity(Gravity.CENTER,0,0);
        toastTip.setView(toast);

        TextView tv_message = (TextView)toast.findViewById(R.id.tv_info);
        if (tv_message != null) {
            tv_message.setText(message);  // 设置显示的消息
            if (tv_message.getBackground() != null) {
                tv_message.getBackground().setAlpha(100);  // 设置背景透明度：0-255，0为完全透明，255为完全不透明
            }
        }

        toastTip.setDuration(Toast.LENGTH_SHORT);

        toastTip.show();

    }

    /**
     * 检查是否安装了支付宝客户端
     */
    public static boolean isAlipayInstalled(Context context) {
        // 通过 scheme 判断
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        // Checks by asking the package manager whether any installed activity handles a VIEW
        // intent for this scheme URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * 判断当前设备是否安装了微信
     *
     * @param context 上下文环境
     * @return 如果微信已安装返回 true，否则返回 false
     */
    public static boolean isWechatInstalled(Context context) {
        // 创建微信 API 实例
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);

        // 检查微信是否已安装
        return wxApi.isWXAppInstalled();
    }

    /**
     * Replaces the primary clip with plain text under the fixed label "Label".
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * 将 dp 转换为 px
     *
     * @param context 上下文对象，用于获取屏幕密度
     * @param dpValue dp 值
     * @return 对应的 px 值
     */
    public static int dpToPx(Context context, float dpValue) {
        // 获取当前设备的密度
        float scale = context.getResources().getDisplayMetrics().density;
        // 四舍五入取整
        return (int) (dpValue * scale + 0.5f);
    }

    //使用 TypedValue 工具类进行换算
    public static int dpToPxByTypedValue(Context context, float dpValue) {
        // Unlike dpToPx, this cast truncates. At density 2.75, 10 dp is 27.5 px, which gives 27
        // here but 28 from dpToPx's +0.5 rounding.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, metrics);
    }

    /**
     * Keeps the fractional pixel value, for example 27.5 for 10 dp at density 2.75.
     */
    public static float dpToPxFloat(Context context, float dpValue){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public static int getColorWithAlpha(int alpha) {
        // 透明度值，范围是 0-255
        // Alpha must be 0-255. For example, 128 becomes "80" (#80ffffff) and 5 is padded to "05".
        // For 300 the hex is "12c", giving nine digits, and parseColor throws. Negative values
        // give eight hex digits and also throw.
        String hexAlpha = Integer.toHexString(alpha);
        if (hexAlpha.length() == 1) {
            hexAlpha = "0" + hexAlpha; // 补齐到两位
        }
        String colorCode = "#" + hexAlpha + "ffffff"; // 设定RGB为白色
        return Color.parseColor(colorCode);
    }

    public static int getColor(Context context,int color)
    {
        return ContextCompat.getColor(context,color);
    }
    public static int getCurrentDay() {
        // 获取当前日历实例
        Calendar calendar = Calendar.getInstance();

        // 获取当前日期在本月中的天数（从1开始）
        return  calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Tries the caller's pattern first, then falls back to a slash-separated year/month/day
     * pattern with time. Returns null for null input or when both parses fail. Both formats use
     * the default locale and time zone and are lenient, so out-of-range fields roll over instead
     * of failing.
     */
    public static Date parseDate(String dateString,String fotmatePattern) {
        if (dateString == null){
            return null;
        }

        try {
            SimpleDateFormat primaryFormat = new SimpleDateFormat(fotmatePattern);
            return primaryFormat.parse(dateString);
        } catch (Exception e) {
            SimpleDateFormat secondaryFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            // 尝试使用年月日间隔为斜杠的格式解析
            try {
                return secondaryFormat.parse(dateString);
            } catch (Exception ex) {
                            // 如果两种格式都无法解析，返回 null
            }
        }


        return null; // 如果都无法解析则返回 null
    }

    public static int getCurrentMonth() {
        // 获取当前日历实例
        Calendar calendar = Calendar.getInstance();

        // 获取当前月份（0-11 表示1月到12月）
        return calendar.get(Calendar.MONTH)+1;
    }

    public static int getCurrentYear() {
        // 获取当前日历实例
        Calendar calendar = Calendar.getInstance();

        // 获取当前年份
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Returns count URLs that share one base and differ only by a query parameter set to the
     * index, 0 to count-1. A count of zero or less gives an empty list.
     */
    public static ArrayList<String> getImageUrls(int count)
    {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String imageUrl = "https://unsplash.it/1024/768?a="+i;
            list.add(imageUrl);
        }

        return list;
    }

    /**
     * Drops the ".0" for whole numbers: 3.0f gives "3", -2.0f gives "-2" and 3.5f gives "3.5".
     * Beyond the int range the cast saturates, so 1e10f keeps its float form "1.0E10".
     */
    public static String toSimpleString(float value)
    {
        int i = (int) Math.abs(value);
        float l = Math.abs(value) - i;
        if (l > 0) {
            return String.valueOf(value);
        }else {
            return String.valueOf((int) value);
        }
    }

    // 无小数部分时按整数输出
    public static String formatNumber(float value)
    {
        // Gives the same result as toSimpleString, but compares the magnitude directly with its
        // truncated integer part.
        int i = (int) Math.abs(value);
        if (Math.abs(value) > i) {
            return String.valueOf(value);
        }
        return String.valueOf((int) value);
    }

    public static int getScreenHeight(Context context)
    {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context)
    {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Reads the platform's status_bar_height dimension. If that resource is absent, the id is 0
     * and getDimensionPixelSize throws.
     */
    public static int getStatusBarHeight(Context context)
    {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");

        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * With isChange, the current time is appended as a query parameter so that each call yields a
     * distinct URL; otherwise the bare URL is returned.
     */
    public static String getImageUrl(boolean isChange)
    {
        if (isChange) {
            return "https://unsplash.it/1024/768?a=" + System.currentTimeMillis();
        }
        return "https://unsplash.it/1024/768";
    }

    /**
     * Counts whole seconds only, truncating the milliseconds: 59999 ms gives "00:59", 3725000 ms
     * gives "01:02:05", and anything under 1000 ms, including negatives, gives "00:00". Hours are
     * not capped, so 360000 s prints as "100:00:00".
     */
    public static String formatDuration(long milliseconds) {
        long seconds = milliseconds / 1000; // 将毫秒转换为秒

        if (seconds <= 0) {
            return "00:00"; // 如果时间小于等于0，返回默认值
        }

        if (seconds < 60) {
            // 小于60秒，格式为 "00:SS"
            return String.format(Locale.getDefault(), "00:%02d", seconds % 60);
        }

        if (seconds < 3600) {
            // 小于1小时，格式为 "MM:SS"
            long minutes = seconds / 60;
            long remainingSeconds = seconds % 60;
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, remainingSeconds);
        }

        // 大于1小时，格式为 "HH:MM:SS"
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, remainingSeconds);
    }

    /**
     * Fires onTimesClick once clickMaxCount clicks arrive with no gap of 2 seconds or more between
     * consecutive clicks. Each click cancels the pending reset before counting, so the 2 second
     * window restarts on every click. With a maximum of 3, clicks at 0, 1.5 and 3 seconds fire. A
     * maximum of 1 or less fires on every click.
     */
    public static abstract class TimesClickListener implements View.OnClickListener
    {

        private int clickCount = 0;
        private int clickMaxCount = 0;

        public TimesClickListener(int clickMaxCount)
        {
            this.clickMaxCount = clickMaxCount;
        }

        /**
         * A single shared Runnable, so that removeCallbacks can find and cancel the reset posted
         * by the previous click.
         */
        private Runnable clearCountTask = new Runnable() {
            @Override
            public void run() {
                // 如果2秒内没有达到连续点击次数，清零计数
                clickCount = 0;
            }
        };

        @Override
        public void onClick(View v) { // 点击计数
            v.removeCallbacks(clearCountTask);
            clickCount++;
            // 如果达到设定的点击次数

            if (clickCount >= clickMaxCount) {
                clickCount = 0; // 重置计数
                onTimesClick(v);

            } else {
                // 开始计时，如果2秒内没有达到连续点击次数，清零计数
                v.postDelayed(clearCountTask, 2000); // 2秒后清零
            }
        }

        public abstract void onTimesClick(View view);

    }

    /**
     * A value without ':' is treated as a date only and gets 23:59:59 appended, so date-only input
     * prints hour 23. The output is a two-digit month, day and hour with Chinese unit markers. If
     * parseDate returns null, formatting it throws and the catch returns an empty string.
     */
    public static String formatDateToMonthDay(String publishTime) {
        if (publishTime == null) {
            return "";
        }

        try {
            if (!publishTime.contains(":")) {
                publishTime += " 23:59:59"; // 如果没有时间部分，添加默认时间
            }
            Date date = parseDate(publishTime,"yyyy-MM-dd HH:mm:ss");

            // 定义输出日期格式
            SimpleDateFormat outputFormat = new SimpleDateFormat("MM月dd日HH点");
            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return ""; // 或者可以返回其他默认值
        }
    }

    /**
     * Counts down to the given time. It returns whole days when at least one full day remains,
     * otherwise whole hours truncated toward zero. For example, 30 hours left gives "1天", 5.5
     * hours gives "5小时", 20 minutes gives "0小时", and a moment 3 hours past gives "-3小时". Date-only
     * input means the end of that day. Unparseable input ends in the catch and yields an empty
     * string.
     */
    public static String getRemainingTime(String publishTime) {
        if (publishTime == null) {
            return "";
        }
        try {
            if (!publishTime.contains(":")) {
                publishTime += " 23:59:59"; // 如果没有时间部分，添加默认时间
            }
            Date date = parseDate(publishTime,"yyyy-MM-dd HH:mm:ss");
            // 计算剩余时间
            long timeInMillis = date.getTime() - System.currentTimeMillis();

            // 计算剩余天数和小时
            int days = (int) (timeInMillis / (1000 * 60 * 60 * 24));
            float hours = (float) timeInMillis / (1000 * 60 * 60);
            // 根据剩余时间返回不同的字符串
            if (days > 0) {
                return  days + "天";
            } else  { // 不足一天时按小时返回
                return (int) hours + "小时";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";

        }
    }

    /**
     * Constructs a DeviceUuidFactory with the context, then reads the UUID through the class's
     * static getter and returns its string form.
     */
    public static String getDeviceUuid(Context context)
    {
        DeviceUuidFactory deviceUuidFactory = new DeviceUuidFactory(context);
        UUID uuid = DeviceUuidFactory.getDeviceUuid();
        return uuid.toString();
    }

}
