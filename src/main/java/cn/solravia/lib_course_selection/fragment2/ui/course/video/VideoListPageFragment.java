/*
 * Base page for a video player with a scrollable area below it, built on the GSY video player.
 * initViews fits the status bar, looks up the header and scroll views, then init sets up the
 * player, its thumbnail, rotation handling and fullscreen and back buttons. Rotation stays off
 * until a video is prepared, and the fullscreenActive and paused flags decide whether a
 * configuration change should switch the player to fullscreen. Subclasses fill the header through
 * bindOutline and start videos through playUrl; both do nothing until initViews has run.
 */
package cn.solravia.lib_course_selection.fragment2.ui.course.video;

import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.OutlineItem;
import cn.solravia.lib_course_selection.view.FHVideoPlayer;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.StringUtils;

@Page()
public class VideoListPageFragment extends BaseXPageFragment {

    private FHVideoPlayer videoPlayer;
    private OrientationUtils orientationUtils;
    private boolean fullscreenActive;
    private boolean paused;
    private TextView nameView;
    private TextView timeView;
    /**
     * Public so subclasses can scroll the content under the player.
     */
    public ScrollView scrollView;

    private void init() {
        videoPlayer = findViewById(R.id.video_player);
        videoPlayer.hideStatusBarView();
        videoPlayer.hideStartView();
        // Used only as the player's thumbnail, set through the option builder below.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.videobg);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        // Rotation starts disabled, and onPrepared or the lock button turn it on later.
        orientationUtils = new OrientationUtils(getActivity(), videoPlayer);
        //默认关闭旋转
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //回到竖屏
                        if (orientationUtils != null){
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放后才允许跟随系统旋转
                        orientationUtils.setEnable(videoPlayer.isRotateWithSystem());
                        // Once set, this flag stays set. It gates rotation handling in
                        // onConfigurationChanged.
                        fullscreenActive = true;
                    }
                }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(videoPlayer);

        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                videoPlayer.startWindowFullscreen(getContext(), true, true);
            }
        });

        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back leaves fullscreen first; only when the player was not fullscreen does the
                // page close.
                if (!exitFullscreen()) {
                    popToBack();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_list_page;
    }

    @Override
    public void initViews() {
        FHUtils.fitStatusBarHeight(findViewById(R.id.view_status));
        StatusBarUtils.setStatusBarDarkMode(getActivity());
        nameView = findViewById(R.id.textView_name);
        timeView = findViewById(R.id.textView_time);
        scrollView = findViewById(R.id.scrollView);
        // Must run after scrollView is looked up and before any call to playUrl, onPause or
        // onResume, which use videoPlayer.
        init();
    }

    /**
     * Always returns the orientation to portrait, then returns true only when the player was in
     * window fullscreen and has left it.
     */
    public boolean exitFullscreen() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(getContext())) {
            return true;
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Skipped before the first video is prepared and while the page is paused.
        if (fullscreenActive && !paused) {
            //如果旋转了就全屏
            videoPlayer.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, true);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player whether or not preparation has finished.
        if (videoPlayer != null) {
            // The player is released before the orientation listener.
            videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键先退出全屏
        if ((keyCode == KeyEvent.KEYCODE_BACK) && exitFullscreen()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Pauses before the base class runs, and marks the page paused so rotation no longer
        // switches to fullscreen.
        videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        paused = false;
    }

    /**
     * Each call replaces the current source and starts it. Calls before init, or with a URL that
     * fails the StringUtils.isEmpty check, are ignored.
     */
    public void playUrl(String item){
        if (videoPlayer != null && !StringUtils.isEmpty(item)) {
            videoPlayer.setUp(item, true, "");
            videoPlayer.startPlayLogic();
            // Shows the start view again once playback has started.
            videoPlayer.showStartView();
        }
    }

    public void bindOutline(OutlineItem outlineItem) {
        String name = "";
        String time = "";
        if (outlineItem != null) {
            // The header name joins title and name with no separator, e.g. "Lesson 3 " and "Intro"
            // give "Lesson 3 Intro"; a null outline blanks both fields.
            name = outlineItem.title + outlineItem.name;
            time = outlineItem.timeStr;
        }
        // Before initViews the views are null and nothing is shown.
        if (nameView != null && timeView != null) {
            nameView.setText(name);
            timeView.setText(time);
        }
    }
}
