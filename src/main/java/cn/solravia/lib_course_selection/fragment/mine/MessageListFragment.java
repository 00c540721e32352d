/*
 * Shows one tab's messages from the list given in its arguments. Tapping an unread message sends a
 * read request whose result is ignored and sets MessageCenterFragment.isRefreshData, so the center
 * reloads its counts when it resumes. The message's status, set by MessageCenterFragment, decides
 * the target: 1 opens the message link in a web view, and any other value opens order details for
 * its order id. Pull-to-refresh and load-more are switched off.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.BindingAdapter;
import cn.solravia.lib_course_selection.adapter.BindingViewHolder;
import cn.solravia.lib_course_selection.entity.Message;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;

import java.util.ArrayList;

@Page()
public class MessageListFragment extends BaseXPageFragment {

    private int messageType = 0;
    /**
     * Starts empty so the adapter gets a non-null list even when no arguments are present.
     */
    private ArrayList<Message> list = new ArrayList<>();

    public static final String MESSAGE_TYPE = "MessageType";
    public static final String MESSAGE_LIST = "MessageList";

    /**
     * The list is stored in the Bundle as a Serializable under MESSAGE_LIST, and type is the tab
     * position.
     */
    public static MessageListFragment newInstance(int type, ArrayList<Message> list) {
        MessageListFragment fragment = new MessageListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MESSAGE_TYPE, type);
        bundle.putSerializable(MESSAGE_LIST, list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_list;
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            messageType = bundle.getInt(MESSAGE_TYPE);
            // A Bundle without the list key yields null, which is replaced by an empty list below.
            list = (ArrayList) bundle.getSerializable(MESSAGE_LIST);
            if (list == null) {
                list = new ArrayList<>();
            }
        }

    }

    @Override
    public void initViews() {
        //TODO:刷新
        final RefreshLayout layout = findViewById(R.id.refreshLayout);
        // Both gestures are off; only the overscroll bounce stays active.
        layout.setEnableRefresh(false);
        layout.setEnableLoadMore(false);
        layout.setEnableOverScrollBounce(true);

        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(2000);
            }
        });

        layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
            }
        });

        RecyclerView rv = findViewById(R.id.recyclerView);
        // The adapter is handed the list read in initArgs, so initArgs must run before initViews.
        rv.setAdapter(new BindingAdapter<Message>(list) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_message;
            }

            @Override
            public void bindData(@NonNull BindingViewHolder holder, final int position, final Message item) {
                // The base class binds the item first; the click handler is then attached to the
                // content view.
                super.bindData(holder, position, item);
                View layout = holder.itemView.findViewById(R.id.layout_content);
                // Item layouts without layout_content get no click handler.
                if (layout == null) {
                    return;
                }
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isRead 0 means unread. The center flag is set before the request is
                        // sent, so the center reloads on return even if the request fails or is
                        // still pending, and both callbacks ignore the result.
                        if (item.isRead == 0) {
                            //更新未读消息
                            MessageCenterFragment.isRefreshData = true;
                            CourseHelper.getCourseServer().markMessageRead(item.fhId)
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
                        // Status 1 opens the link in a web view. Any other status opens
                        // OrderDetailsFragment, passing the order id under the key "OrderId".
                        if (item.status == 1) {
                            //通知类-跳转系统消息详情
                            BaseWebViewActivity.loadUrl(getContext(), item.link, null);
                        } else {
                            //订单类-跳转订单详情
                            PageOption.to(OrderDetailsFragment.class)
                                    .setNewActivity(true)
                                    .setAnim(CoreAnim.slide)
                                    .putString("OrderId", item.orderId)
                                    .open(MessageListFragment.this);
                        }
                    }
                });
            }
        });

    }
}
