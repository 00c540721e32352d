/*
 * Shows the account's messages as two tabs, user messages at position 0 and system messages at
 * every other position, each tab hosting a MessageListFragment. onResume calls loadData only while
 * the static isRefreshData flag is set; loadData fetches the list from the course server and hands
 * it to setData. setData writes the unread total to GlobalCache, tags each message with the status
 * MessageListFragment uses to pick its target, then rebuilds the pager and tab adapters. The clean
 * button asks for confirmation, sends a read request and reloads the list on success.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.CenterMessage;
import cn.solravia.lib_course_selection.entity.Message;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.cy.tablayoutniubility.FragPageAdapterVp2NoScroll;
import com.cy.tablayoutniubility.TabAdapterNoScroll;
import com.cy.tablayoutniubility.TabLayoutNoScroll;
import com.cy.tablayoutniubility.TabMediatorVp2NoScroll;
import com.cy.tablayoutniubility.TabNoScrollViewHolder;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.resource.ResUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Page(name = "消息中心")
public class MessageCenterFragment extends BaseXPageFragment {

    private ViewPager2 viewPager2;
    private TabLayoutNoScroll tabLayoutLine;

    /**
     * Latest server result; it stays null until the first load succeeds. The page factory and tab
     * binder read this field when they run, not when they were built, so they always see the
     * newest model.
     */
    private CenterMessage centerMessage;
    /**
     * Tracks the selected page so the rebuild in setData can return to the same tab after a
     * reload.
     */
    private int index = 0;
    private FragPageAdapterVp2NoScroll<String> fragmentPageAdapter;
    private TabAdapterNoScroll<String> tabAdapter;

    /**
     * Static, so it is shared with MessageListFragment, which sets it when an unread message is
     * opened. onResume clears it and reloads.
     */
    public static boolean isRefreshData = true;       //是否要刷新数据

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_center;
    }

    @Override
    public void initViews() {
        viewPager2 = findViewById(R.id.view_pager);
        tabLayoutLine = findViewById(R.id.tablayout);
        // Reset on every view creation so a newly built page always loads once in its first
        // onResume.
        isRefreshData = true;

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                index = position;
            }
        });
    }

    @Override
    public void initListeners() {
        findViewById(R.id.imageView_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });

        findViewById(R.id.imageView_clean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first load succeeds, centerMessage is null and the click does
                // nothing.
                if (centerMessage != null) {
                    // With zero unread in both groups a toast is shown and no request or dialog is
                    // made.
                    if (centerMessage.userUnread == 0 && centerMessage.systemUnread == 0) {
                        FHUtils.showToast(R.string.delete_confirm_clear_no_message);
                        return;
                    }
                    FHUtils.showConfirmDialog(getContext(), null, getString(R.string.confirm_to_clear_all_unread), getString(R.string.delete_confirm_cancel), getString(R.string.delete_confirm_clear), new Runnable() {
                        @Override
                        public void run() {
                            // Unlike the per-message call in MessageListFragment, which passes the
                            // message's id, this call passes null. On success the list is reloaded
                            // so the counts and tabs come from the server again.
                            CourseHelper.getCourseServer().markMessageRead(null)
                                    .compose(RxSchedulers.applySchedulers())
                                    .subscribeWith(new BaseObserver<BaseData>(true) {
                                        @Override
                                        public void onFailure(String msg) {
                                            ToastUtils.toast(msg);
                                        }

                                        @Override
                                        public void onSuccess(BaseData model) {
                                            loadData();
                                        }
                                    });
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before the request. If the load fails, the page will not retry on
        // later resumes until something sets the flag again.
        if (isRefreshData) {
            isRefreshData = false;
            loadData();
        }
    }

    /**
     * On failure only a toast is shown, and the previous centerMessage and tabs stay as they were.
     */
    private void loadData() {
        CourseHelper.getCourseServer().getMessageList()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<CenterMessage>() {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onSuccess(CenterMessage model) {
                        centerMessage = model;
                        setData();
                    }
                });
    }

    private void setData() {
        // Example: userUnread 3 and systemUnread 2 store 5; a null model stores 0.
        GlobalCache.setUnreadMessageNum(centerMessage != null ? centerMessage.userUnread + centerMessage.systemUnread : 0);
        // the list may come after the page was left: the count is kept, the tabs are not built
        if (!isAdded()) {
            return;
        }

        //FragmentPager适配器
        fragmentPageAdapter = new FragPageAdapterVp2NoScroll<String>(this) {
            @Override
            public Fragment createFragment(String bean, int position) {
                ArrayList<Message> messages;
                // Only position 0 takes the user list; any other position reads the system list.
                if (position == 0) {
                    messages = centerMessage != null ? centerMessage.userMessage : null;
                } else {
                    messages = centerMessage != null ? centerMessage.systemMessage : null;
                }
                // Keeps only messages whose title and content are both non-empty. Example: four
                // messages, one with an empty title, pass three. A null list gives an empty list,
                // never null.
                ArrayList<Message> filter = new ArrayList<>();
                if (messages != null) {
                    for (Message message : messages) {
                        if (!StringUtils.isEmpty(message.title) && !StringUtils.isEmpty(message.content)) {
                            filter.add(message);
                        }
                    }
                }
                // The position becomes the list's type and the filtered copy is passed through the
                // fragment arguments.
                return MessageListFragment.newInstance(position, filter);
            }

            @Override
            public int getTabLayoutID(int position, String bean) {
                return R.layout.item_tab_center2;
            }

            @Override
            public void bindDataToTab(TabNoScrollViewHolder holder, int position, String bean, boolean isSelected) {
                TextView textView = holder.getView(R.id.tv);
                TextView textView_point = holder.getView(R.id.textView_point);
                // The badge shows that tab's own unread count; with no model the count is 0 and
                // the badge is hidden.
                int num = 0;
                if (centerMessage != null) {
                    if (position == 0) {
                        num = centerMessage.userUnread;
                    } else {
                        num = centerMessage.systemUnread;
                    }
                }
                if (num > 0) {
                    textView_point.setVisibility(View.VISIBLE);
                    textView_point.setText(String.valueOf(num));
                } else {
                    // INVISIBLE rather than GONE keeps the badge's layout space, so the tab label
                    // does not move when the count drops to zero.
                    textView_point.setVisibility(View.INVISIBLE);
                }
                if (isSelected) {
                    textView.setTextColor(ResUtils.getColor(R.color.color_black_01));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    textView.setTextColor(ResUtils.getColor(R.color.color_black_02));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                textView.setText(bean);
            }
        };
        //适配器
        tabAdapter = new TabMediatorVp2NoScroll<>(tabLayoutLine, viewPager2).setAdapter(fragmentPageAdapter);

        // The tags are set before the titles are added below, which is before the adapter has any
        // page to create. User messages get 0, which opens order details, and system messages get
        // 1, which opens their link.
        if (centerMessage != null) {
            if (centerMessage.userMessage != null) {
                for (Message msg : centerMessage.userMessage) {
                    msg.status = 0;
                }
            }
            if (centerMessage.systemMessage != null) {
                for (Message msg : centerMessage.systemMessage) {
                    msg.status = 1;
                }
            }
        }

        // One title list feeds both adapters so tab i and page i line up; the length of the string
        // array decides how many pages exist.
        List list = List.of(getResources().getStringArray(R.array.message_center_types));
        fragmentPageAdapter.add(list);
        tabAdapter.add(list);

        // Restores the tab tracked by onPageSelected without animation. On the first load index is
        // 0.
        viewPager2.setCurrentItem(index, false);
    }
}
