/*
 * Declares audio player controls: setting a source URL, preparing, seeking, pausing, resuming,
 * stopping, releasing and querying playback state.
 */
package com.zaaach.audioplayerhelper;

public interface IAudioPlayer {

    void setDataSource(String url);

    void prepare();

    boolean isPrepared();

    void seekTo(int position);

    boolean isLooping();

    void release();

    boolean isBuffering();

    boolean isPlaying();

    void pause();

    boolean isPaused();

    void resume();

    void stop();
}
