package cn.solravia.lib_audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_audio.helper.AudioHelper;
import cn.solravia.lib_audio.ui.AudioPageFragment;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.utils.AudioPlayerUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import backend.Backend;

import cn.solravia.TestSupport;

/**
 * Starts the backend stand-in and opens the module's pages by name in new page activities, as the
 * page framework does; follows the pages they open, clicks, idles the main looper and waits for
 * the io thread's answers. Every episode of the data file plays under ShadowMediaPlayer for its
 * own duration.
 */
public abstract class AudioTestSupport extends TestSupport {

    protected static final String USER_ID = "u1";
    private static final String TOKEN = "audio-test-token";
    /** How long the shadow player takes to prepare an episode. */
    protected static final int PREPARE_MS = 100;

    private final Deque<ActivityController<? extends XPageActivity>> pages = new ArrayDeque<>();
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void knowEpisodes() {
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> players.add(shadow));
        for (JsonObject album : Backend.state().albums.values()) {
            for (JsonElement e : album.getAsJsonArray("items")) {
                JsonObject episode = e.getAsJsonObject();
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                                Uri.parse(episode.get("link").getAsString())),
                        new ShadowMediaPlayer.MediaInfo(episode.get("durationMs").getAsInt(), PREPARE_MS));
            }
        }
    }

    /** The app's process ends here: the player goes, and with it what AudioHelper kept. */
    @After
    public void closePages() {
        while (!pages.isEmpty()) {
            pages.pop().pause().stop().destroy();
        }
        AudioPlayerUtil.release();
        AudioHelper.setAudioList(null);
        AudioHelper.setCurrentIndex(0);
        if (AudioHelper.getPlayMode() != 0) {
            AudioHelper.toggleMode();
        }
        AudioHelper.bindFloatingView(null);
        GlobalCache.clearUserCache();
    }

    /** Logs user u1 in: the backend knows the token, the app keeps the user as a login does. */
    protected static void logIn() {
        Backend.state().tokens.put(TOKEN, USER_ID);
        User user = new User();
        user.id = USER_ID;
        user.telphone = "13800000001";
        user.token = TOKEN;
        GlobalCache.saveUser(user);
    }

    /** Opens a page by name in a new activity, from a page activity, as PageOption does. */
    protected Fragment openPage(String name, String... keysAndValues) {
        ActivityController<XPageActivity> host = Robolectric.buildActivity(XPageActivity.class).setup();
        controllers.add(host);
        PageOption option = PageOption.to(name).setNewActivity(true);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            option.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        option.open(host.get());
        follow();
        return page();
    }

    /** Opens the album page and taps the episode's catalogue row: the player page opens and plays it. */
    protected void playFromAlbum(String albumId, String episode) {
        openPage("AudioPageFragment", AudioPageFragment.PAGE_ID_KEY, albumId);
        waitFor(() -> findText(view(R.id.viewPager2), episode) != null);
        click((View) findText(view(R.id.viewPager2), episode).getParent());
        follow();
    }

    /** The app's one media player. */
    protected ShadowMediaPlayer player() {
        assertEquals(1, players.size());
        return players.get(0);
    }

    /** What the player is given for an episode of the data file. */
    protected static DataSource episode(String id) {
        return DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("https://img.sample.example/audio/" + id + ".mp3"));
    }

    /** Goes to the page activity the app started: the one shown now is paused and stopped. */
    protected Fragment follow() {
        Intent intent = nextStartedActivity();
        assertNotNull("no page was opened", intent);
        ActivityController<? extends XPageActivity> top = pages.peek();
        if (top != null) {
            top.pause().stop();
        }
        pages.push(Robolectric.buildActivity(PageConfig.getInstance().getContainActivityClazz(), intent).setup());
        idle();
        return page();
    }

    /** Closes the page activity on top (after it finished, or as back does); the one below comes back. */
    protected void closeTopPage() {
        pages.pop().pause().stop().destroy();
        ActivityController<? extends XPageActivity> below = pages.peek();
        if (below != null) {
            below.restart().resume();
        }
        idle();
    }

    /** The app goes to the background (say, to a settings page) and comes back. */
    protected void leaveAndComeBack() {
        pages.peek().pause().stop().restart().resume();
        idle();
    }

    protected XPageActivity activity() {
        return pages.peek().get();
    }

    /** The page on top of the top activity. */
    protected Fragment page() {
        return page(activity());
    }

    protected <T extends View> T view(int id) {
        return page().requireView().findViewById(id);
    }

    /** A tap on a view that is shown. */
    public static void click(View view) {
        assertTrue("not shown: " + view, view.isShown());
        TestSupport.click(view);
    }

    /** Lets the app's clock run on (the player plays meanwhile). */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The rows the list shows now, as its page laid them out. */
    protected static List<View> shownRows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The first view below root (root too) that shows exactly this text, or null. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list that shows this text. */
    protected static View row(RecyclerView list, String text) {
        for (View row : shownRows(list)) {
            if (findText(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
