/*
 * Checks the teacher's intro video. The test opens the teacher page from the course page and taps
 * its video area. It takes the VideoPlayerActivity intent and builds that activity from it. It
 * checks that the player starts with the teacher's mp4 URL, that fullscreen and back switch the
 * orientation, and that the back button finishes the activity. Destroying the activity clears
 * GSYVideoManager.playing.
 */
package cn.solravia.lib_course_selection.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.activity.VideoPlayerActivity;
import cn.solravia.lib_course_selection.view.FHVideoPlayer;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The teacher's video in VideoPlayerActivity on the player stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest extends MiscTestSupport {

    @Test
    public void theTeachersVideoPlaysFullscreenAndBackCloses() {
        openPurchaseEntry();
        View course = openCoursePage("三年级数学提高班（示例）");
        tapRow(rowWith(course, "王示例"));
        View teacher = page(openStarted()).requireView();
        waitFor(() -> shows(teacher, "数学教研组"));
        click(teacher.findViewById(R.id.relativeLayout_video));

        Intent intent = nextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the activity is built from it and set up
        // here to actually run it.
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        VideoPlayerActivity player = controller.get();
        FHVideoPlayer view = player.findViewById(R.id.video_player);
        // Playback begins during setup, so the shared playing reference is already this player's
        // view.
        assertSame(view, GSYVideoManager.playing);
        assertEquals("https://img.sample.example/teacher/tc1-intro.mp4", ReflectionHelpers.getField(view, "url"));

        click(view.getFullscreenButton());
        // Fullscreen requests landscape orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        // back leaves landscape first, then closes the player
        player.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        // The first back only restores portrait and does not finish the activity.
        assertFalse(player.isFinishing());
        click(view.getBackButton());
        assertTrue(player.isFinishing());
        controller.pause().stop().destroy();
        // After destroy, the manager no longer holds a playing player.
        assertNull(GSYVideoManager.playing);
    }
}
