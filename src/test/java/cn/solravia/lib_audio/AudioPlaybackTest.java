package cn.solravia.lib_audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.solravia.lib_audio.helper.AudioHelper;
import cn.solravia.lib_audio.ui.AudioPlayingPageFragment;

import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;

/**
 * A catalogue row opens the player, which plays the album in order; play/pause, previous,
 * next, play mode, the playlist sheet and the seek bar follow the player. Leaving while it plays
 * brings the floating mini player, after the overlay permission is asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AudioPlaybackTest extends AudioTestSupport {

    private void waitPrepared() {
        idleFor(PREPARE_MS + 50);
        assertTrue(player().isReallyPlaying());
    }

    @Test
    public void playsTheAlbumAndGoesOnInTheMiniPlayer() {
        // A catalogue row opens the player, which starts that episode.
        playFromAlbum("a1", "第一集 开篇");
        assertTrue(page() instanceof AudioPlayingPageFragment);
        waitPrepared();
        assertEquals(episode("a1-1"), player().getDataSource());
        SeekBar seekBar = view(R.id.seekBar);
        assertEquals(185000, seekBar.getMax());
        assertEquals("03:05", text(view(R.id.textView_total_time)));
        View play = view(R.id.imageView_play);
        View pause = view(R.id.imageView_pause);
        assertTrue(pause.isShown());
        assertFalse(play.isShown());

        // The seek bar and the time follow the player.
        idleFor(2000);
        assertTrue(seekBar.getProgress() >= 2000);
        assertEquals("00:02", text(view(R.id.textView_current_time)));

        // Pause, play.
        click(pause);
        assertFalse(player().isReallyPlaying());
        assertTrue(play.isShown());
        click(play);
        assertTrue(player().isReallyPlaying());
        assertTrue(pause.isShown());

        // Next and previous.
        click(view(R.id.imageView_next));
        waitPrepared();
        assertEquals(episode("a1-2"), player().getDataSource());
        assertEquals("03:21", text(view(R.id.textView_total_time)));
        click(view(R.id.imageView_previous));
        waitPrepared();
        assertEquals(episode("a1-1"), player().getDataSource());

        // Play mode: sequential, then single loop.
        View order = view(R.id.imageView_mode_order);
        View loop = view(R.id.imageView_mode_loop);
        assertTrue(order.isShown());
        assertFalse(loop.isShown());
        click(order);
        assertTrue(loop.isShown());
        assertFalse(order.isShown());
        assertEquals(1, AudioHelper.getPlayMode());

        // The playlist sheet marks what plays; a row plays its episode.
        click(view(R.id.imageView_play_list));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        LinearLayout playList = sheet.findViewById(R.id.linearLayout);
        assertEquals(3, playList.getChildCount());
        TextView current = playList.getChildAt(0).findViewById(R.id.textView_name);
        assertEquals("第一集 开篇", text(current));
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.color_red_01), current.getCurrentTextColor());
        click(playList.getChildAt(2));
        assertFalse(sheet.isShowing());
        waitPrepared();
        assertEquals(episode("a1-3"), player().getDataSource());
        assertEquals(2, AudioHelper.getCurrentIndex());

        // Leaving while it plays: the overlay permission is asked for, then the mini player shows.
        click(view(R.id.imageView_back));
        assertTrue(activity().isFinishing());
        closeTopPage();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = nextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        leaveAndComeBack();
        View mini = AudioHelper.getFloatingView();
        assertNotNull(mini);
        assertTrue(mini.isShown());
        assertEquals("第三集 礼仪", text(mini.findViewById(R.id.textView_name)));
        idleFor(1000);
        assertTrue(text(mini.findViewById(R.id.textView_time)).endsWith(" / 02:56"));

        // Its play/pause, a tap that reopens the player, and close, which stops playing.
        click(mini.findViewById(R.id.imageView_start_pause));
        assertFalse(player().isReallyPlaying());
        click(mini.findViewById(R.id.imageView_start_pause));
        assertTrue(player().isReallyPlaying());
        click(mini);
        assertEquals("AudioPlayingPageFragment", nextStartedActivity().getStringExtra(XPageActivity.KEY_PAGE_NAME));
        click(mini.findViewById(R.id.imageView_close));
        assertFalse(mini.isShown());
        assertFalse(player().isReallyPlaying());
    }

    /** On a slow network: pause while the episode still loads, then play; it plays once loaded. */
    @Test
    public void playAfterAPauseWhileLoadingPlaysOnceLoaded() {
        ShadowMediaPlayer.addMediaInfo(episode("a1-1"), new ShadowMediaPlayer.MediaInfo(185000, 1000));
        playFromAlbum("a1", "第一集 开篇");
        click(view(R.id.imageView_pause));
        click(view(R.id.imageView_play));
        idleFor(1000);
        assertTrue(player().isReallyPlaying());
        assertTrue(view(R.id.imageView_pause).isShown());
    }
}
