/*
 * Keeps playlist state for the whole process in static fields: the list, current index, last
 * started index and play mode. Also drives a floating mini-player window through EasyFloat.
 * Callers set the list with setAudioList, then use play, nextLink, previousLink or getCurrentLink;
 * each of these that finds an item marks it as played and refreshes the window. playStateListener
 * updates the window's icon and time text, and on completion calls playByMode to advance or
 * repeat. bindFloatingView caches the window's views when EasyFloat builds the layout, and all
 * later refreshes go through those cached references.
 */
package cn.solravia.lib_audio.helper;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.solravia.lib_audio.R;
import cn.solravia.lib_audio.adapter.model.CatalogueItem;
import cn.solravia.lib_audio.ui.AudioPlayingPageFragment;
import cn.solravia.lib_common.App;
import cn.solravia.lib_common.utils.AudioPlayerUtil;
import cn.solravia.lib_common.utils.FHUtils;

import com.bumptech.glide.Glide;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.zaaach.audioplayerhelper.OnAudioPlayStateChangeListener;

import java.util.ArrayList;

/**
 * 音频辅助工具类
 * 主要用于维护音频列表的状态，以及播放音频列表的控制
 */
public class AudioHelper {

    /**
     * 音频列表
     */
    private static ArrayList<CatalogueItem> audioList;

    /**
     * 当前需要播放的音频下标
     */
    private static int currentIndex;

    /**
     * 播放完成的音频下标
     */
    private static int playedIndex = -1;

    /**
     * 播放模式
     * 默认0为顺序播放，1为单曲循环
     */
    private static int playMode;

    // 悬浮窗标签常量
    public static final String FLOATING_TAG = "FloatingAudioPlaying";

    /**
     * The window and its child views stay null until bindFloatingView runs, so every reader checks
     * for null first.
     */
    private static View floatingView;
    private static ImageView playPauseView;
    private static TextView timeView;
    private static ImageView coverView;
    private static TextView nameView;
    /**
     * Set when the user agrees to grant the overlay permission, so restorePermissionState can
     * check the outcome once.
     */
    private static boolean pendingOverlayPermission;

    private static OnAudioPlayStateChangeListener playStateListener
            = new OnAudioPlayStateChangeListener() {
        /**
         * 播放完成，如果是顺序播放则继续播放下一个音频；如果是单曲循环则继续播放当前的音频
         */
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Completion is the only event here that starts further playback; the other callbacks
            // only update the window.
            playByMode();
        }

        /**
         * 暂停播放
         */
        @Override
        public void onPause(MediaPlayer mp) {
            // Events can arrive before the window is built, so each icon update checks for a bound
            // view.
            if (getPlayPauseView() != null) {
                getPlayPauseView().setImageResource(R.mipmap.icon_play_float);
            }
        }

        /**
         * 停止播放
         */
        @Override
        public void onStop(MediaPlayer mp) {
            if (getPlayPauseView() != null) {
                getPlayPauseView().setImageResource(R.mipmap.icon_play_float);
            }
        }

        @Override
        public void onPrepared(MediaPlayer mp) {

        }

        /**
         * 播放准备完成
         *
         * @param duration 音频总时长
         */
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int duration) {

        }

        /**
         * 播放失败，停止播放
         *
         * @param message 失败提示
         */
        @Override
        public void onError(String message) {
            if (getPlayPauseView() != null) {
                getPlayPauseView().setImageResource(R.mipmap.icon_play_float);
            }
        }

        @Override
        public void onStart(MediaPlayer mp) {
            if (getPlayPauseView() != null) {
                getPlayPauseView().setImageResource(R.mipmap.icon_pause_float);
            }
        }

        @Override
        public void onProgressChanged(MediaPlayer mp, @Nullable SeekBar seekBar, boolean fromUser, int progress, int max) {
            if (getTimeView() != null) {
                // Progress and max come from the player, giving text of the form current / total.
                String time = FHUtils.formatDuration(progress) + " / " + FHUtils.formatDuration(max);

                getTimeView().setText(time);
            }
        }
    };

    /**
     * 添加悬浮窗
     */
    private static void showFloating() {
        // A null floatingView means the window was never built; otherwise the existing window is
        // refreshed and shown again by its tag.
        if (getFloatingView() == null) {
            // Puts the window's top 100 dp above the screen bottom; if the screen is 2000 px tall
            // and 100 dp is 300 px, offsetY is 1700.
            int offsetY = FHUtils.getScreenHeight(App.getAppContext()) - FHUtils.dpToPx(App.getAppContext(), 100.0F);
            // The tag set here is what later show and hide calls use to find this window.
            EasyFloat.with(App.getAppContext())
                    .setTag(FLOATING_TAG)
                    .setShowPattern(ShowPattern.FOREGROUND)
                    .setMatchParent(true, false)
                    .setLocation(0, offsetY)
                    .setAnimator(null)
                    .setLayout(R.layout.item_floating_view, new OnInvokeView() {
                        @Override
                        public void invoke(View view) {
                            bindFloatingView(view);
                        }
                    })
                    .show();

        } else {
            refreshFloatingView();
            // 显示悬浮窗
            EasyFloat.show(FLOATING_TAG);
        }
    }

    /**
     * 悬浮窗关闭时的回调
     */
    public static void onFloatingClose() {
    }

    /**
     * 绑定悬浮窗
     */
    public static void bindFloatingView(View view) {
        // Stored before the null check, so passing null also clears the cached window.
        floatingView = view;
        if (floatingView != null) {
            timeView = floatingView.findViewById(R.id.textView_time);
            nameView = floatingView.findViewById(R.id.textView_name);
            coverView = floatingView.findViewById(R.id.riv_cover);
            playPauseView = floatingView.findViewById(R.id.imageView_start_pause);

            View closeView = floatingView.findViewById(R.id.imageView_close);
            if (closeView != null) {
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Close stops playback, then hides the window; floatingView stays set, so
                        // the next showFloating takes the show-by-tag branch.
                        stopPlaying();

                        dismissFloating();

                        onFloatingClose();
                    }
                });
            }

            if (playPauseView != null) {
                playPauseView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Preparing counts as playing unless it is paused, so a tap during loading
                        // pauses and the next one resumes. When the player is stopped or idle,
                        // neither branch runs.
                        if ((AudioPlayerUtil.getInstance().isPreparing() && !AudioPlayerUtil.getInstance().isPaused()) || AudioPlayerUtil.getInstance().isPlaying()) {

                            AudioPlayerUtil.getInstance().pause();

                            getPlayPauseView().setImageResource(R.mipmap.icon_play_float);
                        } else if (AudioPlayerUtil.getInstance().isPaused()) {
                            AudioPlayerUtil.getInstance().resume();

                            getPlayPauseView().setImageResource(R.mipmap.icon_pause_float);

                        }
                    }
                });
            }

            floatingView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the window body opens the full playing page in a new activity over
                    // the topmost activity.
                    PageOption.to(AudioPlayingPageFragment.class)
                            .setAnim(CoreAnim.present)
                            .setNewActivity(true)
                            .open(XPageActivity.getTopActivity());
                }
            });

            // Fills the newly bound views at once with the current item and play state.
            refreshFloatingView();
        }
    }

    /**
     * 更新悬浮窗信息
     */
    private static void refreshFloatingView() {
        // Refreshing needs every cached view; before bindFloatingView has found them all it does
        // nothing.
        if (floatingView == null || timeView == null || nameView == null || coverView == null || playPauseView == null) {
            return;
        }

        CatalogueItem item = getCurrentItem();

        if (item != null) {
            // Time shows 00:00 against the item's listed duration until progress callbacks
            // overwrite it.
            String time = "00:00 / " + item.time;
            timeView.setText(time);
            nameView.setText(item.name);

            Glide.with(App.getAppContext())
                    .load(FHUtils.getImageUrl(true))
                    .into(coverView);
        }

        // Here preparing counts as playing even when paused, unlike the tap handler; if none of
        // the three states holds, the icon is left as it was.
        if (AudioPlayerUtil.getInstance().isPreparing() || AudioPlayerUtil.getInstance().isPlaying()) {

            getPlayPauseView().setImageResource(R.mipmap.icon_pause_float);

        } else if (AudioPlayerUtil.getInstance().isPaused()) {
            getPlayPauseView().setImageResource(R.mipmap.icon_play_float);
        }
    }

    public static ImageView getPlayPauseView() {
        return playPauseView;
    }

    public static View getFloatingView() {
        return floatingView;
    }

    public static TextView getTimeView() {
        return timeView;
    }

    /**
     * 判断当前音频是否已播放
     */
    public static boolean isCurrentPlayed() {
        // True when the current index is the one last handed out for playback; the selection
        // methods set both indexes to the same value.
        return playedIndex == currentIndex;
    }

    /**
     * 显示悬浮窗，请先调用{@link #setAudioList(ArrayList)}
     */
    public static void showFloatingWithPermission() {
        // 权限判断
        if (PermissionUtils.checkPermission(App.getAppContext())) {
            // With the overlay permission already granted the window is shown directly; otherwise
            // a dialog asks first.
            showFloating();
        } else {

            // Confirming flags the pending request and calls showFloating while the permission is
            // still missing; cancelling stops playback.
            DialogLoader.getInstance()
                    .showConfirmDialog(XPageActivity.getTopActivity(), null, "音频播放中，需要您授权悬浮窗权限。", "去开启", (dialog, which) -> {
                        dialog.dismiss();
                        //请求权限
                        pendingOverlayPermission = true;
                        showFloating();
                    }, "取消", (dialog, which) -> {
                        dialog.dismiss();
                        stopPlaying();
                    });

        }
    }

    /**
     * Acts once per pending request: the flag is cleared first, and playback stops if the overlay
     * permission is still not granted.
     */
    public static void restorePermissionState() {
        if (pendingOverlayPermission) {
            pendingOverlayPermission = false;
            if (!PermissionUtils.checkPermission(App.getAppContext())) {
                //跳过权限申请
                stopPlaying();
            }
        }
    }

    public static void stopPlaying() {
        // Stop is sent only while preparing or playing; a paused player is left as it is.
        if (AudioPlayerUtil.getInstance().isPreparing() || AudioPlayerUtil.getInstance().isPlaying()) {
            AudioPlayerUtil.getInstance().stop();
        }
    }

    public static void play(CatalogueItem item) {
        if (item != null) {
            // selectItem moves the index to this item and returns its link, or an empty string
            // when no list is set.
            AudioPlayerUtil.getInstance().play(selectItem(item));
        }
    }

    public static OnAudioPlayStateChangeListener getPlayStateListener() {
        return playStateListener;
    }

    public static void setCurrentIndex(int currentIndex) {
        AudioHelper.currentIndex = currentIndex;
    }

    public static ArrayList<CatalogueItem> getAudioList() {
        return audioList;
    }

    /**
     * 设置音频列表
     */
    public static void setAudioList(ArrayList<CatalogueItem> audioList) {
        AudioHelper.audioList = audioList;
    }

    public static int getCurrentIndex() {
        return currentIndex;
    }

    public static CatalogueItem getCurrentItem() {
        return getItem(currentIndex);
    }

    public static CatalogueItem getItem(int index) {
        // A missing list or an out-of-range or negative index yields null instead of an exception;
        // index 3 on a 3-item list returns null.
        if (audioList == null || index >= audioList.size() || index < 0) {
            return null;
        } else {
            return audioList.get(index);
        }
    }

    /**
     * 音频下标随之变化
     *
     * @param item 选中的音频
     */
    public static String selectItem(CatalogueItem item) {
        if (item != null && audioList != null) {
            // The position comes from an equals lookup in the current list.
            currentIndex = audioList.indexOf(item);

            // 表示当前音频将要播放
            playedIndex = currentIndex;

            //更新悬浮窗
            refreshFloatingView();

            return item.link;
        }

        return "";
    }

    /**
     * 获取当前音频
     */
    public static String getCurrentLink() {
        CatalogueItem item = getItem(currentIndex);

        if (item != null) {
            // 表示当前音频将要播放
            playedIndex = currentIndex;

            //更新悬浮窗
            refreshFloatingView();

            return item.link;
        }

        return null;
    }

    /**
     * 获取上一个音频
     */
    public static String previousLink() {
        // Pre-decrement moves currentIndex before the lookup, so from index 2 this reads item 1.
        CatalogueItem item = getItem(--currentIndex);

        if (item != null) {
            // 表示当前音频将要播放
            playedIndex = currentIndex;

            //更新悬浮窗
            refreshFloatingView();

            return item.link;
        }

        return null;
    }

    /**
     * 获取下一个音频
     */
    public static String nextLink() {
        // Pre-increment moves currentIndex before the lookup, so from index 1 this reads item 2.
        CatalogueItem item = getItem(++currentIndex);

        if (item != null) {
            // 表示当前音频将要播放
            playedIndex = currentIndex;

            //更新悬浮窗
            refreshFloatingView();

            return item.link;
        }

        return null;
    }

    /**
     * 判断是否有上一个音频
     */
    public static boolean hasPrevious() {
        return currentIndex > 0;
    }

    /**
     * 判断是否有下一个音频
     */
    public static boolean hasNext() {
        // With 5 items, hasNext is true for indexes 0 to 3 and false at 4.
        return audioList != null && currentIndex < audioList.size() - 1;
    }

    public static int getPlayMode() {
        return playMode;
    }

    /**
     * 切换播放模式
     */
    public static void toggleMode() {
        // Flips between 0 and 1; any other value becomes 0.
        playMode = playMode == 0 ? 1 : 0;
    }

    /**
     * 根据播放模式播放下一个音频
     */
    public static void playByMode() {
        // Single loop replays the current link; sequential mode on the last item starts nothing,
        // so playback ends there.
        if (playMode == 1) {     //单曲循环
            // 仍然播放当前音频
            AudioPlayerUtil.getInstance().play(getCurrentLink());
        } else if (playMode == 0 && hasNext()) { //顺序播放，并且有下一个音频
            // 播放下一个音频
            AudioPlayerUtil.getInstance().play(nextLink());
        }
    }

    public static void dismissFloating() {
        // Only hides the window by tag; floatingView and its child references stay cached.
        EasyFloat.hide(FLOATING_TAG);
    }
}
