// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: only the members this app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Turns the player's activity between portrait and landscape. The screen type is the requested
 * orientation: 0 landscape, 1 portrait. Following the device's rotation is not part of this
 * stand-in; whether it is allowed is kept.
 */
public class OrientationUtils {
    private final Activity activity;
    private final StandardGSYVideoPlayer player;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private boolean enable = true;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    /**
     * Turns to landscape from portrait, to portrait from landscape.
     */
    public void resolveByClick() {
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(screenType);
    }

    public void backToProtVideo() {
        if (screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            resolveByClick();
        }
    }

    public void releaseListener() {
        enable = false;
    }
}
