// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: only the members this app calls.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Knows the player that started last and the one in fullscreen; the players set both.
 */
public class GSYVideoManager {
    public static StandardGSYVideoPlayer playing;
    public static StandardGSYVideoPlayer fullscreen;

    public static void releaseAllVideos() {
        if (playing != null) {
            playing.release();
        }
    }

    /**
     * Closes the fullscreen window, if one is open, and says whether it did.
     */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = fullscreen;
        if (player == null) {
            return false;
        }
        player.quitFullscreen();
        return true;
    }
}
