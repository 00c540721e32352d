/*
 * Video screen that plays a URL, with an optional cover, passed in intent extras using a GSY
 * standard player. start and startWithCover build the intent. onCreate reads the extras, and init
 * wires the player, thumbnail, orientation helper and buttons, then starts playback. Lifecycle
 * overrides pause, resume and release the player, and back leaves full screen before closing.
 */
package cn.solravia.lib_course_selection.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.solravia.lib_common.App;
import cn.solravia.lib_common.base.BaseActivity;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

public class VideoPlayerActivity extends BaseActivity {

    /**
     * 视频地址
     */
    public static final String EXTRA_VIDEO_URL = "VideoUrl";
    /**
     * 视频封面地址
     */
    public static final String EXTRA_COVER_URL = "CoverUrl";

    /**
     * Static accessor used by the fullscreen click listener; it returns null until init has
     * created the helper.
     */
    public static OrientationUtils getOrientationUtils(VideoPlayerActivity activity) {
        return activity.orientationUtils;
    }

    private StandardGSYVideoPlayer playerView;
    private OrientationUtils orientationUtils;
    private String videoUrl;
    private String coverUrl;

    public static void start(Context mContext, String videoUrl) {
        // Passes a null cover, so no thumbnail image is ever loaded.
        startWithCover(mContext, videoUrl, null);
    }

    public static void startWithCover(Context mContext, String videoUrl, String coverUrl) {
        // A null or empty URL shows a toast and launches nothing.
        if (StringUtils.isEmpty(videoUrl)) {
            ToastUtils.toast("VideoUrl is null!");
            return;
        }

        Intent intent = new Intent(mContext, VideoPlayerActivity.class);
        intent.putExtra(EXTRA_VIDEO_URL, videoUrl);
        intent.putExtra(EXTRA_COVER_URL, coverUrl);
        // Prefers the current page activity so the slide transition can be applied to it;
        // otherwise starts from the given context without one.
        Activity activity = App.getCurrentXPageActivity();
        if (activity != null) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.xpage_slide_in_right,R.anim.xpage_slide_out_left);
        } else {
            mContext.startActivity(intent);
        }
    }

    private void init() {
        playerView = findViewById(R.id.video_player);
        // Sets the URL with caching while playing enabled and an empty title.
        playerView.setUp(videoUrl, true, "");
        FHUtils.setNavigationBarBlack(this);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Without a cover URL the thumbnail stays a blank image view.
        if(!StringUtils.isEmpty(coverUrl))
            Glide.with(this).load(coverUrl).into(imageView);
        playerView.setThumbImageView(imageView);

        playerView.getTitleTextView().setVisibility(View.VISIBLE);
        playerView.getBackButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, playerView);
        orientationUtils.setScreenType(1);
        playerView.getFullscreenButton()
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        getOrientationUtils(VideoPlayerActivity.this).resolveByClick();
                    }
                });
        playerView.setIsTouchWiget(true);
        playerView.getBackButton()
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });

        playerView.startPlayLogic();
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse slide so closing mirrors the slide-in used by startWithCover.
        overridePendingTransition(R.anim.xpage_slide_in_left, R.anim.xpage_slide_out_right);
    }

    @Override
    public void onBackPressed() {
        // While the helper reports screen type 0, back clicks the fullscreen button instead of
        // closing; init starts it at type 1.
        if (orientationUtils.getScreenType() == 0) {
            playerView.getFullscreenButton().performClick();
            return;
        }
        // Clears player callbacks before the activity closes so none reach the finishing screen.
        playerView.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        coverUrl = getIntent().getStringExtra(EXTRA_COVER_URL);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every GSY player, not just this one, then detaches the orientation listener
        // only if init created it.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards pause and resume to the player so playback follows the activity lifecycle.
        playerView.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        playerView.onVideoResume();
    }
}
