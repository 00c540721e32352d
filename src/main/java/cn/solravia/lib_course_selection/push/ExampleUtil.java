/*
 * Two static helpers: a network-availability check that delegates to FHUtils, and a showToast that
 * only writes the text to the push SDK logger at info level.
 */
package cn.solravia.lib_course_selection.push;

import android.content.Context;

import cn.solravia.lib_common.utils.FHUtils;
import cn.jpush.android.helper.Logger;

public class ExampleUtil {
    /**
     * 检查网络是否可用
     */
    public static boolean hasNetwork(Context context) {
        return FHUtils.isConnectedToInternet(context);
    }

    /**
     * 仅输出日志，不显示吐司
     */
    public static void showToast(final String toast, final Context context) {
        Logger.i("ExampleUtil", "showToast:" + toast);
    }
}
