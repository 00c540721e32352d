package cn.solravia.lib_course_selection.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xuexiang.xui.utils.StatusBarUtils;

/**
 * The course video player: GSY's standard player plus a status-bar spacer at the top (for a
 * player drawn under the status bar) and a centred play/pause button (the start view).
 */
public class FHVideoPlayer extends StandardGSYVideoPlayer {
    private final View statusBarView;
    private final ImageView startView;
    private boolean paused;

    public FHVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        statusBarView = new View(context);
        addView(statusBarView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                StatusBarUtils.getStatusBarHeight(context), Gravity.TOP));
        startView = new ImageView(context);
        startView.setImageResource(android.R.drawable.ic_media_pause);
        startView.setOnClickListener(v -> {
            if (paused) {
                getCurrentPlayer().onVideoResume(false);
            } else {
                getCurrentPlayer().onVideoPause();
            }
            paused = !paused;
            startView.setImageResource(paused ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
        });
        addView(startView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void hideStatusBarView() {
        statusBarView.setVisibility(GONE);
    }

    public void hideStartView() {
        startView.setVisibility(GONE);
    }

    /**
     * Shows the button as "pause": called once a video has been started.
     */
    public void showStartView() {
        paused = false;
        startView.setImageResource(android.R.drawable.ic_media_pause);
        startView.setVisibility(VISIBLE);
    }
}
