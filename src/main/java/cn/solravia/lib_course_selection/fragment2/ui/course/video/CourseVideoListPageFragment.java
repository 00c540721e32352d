/*
 * Shows the videos of one outline as rows under the player of VideoListPageFragment and plays the
 * one the user picks. initArgs reads the outline id and an optional video id to start with;
 * initViews fills the header with blank text and requests the list, whose result is stored and
 * turned into rows by renderList. Playing a row fetches that video's URL and hands it to playUrl;
 * the tapped row is highlighted and the previous one is reset through the playingIcon and
 * playingTitle fields. Tapping a row with status 0 opens a BottomPay, and onResume later checks
 * that order and either unlocks the row or opens the order details page.
 */
package cn.solravia.lib_course_selection.fragment2.ui.course.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.OrderItemObj;
import cn.solravia.lib_course_selection.entity.CourseVideoItem;
import cn.solravia.lib_course_selection.fragment.mine.OrderDetailsFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.http.data.OutlineDetailData;
import cn.solravia.lib_course_selection.popup.BottomPay;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.resource.ResUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@Page
public class CourseVideoListPageFragment extends VideoListPageFragment {

    public static final String OUTLINE_ID_KEY = "OutlineID";
    public static final String PLAY_VIDEO_ID_KEY = "PlayVideoID";

    private String outlineId;
    private String playVideoId;
    private LinearLayout container;
    /**
     * Same list as detailData.list; rows are added to container in this order, so a list index is
     * also the child index of its row.
     */
    private ArrayList<CourseVideoItem> videoItems;
    private OutlineDetailData detailData;
    /**
     * Set when a status 0 row is tapped; onResume reads it and then clears it.
     */
    private BottomPay bottomPay;
    /**
     * The highlighted row's icon and title, kept so the next tap can reset them.
     */
    private ImageView playingIcon;
    private TextView playingTitle;

    /**
     * The URL is requested each time a video is played. playUrl is only reached when the
     * StringUtils.isEmpty check passes; otherwise a toast is shown.
     */
    private void fetchAndPlay(String videoId) {
       CourseHelper.getCourseServer().getOutlineDetailVideo(videoId).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<String>(true) {
                    @Override
                    public void onFailure(String message) {
                        ToastUtils.toast(message);
                    }

                    @Override
                    public void onSuccess(String url) {
                        if (!StringUtils.isEmpty(url)){
                            playUrl(url);
                        }else{
                            ToastUtils.toast("视频地址为空！");
                        }
                    }
                });
    }

    /**
     * aLong is only there to fit the timer callback. The row's top is read when this runs,
     * relative to its parent container.
     */
    private void scrollToView(View view, Long aLong) throws Throwable {
        int top = view.getTop();
        if (scrollView != null){
            scrollView.smoothScrollTo(0,top);
        }
    }

    private void renderList(){
        // Rows are cleared before the null check, so a missing result also leaves an empty list.
        container.removeAllViews();
        if (detailData == null) {
            return;
        }
        bindOutline(detailData.outline);
        this.videoItems = detailData.list;
        // the list may come after the page was left
        if (!isAdded()) {
            return;
        }
        // Each item gets one row; status 1 shows the bought tag and any other status the lock
        // icon.
        for (final CourseVideoItem item : videoItems) {
            View view = View.inflate(getContext(), R.layout.item_course_video, null);
            container.addView(view);
            final ImageView imageView = view.findViewById(R.id.imageView);
            TextView textView_name = view.findViewById(R.id.textView_name);
            textView_name.setText(item.name);
            imageView.setImageResource(R.mipmap.icon_videonoplay);
            textView_name.setTextColor(ResUtils.getColor(R.color.color_black_01));

            updateLockState(item.status == 1,view);

            // playVideoId is cleared on the first match, so at most one row auto-plays and the
            // not-found toast after the loop is skipped. Example: playVideoId "v2" with items v1,
            // v2, v3 highlights and plays v2 only.
            if (!StringUtils.isEmpty(playVideoId) && playVideoId.equals(item.fhId)){
                playVideoId = null;
                imageView.setImageResource(R.mipmap.icon_videoplay);
                textView_name.setTextColor(ResUtils.getColor(R.color.color_red_01));
                playingIcon = imageView;
                playingTitle = textView_name;
                fetchAndPlay(item.fhId);
                // The scroll waits 500 ms, because a row that was just added has not been laid out
                // yet and its getTop is not yet its real position.
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> scrollToView(view, aLong));
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only status 0 goes to payment; any other value, even one that shows the lock
                    // icon, plays on tap.
                    if (item.status == 0) {
                        bottomPay = new BottomPay(getContext(), outlineId,item);
                        bottomPay.buy();
                        return;
                    }
                    if (playingIcon != null && playingTitle != null) {
                        playingIcon.setImageResource(R.mipmap.icon_videonoplay);
                        playingTitle.setTextColor(ResUtils.getColor(R.color.color_black_01));
                    }
                    imageView.setImageResource(R.mipmap.icon_videoplay);
                    textView_name.setTextColor(ResUtils.getColor(R.color.color_red_01));
                    playingIcon = imageView;
                    playingTitle = textView_name;
                    fetchAndPlay(item.fhId);
                }
            });
        }
        // Still set after the loop means no item's id matched the requested video.
        if (!StringUtils.isEmpty(playVideoId)) {
            playVideoId = null;
            ToastUtils.toast("视频不存在");
        }
    }

    /**
     * Does nothing when the row or either of its lock views is missing, so it can take a child
     * looked up by index.
     */
    private void updateLockState(boolean isBuy,View itemView) {
        if (itemView == null) {
            return;
        }
        ImageView locked_imageView = itemView.findViewById(R.id.imageView_locked);
        TextView imageView_tag = itemView.findViewById(R.id.textView_tag);
        if (locked_imageView == null || imageView_tag == null) {
            return;
        }
        if (isBuy) {
            locked_imageView.setVisibility(View.GONE);
            imageView_tag.setVisibility(View.VISIBLE);
        } else {
            locked_imageView.setVisibility(View.VISIBLE);
            imageView_tag.setVisibility(View.GONE);
        }
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle args = getArguments();
        if (args != null) {
            outlineId = args.getString(OUTLINE_ID_KEY);
            playVideoId = args.getString(PLAY_VIDEO_ID_KEY);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        container = findViewById(R.id.linearLayout);
        // Blanks the name and time header until the list arrives.
        bindOutline(null);
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Without an outline id nothing is requested, and the page keeps an empty list and blank
        // header.
        if (outlineId == null) {
            return;
        }
        CourseHelper.getCourseServer().getOutlineDetailList(outlineId).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<OutlineDetailData>() {
                    @Override
                    public void onSuccess(OutlineDetailData model) {
                        detailData = model;
                        renderList();
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.toast(message);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs when the page comes back after the payment popup; only a payment that the popup
        // reports as made, with an order, is checked.
        if (bottomPay != null && bottomPay.isPaid() && bottomPay.getOrder() != null) {
            final String orderId = bottomPay.getOrder().fhId;
             final CourseVideoItem videoItem = bottomPay.getItem();
            CourseHelper.getCourseServer().getOrderDetail(orderId).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<OrderItemObj>(true) {
                @Override
                public void onFailure(String msg) {
                    ToastUtils.toast(msg);
                }

                @Override
                public void onSuccess(OrderItemObj model) {
                    if (model != null && model.status == 1 ) {
                        ToastUtils.toast("支付成功！");
                        // Setting status to 1 on the item makes later taps on that row play
                        // instead of opening payment again.
                        if (videoItems != null && videoItem != null) {
                            videoItem.status = 1;
                            int index = videoItems.indexOf(videoItem);
                            // Looks up the row by the item's position in videoItems, relying on
                            // rows being added one per item in list order; the range check skips
                            // an item not found or a row not present.
                            if (index >= 0 && index < container.getChildCount()) {
                                View v = container.getChildAt(index);
                                updateLockState(true,v);
                            }
                        }
                    } else {
                        //支付失败
                        PageOption.to(OrderDetailsFragment.class)
                                .setNewActivity(true)
                                .setAnim(CoreAnim.none)
                                .putString("OrderId",orderId)
                                .open(CourseVideoListPageFragment.this);
                    }
                }
            });
            // Cleared as soon as the request starts, so the same purchase is checked once, not on
            // every resume.
            bottomPay = null;
        }
    }
}
