/*
 * Tests the message centre opened from the 我的 tab. The two helpers read state from the screen:
 * unreadMark returns a row's unread dot, and badge climbs up from a tab label to the view holding
 * the count and returns its text, or "" when the count is hidden. The tests check unread counts
 * per tab and that opening a system notice starts the web page and marks the notice read in the
 * backend. They also cover leaving before the list arrives, opening an order message's order, and
 * clearing all unread messages twice.
 */
package cn.solravia.lib_course_selection.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.mine.MessageCenterFragment;
import cn.solravia.lib_course_selection.fragment.mine.OrderDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The message centre from the 我的 tab's news icon. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest extends ClassroomTestSupport {

    /** The unread dot of the row showing this title. */
    private View unreadMark(String title) {
        return rowOf(shown(title)).findViewById(R.id.view_unread);
    }

    /** The unread count on the tab with this name. */
    private String badge(String tab) {
        View v = shown(tab);
        // Climbs ancestors until one contains the count view. If no ancestor does, the parent
        // eventually stops being a View and the cast or the lookup throws.
        while (v.findViewById(R.id.textView_point) == null) {
            v = (View) v.getParent();
        }
        android.widget.TextView point = v.findViewById(R.id.textView_point);
        // A hidden count is reported as "", so "no badge" compares as an empty string.
        return point.getVisibility() == View.VISIBLE ? point.getText().toString() : "";
    }

    private void openSystemTab() {
        tap("系统通知");
        waitFor(() -> shown("春季调座开放通知") != null);
    }

    @Test
    public void openingASystemMessageMarksItReadAndOpensItsPage() {
        openMainTab(2);
        click(R.id.layout_news);
        followNewActivity();
        assertTrue(page() instanceof MessageCenterFragment);
        waitFor(() -> shown("订单支付成功") != null);
        // Switching tabs reloads the list, so the system notices must be waited for before reading
        // the counts.
        openSystemTab();
        // two unread system notices: the tab's count and each row's dot
        assertEquals("", badge("订单消息"));
        assertEquals("2", badge("系统通知"));
        assertEquals(View.VISIBLE, unreadMark("春季调座开放通知").getVisibility());

        click(rowOf(shown("春季调座开放通知")).findViewById(R.id.layout_content));
        Intent web = nextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The notice's link is passed to the web view activity in the "url" extra.
        assertEquals("https://front-api.sample.example/front/notice/seat", web.getStringExtra("url"));
        // the tap's read mark goes out on its own; it reaches the backend while the notice is being read
        waitFor(() -> Backend.state().messages.get("m2").get("isRead").getAsInt() == 1);

        // back on the centre, the list is read again: one unread notice left
        leaveAndReturn();
        openSystemTab();
        // The count drops from 2 to 1 and only the opened notice loses its dot.
        waitFor(() -> "1".equals(badge("系统通知")) && unreadMark("春季调座开放通知").getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, unreadMark("暑秋联报开始啦").getVisibility());
    }

    @Test
    public void leavingBeforeTheListArrivesKeepsTheCountAndDoesNotCrash() {
        // Zero is set first, so reaching 2 proves the late answer was still applied after the page
        // closed.
        GlobalCache.setUnreadMessageNum(0);
        // the backend answers only once the page is gone
        synchronized (Backend.state()) {
            openPage(com.xuexiang.xpage.core.PageOption.to("消息中心"));
            click(R.id.imageView_back);
            afterFinish();
        }
        waitFor(() -> GlobalCache.getUnreadMessageNum() == 2);
        assertNoCrashLogged();
    }

    @Test
    public void anOrderMessageOpensItsOrder() {
        openPage(com.xuexiang.xpage.core.PageOption.to("消息中心"));
        waitFor(() -> shown("订单支付成功") != null);
        click(rowOf(shown("订单支付成功")).findViewById(R.id.layout_content));
        followNewActivity();
        assertTrue(page() instanceof OrderDetailsFragment);
        // The order id from the message is passed to the order page as the "OrderId" argument.
        assertEquals("200001", page().requireArguments().getString("OrderId"));
        waitFor(() -> shown("200001") != null);
    }

    @Test
    public void clearingMarksEveryMessageReadAndThenHasNothingToClear() {
        openPage(com.xuexiang.xpage.core.PageOption.to("消息中心"));
        waitFor(() -> shown("订单支付成功") != null);
        click(R.id.imageView_clean);
        // Clearing first asks for confirmation, and the popup's text is the confirm-to-clear
        // string.
        assertEquals(string(R.string.confirm_to_clear_all_unread), FHUtils.getConfirmPopup().getContentTextView().getText().toString());
        click(FHUtils.getConfirmPopup().getConfirmTextView());
        openSystemTab();
        // After confirming, the system tab has no count and the notice has no dot.
        waitFor(() -> "".equals(badge("系统通知")) && unreadMark("春季调座开放通知").getVisibility() == View.GONE);

        click(R.id.imageView_clean);
        // With nothing left unread, a second clear only shows a toast and no popup.
        assertEquals(string(R.string.delete_confirm_clear_no_message), latestToast());
    }
}
