/*
 * Plays one url at a time through a single MediaPlayer that is created lazily and reused.
 * setDataSource stops and resets the player and loads the url, prepare starts asynchronous
 * preparation, and the prepared callback starts playback unless a pause arrived in the meantime.
 * The preparing, prepared, buffering and paused flags mirror the player's state, and reset clears
 * them all; stop and the error callback both call it. While playing, a runnable on a main-thread
 * handler pushes position and duration to the seek bar and listener, rescheduling itself until
 * playback ends. release frees the player and forgets the url, and a later setDataSource builds a
 * new player.
 */
package com.zaaach.audioplayerhelper;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

/**
 * Plays one url at a time over a MediaPlayer, tells its listener how playback goes, and keeps an
 * attached SeekBar in step with the position (dragging the bar seeks). Progress is reported once a
 * second while playing.
 */
public class AudioPlayerHelper implements IAudioPlayer {

    private static final String TAG = "AudioPlayerHelper";
    /**
     * Milliseconds between two progress reports.
     */
    private static final int PROGRESS_INTERVAL = 1000;

    private final Context context;
    /**
     * Bound to the main looper so that progress reports and seek bar updates run on the UI thread,
     * whichever thread built the helper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private OnAudioPlayStateChangeListener listener;
    private SeekBar seekBar;
    private String url;
    private boolean looping;
    /**
     * Preparing is true from prepareAsync until onPrepared or reset; prepared is then true until
     * reset. Paused can also be set while preparing.
     */
    private boolean preparing;
    private boolean prepared;
    private boolean buffering;
    private boolean paused;

    private final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            // Once playback stops (pause, completion, reset), the runnable stops rescheduling
            // itself; start posts it again.
            if (isPlaying()) {
                int position = mediaPlayer.getCurrentPosition();
                int duration = mediaPlayer.getDuration();
                if (seekBar != null) {
                    seekBar.setMax(duration);
                    seekBar.setProgress(position);
                }
                if (listener != null) {
                    // fromUser is false here, which tells these timed reports apart from the drag
                    // reports sent by the seek bar listener.
                    listener.onProgressChanged(mediaPlayer, seekBar, false, position, duration);
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public AudioPlayerHelper(Context context) {
        // Keeps the application context, so the helper holds no activity.
        this.context = context.getApplicationContext();
    }

    public void setOnAudioPlayStateChangeListener(OnAudioPlayStateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Null detaches the bar that was attached before.
     */
    public void attachSeekBar(SeekBar seekBar) {
        // Clears the old bar's listener so that dragging it no longer seeks this player.
        if (this.seekBar != null) {
            this.seekBar.setOnSeekBarChangeListener(null);
        }
        this.seekBar = seekBar;
        if (seekBar == null) {
            return;
        }
        // The duration is read only once the player is prepared; otherwise onPrepared sets the
        // bar's max later.
        if (prepared) {
            seekBar.setMax(mediaPlayer.getDuration());
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && listener != null && prepared) {
                    listener.onProgressChanged(mediaPlayer, bar, true, progress, bar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // The seek happens only when the drag ends; during the drag the listener is merely
                // told the progress.
                seekTo(bar.getProgress());
            }
        });
    }

    /**
     * Stops what plays now and plays the url from the start once it is prepared.
     */
    public void play(String url) {
        setDataSource(url);
        prepare();
    }

    /**
     * Pauses while playing or preparing to play; otherwise plays: resumes after a pause, or plays
     * the last url again.
     */
    public void playOrPause() {
        // A preparation that is not paused counts as playing, so pausing it stops onPrepared from
        // starting playback. A paused preparation falls through to resume, which clears the pause.
        if (isPlaying() || (preparing && !paused)) {
            pause();
        } else if (paused) {
            resume();
        } else if (url != null) {
            play(url);
        }
    }

    public boolean isPreparing() {
        return preparing;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    @Override
    public void setDataSource(String url) {
        // Stopping first sends onStop for the old url and clears the flags before they describe
        // the new one.
        stop();
        this.url = url;
        if (mediaPlayer == null) {
            mediaPlayer = createPlayer();
        }
        // Returns the player to idle, the only state in which MediaPlayer accepts a data source.
        mediaPlayer.reset();
        mediaPlayer.setLooping(looping);
        try {
            mediaPlayer.setDataSource(context, Uri.parse(url));
        } catch (Exception e) {
            ALog.log(TAG, "setDataSource " + url + ": " + e);
            // With url null, prepare does nothing. The listener receives the failed url through
            // the parameter.
            this.url = null;
            if (listener != null) {
                listener.onError(url);
            }
        }
    }

    @Override
    public void prepare() {
        // Makes repeated calls no-ops; prepareAsync in the wrong state would throw
        // IllegalStateException.
        if (mediaPlayer == null || url == null || preparing || prepared) {
            return;
        }
        preparing = true;
        // Clears any earlier pause so that onPrepared starts playback.
        paused = false;
        mediaPlayer.prepareAsync();
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public void seekTo(int position) {
        if (prepared) {
            mediaPlayer.seekTo(position);
        }
    }

    @Override
    public boolean isBuffering() {
        return buffering;
    }

    @Override
    public boolean isPlaying() {
        // Checking prepared first means a released (null) player is never touched, since release
        // leaves prepared false.
        return prepared && mediaPlayer.isPlaying();
    }

    /**
     * A pause while preparing keeps the player from starting once it is prepared.
     */
    @Override
    public void pause() {
        // While preparing, the player has not started, so only the flag is set and
        // MediaPlayer.pause is not called.
        if (isPlaying() || preparing) {
            if (isPlaying()) {
                mediaPlayer.pause();
            }
            paused = true;
            handler.removeCallbacks(progressUpdate);
            if (listener != null) {
                listener.onPause(mediaPlayer);
            }
        }
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void resume() {
        if (!paused) {
            return;
        }
        paused = false;
        // If still preparing, clearing paused alone lets onPrepared start playback.
        if (prepared) {
            start();
        }
    }

    @Override
    public void stop() {
        // With nothing loaded or loading, this only cancels progress reports, and the listener
        // gets no onStop.
        if (mediaPlayer == null || (!preparing && !prepared)) {
            handler.removeCallbacks(progressUpdate);
            return;
        }
        reset();
        if (listener != null) {
            listener.onStop(mediaPlayer);
        }
    }

    @Override
    public void release() {
        // Stops first, while mediaPlayer is still non-null, so that the listener's onStop receives
        // the player.
        stop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        url = null;
    }

    /**
     * Back to idle, keeping the url.
     */
    private void reset() {
        handler.removeCallbacks(progressUpdate);
        // The url is kept, so playOrPause can play it again.
        mediaPlayer.reset();
        preparing = false;
        prepared = false;
        buffering = false;
        paused = false;
    }

    private void start() {
        mediaPlayer.start();
        if (listener != null) {
            listener.onStart(mediaPlayer);
        }
        // Removing before posting keeps a single progress chain, for example when resume follows
        // an earlier start.
        handler.removeCallbacks(progressUpdate);
        handler.post(progressUpdate);
    }

    private MediaPlayer createPlayer() {
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                preparing = false;
                prepared = true;
                if (seekBar != null) {
                    seekBar.setMax(mp.getDuration());
                    seekBar.setProgress(0);
                }
                if (listener != null) {
                    listener.onPrepared(mp);
                    listener.onBufferingUpdate(mp, mp.getDuration());
                }
                // A pause made during preparation holds playback here; resume later calls start.
                if (!paused) {
                    start();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Prepared stays true after completion, yet isPlaying is false, so playOrPause
                // falls to play(url) and prepares the url afresh.
                handler.removeCallbacks(progressUpdate);
                if (listener != null) {
                    listener.onCompletion(mp);
                }
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Buffering follows only these info events; returning false marks them as
                // unhandled.
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    buffering = true;
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    buffering = false;
                }
                return false;
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                ALog.log(TAG, "error " + what + "/" + extra + " playing " + url);
                // Resets the flags and the player to idle. Returning true keeps MediaPlayer from
                // also calling onCompletion.
                reset();
                if (listener != null) {
                    listener.onError(url);
                }
                return true;
            }
        });
        return player;
    }
}
