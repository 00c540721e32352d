/*
 * Plays the current audio item and mirrors the player's state into an AudioStoreViewModel bound to
 * the layout. In initViews, an already active player is adopted with its play state, seek bar and
 * callbacks, and the shared view model is used. Otherwise the page uses its own view model and
 * starts the current link through togglePlayback. The layout's ClickProxy drives the playlist,
 * previous, next, play/pause and mode, and the player's callbacks write play status and times back
 * into the view model. On destroy the page detaches from the player, and if it is still playing,
 * hands the callbacks to AudioHelper and asks for the floating window.
 */
package cn.solravia.lib_audio.ui;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_audio.BR;
import cn.solravia.lib_audio.R;
import cn.solravia.lib_audio.helper.AudioHelper;
import cn.solravia.lib_audio.popup.BottomSheetPlayList;
import cn.solravia.lib_audio.state.AudioStoreViewModel;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.utils.AudioPlayerUtil;
import cn.solravia.lib_common.utils.FHUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.common.StringUtils;
import com.zaaach.audioplayerhelper.AudioPlayerHelper;
import com.zaaach.audioplayerhelper.OnAudioPlayStateChangeListener;

import java.util.HashMap;
import java.util.Map;

@Page
public class AudioStoryPageFragment extends BaseXPageFragment implements OnAudioPlayStateChangeListener {

    private SeekBar seekBar;
    /**
     * Obtained from AudioPlayerUtil when the fragment is constructed; every playback call on this
     * page goes through it.
     */
    private AudioPlayerHelper playerHelper = AudioPlayerUtil.getPlayerHelper();
    /**
     * Assigned in initViews, either the shared view model or a page-owned one, depending on
     * isAudioPlayerActive.
     */
    private AudioStoreViewModel viewModel;
    /**
     * 0 暂停  1 播放
     */
    private int playState = 0;
    /**
     * Stays false until this page hands a link to the player or adopts an active one.
     * togglePlayback uses it to choose between starting a link and calling playOrPause().
     */
    private boolean playerStarted = false;

    /**
     * Bound to the layout as BR.click in dataBinding; its methods are the layout's click handlers.
     */
    public class ClickProxy {

        public void showPlayList() {
            // A new bottom sheet is built on each call and refreshed before it is shown.
            BottomSheetPlayList playList = new BottomSheetPlayList(getContext());
            playList.refreshList();
            playList.show();
        }

        public void playPrevious() {
            // Does nothing when there is no previous item. Otherwise it plays that item,
            // reattaches the seek bar and listener, and sets playerStarted so the next toggle
            // calls playOrPause.
            if (AudioHelper.hasPrevious()) {
                playerHelper.play(AudioHelper.previousLink());
                playerStarted = true;
                playerHelper.attachSeekBar(seekBar);
                playerHelper.setOnAudioPlayStateChangeListener(AudioStoryPageFragment.this);
            }
        }

        public void playNext() {
            // Mirrors playPrevious, but for the next item.
            if (AudioHelper.hasNext()) {
                playerHelper.play(AudioHelper.nextLink());
                playerStarted = true;
                playerHelper.attachSeekBar(seekBar);
                playerHelper.setOnAudioPlayStateChangeListener(AudioStoryPageFragment.this);
            }
        }

        public void togglePlayback() {
            AudioStoryPageFragment.this.togglePlayback();
        }

        public void switchPlayMode() {
            AudioHelper.toggleMode();
            // The mode is written to playStyle, and the player gets a boolean that is true only for
            // mode 1.
            viewModel.playStyle.setValue(AudioHelper.getPlayMode());
            playerHelper.setLooping(AudioHelper.getPlayMode() == 1);
        }
    }

    @Override
    public void onError(String error) {
        // An error resets the seek bar, marks the page paused and clears both times to 00:00.
        seekBar.setProgress(0);
        viewModel.playStatus.setValue(playState = 0);
        viewModel.currentTime.setValue("00:00");
        viewModel.totalTime.setValue("00:00");
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // After resetting, AudioHelper.playByMode is called, which reads the mode set by
        // switchPlayMode.
        seekBar.setProgress(0);
        viewModel.currentTime.setValue("00:00");
        viewModel.playStatus.setValue(playState = 0);
        AudioHelper.playByMode();
    }

    @Override
    public void onStop(MediaPlayer mp) {
        // Resets like onCompletion but does not call playByMode.
        seekBar.setProgress(0);
        viewModel.currentTime.setValue("00:00");
        viewModel.playStatus.setValue(playState = 0);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int duration) {
        // The duration argument becomes both the seek bar maximum and the formatted total time.
        seekBar.setMax(duration);
        viewModel.totalTime.setValue(FHUtils.formatDuration(duration));
    }

    @Override
    public void onPause(MediaPlayer mp) {
        viewModel.playStatus.setValue(playState = 0);
    }

    @Override
    public void onStart(MediaPlayer mp) {
        viewModel.playStatus.setValue(playState = 1);
    }

    @Override
    public void onProgressChanged(MediaPlayer mp, @Nullable SeekBar seekBar, boolean fromUser, int progress, int total) {
        // The seek bar is moved only for changes the user did not make, so a drag is not
        // overwritten. Its max is reset only when it differs from total, while both times update
        // on every call.
        if (seekBar != null && !fromUser) {
            seekBar.setProgress(progress);
            if (seekBar.getMax() != total) {
                seekBar.setMax(total);
            }
        }
        viewModel.currentTime.setValue(FHUtils.formatDuration(progress));
        viewModel.totalTime.setValue(FHUtils.formatDuration(total));
    }

    private void togglePlayback() {
        // playState alternates between 0 and 1 and is pushed to playStatus before any player call.
        viewModel.playStatus.setValue(playState = playState == 0 ? 1 : 0);
        if (!playerStarted) {//没使用过播放器
            // With an empty current link no player call is made and playerStarted stays false, so
            // the next toggle tries the link again.
            if (!StringUtils.isEmpty(AudioHelper.getCurrentLink())) {
                playerHelper.play(AudioHelper.getCurrentLink());
                playerStarted = true;
                playerHelper.attachSeekBar(seekBar);
                playerHelper.setOnAudioPlayStateChangeListener(this);
            }
        } else {//开始播放/停止播放
            playerHelper.playOrPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the seek bar and listener first, so the destroyed page's views stop receiving
        // updates.
        playerHelper.attachSeekBar(null);
        playerHelper.setOnAudioPlayStateChangeListener(null);
        if (playState == 1) {
            // 仍在播放时把回调交还给 AudioHelper，并通知显示浮窗
            playerHelper.setOnAudioPlayStateChangeListener(AudioHelper.getPlayStateListener());
            LiveEventBus.get(LKeys.SHOW_FLOAT_WINDOW).post(0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_audio_store;
    }

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> dataMap) {
        // The ClickProxy instance becomes the layout's BR.click variable.
        dataMap.put(BR.click, new ClickProxy());
        return super.dataBinding(dataMap);
    }

    @Override
    public void initViews() {
        seekBar = findViewById(R.id.seekBar);
        // An active player uses the shared view model; otherwise a view model from getViewModel is
        // used.
        if (isAudioPlayerActive()) {
            viewModel = getSharedViewModel(AudioStoreViewModel.class);
        } else {
            viewModel = getViewModel(AudioStoreViewModel.class);
        }
        getBinding().setVariable(BR.vm, viewModel);
        // 播放器已在使用时接管其进度条和回调，否则开始播放
        if (isAudioPlayerActive()) {
            // Adopts the player's real state, so playState is 1 only when it is playing and 0
            // while it is still preparing.
            playState = playerHelper.isPlaying() ? 1 : 0;
            playerHelper.attachSeekBar(seekBar);
            playerHelper.setOnAudioPlayStateChangeListener(this);
            playerStarted = true;
        } else {
            // playState starts at 0, so this toggle sets it to 1 and plays the current link.
            togglePlayback();
        }
        // Name and cover are filled with fixed values here, not from the current item.
        viewModel.name.setValue("测试标题123456");
        viewModel.cover.setValue(FHUtils.getImageUrl(true));
        // Set after the branch so playStatus shows the adopted or toggled state.
        viewModel.playStatus.setValue(playState);
        // Both times start at 00:00 even when adopting a player; onProgressChanged fills them on
        // its next call.
        viewModel.currentTime.setValue("00:00");
        viewModel.totalTime.setValue("00:00");
        // The floating player is hidden while this page is open, and onDestroy asks for it again
        // if playback continues.
        AudioHelper.dismissFloating();
    }

    /**
     * True only when the player is playing or preparing, and AudioHelper reports the current item
     * as played.
     */
    public boolean isAudioPlayerActive() {
        return (playerHelper.isPlaying() || playerHelper.isPreparing()) && AudioHelper.isCurrentPlayed();
    }
}
