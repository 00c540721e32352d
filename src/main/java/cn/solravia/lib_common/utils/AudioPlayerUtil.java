/*
 * Keeps one AudioPlayerHelper for the whole app behind a lazily made instance, and the instance
 * methods forward to it. init must run before the first getInstance, since the helper is built
 * from the stored Application.
 */
package cn.solravia.lib_common.utils;

import android.app.Application;

import com.zaaach.audioplayerhelper.AudioPlayerHelper;

/**
 * 全局唯一的音频播放器
 */
public class AudioPlayerUtil {

    private static AudioPlayerUtil instance;
    private static Application application;
    private AudioPlayerHelper playerHelper;

    private AudioPlayerUtil() {
        playerHelper = new AudioPlayerHelper(application);
    }

    public static void init(Application app) {
        application = app;
    }

    public static AudioPlayerUtil getInstance() {
        // Created on first use; after release, the next call builds a fresh helper.
        if (instance == null) {
            instance = new AudioPlayerUtil();
        }
        return instance;
    }

    public static AudioPlayerHelper getPlayerHelper() {
        return getInstance().playerHelper;
    }

    /**
     * Frees the helper's player and drops the instance; does nothing when no instance was made.
     */
    public static void release() {
        if (instance != null) {
            instance.playerHelper.release();
            instance = null;
        }
    }

    public boolean isPreparing() {
        return playerHelper.isPreparing();
    }

    public boolean isPlaying() {
        return playerHelper.isPlaying();
    }

    public boolean isPaused() {
        return playerHelper.isPaused();
    }

    public void pause() {
        playerHelper.pause();
    }

    public void resume() {
        playerHelper.resume();
    }

    public void stop() {
        playerHelper.stop();
    }

    public void play(String url) {
        playerHelper.play(url);
    }
}
