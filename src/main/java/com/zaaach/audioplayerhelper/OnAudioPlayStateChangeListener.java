/*
 * Callbacks for player events: errors report the URL, while prepare, start, pause, stop and
 * completion pass the MediaPlayer, along with buffering and progress updates.
 */
package com.zaaach.audioplayerhelper;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

public interface OnAudioPlayStateChangeListener {

    void onError(String url);

    void onPrepared(MediaPlayer mp);

    void onCompletion(MediaPlayer mp);

    void onStart(MediaPlayer mp);

    /**
     * Comes once the player is prepared, with the duration in milliseconds.
     */
    void onBufferingUpdate(MediaPlayer mp, int duration);

    void onPause(MediaPlayer mp);

    void onStop(MediaPlayer mp);

    /**
     * seekBar may be null, so implementations must check it before use.
     */
    void onProgressChanged(MediaPlayer mp, @Nullable SeekBar seekBar, boolean fromUser, int progress, int max);
}
