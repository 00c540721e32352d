/*
 * Robolectric tests that drive the audio pages through AudioTestSupport. Each test seeds or reads
 * Backend.state(), opens a page by name, taps views and idles the main looper or waits for the
 * backend's answers. It then checks the screen, the shadow media player, AudioHelper or the
 * backend's collections. The support class's @After releases the player and resets AudioHelper, so
 * every test starts with no playback and order play mode.
 */
package cn.solravia.lib_audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_audio.helper.AudioHelper;
import cn.solravia.lib_audio.ui.AudioListFragment;
import cn.solravia.lib_audio.ui.AudioPageFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import backend.Backend;

/** The rules and error paths the audio jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AudioRulesTest extends AudioTestSupport {

    /** A column of 22 albums pages by 20: page 2 adds its 2 rows only, and page 3 ends the loading. */
    @Test
    public void columnListPagesByTwentyAndStopsAtTheEnd() {
        // Adds 21 albums of kind ak2, keyed by their fhId. The 22 rows asserted below need one
        // more album of this kind already in the backend's state.
        for (int i = 1; i <= 21; i++) {
            JsonObject album = new JsonObject();
            album.addProperty("fhId", "p" + i);
            album.addProperty("kindId", "ak2");
            album.addProperty("name", "绘本" + i);
            album.add("items", new JsonArray());
            Backend.state().albums.put("p" + i, album);
        }
        // Opens the column page for kind ak2. Its first request returns the first page of 20 rows.
        openPage("AudioListFragment", AudioListFragment.PAGE_TITLE, "英文绘本", AudioListFragment.PAGE_ID, "ak2");
        RecyclerView list = view(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 20);

        // A scroll far past the end asks for page 2, which brings only the remaining 2 rows: 20 +
        // 2 = 22.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        idle();
        // A second scroll asks for page 3, which is empty. The refresh layout then shows its
        // no-more-data text, and the count stays at 22.
        list.scrollBy(0, 100000);
        idle();
        assertNotNull(findText(list, "绘本21"));
        waitFor(() -> findText(view(R.id.refreshLayout), "没有更多数据了") != null);
        assertEquals(22, list.getAdapter().getItemCount());
    }

    /** Collect needs a logged-in user: without one the login page opens and nothing changes. */
    @Test
    public void collectWithoutLoginOpensTheLoginPage() {
        // No logIn here, so GlobalCache holds no user, as left by the last test's @After.
        openPage("AudioPageFragment", AudioPageFragment.PAGE_ID_KEY, "a2");
        waitFor(() -> view(R.id.textView_collection).isShown());
        click(view(R.id.textView_collection));
        // The login page opens as a new page activity, named in the intent's page-name extra.
        assertEquals("LoginFragment", nextStartedActivity().getStringExtra(XPageActivity.KEY_PAGE_NAME));
        assertTrue(view(R.id.textView_collection).isShown());
        // The backend's list for u1 is still just a1, so no collect request changed it.
        assertEquals(Arrays.asList("a1"), Backend.state().audioCollections.get(USER_ID));
    }

    /** A collected album offers cancel; a collect shows in 我的关注 once "发现" comes back. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void collectShowsInTheFollowedSectionWhenDiscoverComesBack() {
        // The tall screen from @Config lets the home list lay out both rows, because row() only
        // looks at children the list has laid out.
        logIn();
        openPage("发现");
        RecyclerView home = view(R.id.recyclerView);
        waitFor(() -> findText(home, "古诗十首（示例）") != null);
        View followed = row(home, "三字经选读（示例）");
        assertNull(findText(followed, "古诗十首（示例）"));

        // Taps the album in the followed row. It is a1, already collected, so its page shows
        // cancel instead of collect.
        click((View) findText(followed, "三字经选读（示例）").getParent());
        follow();
        waitFor(() -> view(R.id.textView_cancel).isShown());
        assertFalse(view(R.id.textView_collection).isShown());
        closeTopPage();

        // Opens a2, which is not collected, from its own row on the home list.
        click(row(home, "古诗十首（示例）"));
        follow();
        waitFor(() -> "古诗十首（示例）".equals(text(view(R.id.textView_title))) && view(R.id.textView_collection).isShown());
        click(view(R.id.textView_collection));
        waitFor(() -> view(R.id.textView_cancel).isShown());
        // Closing the album page restarts and resumes 发现. The home list is fetched again, because
        // its rows are rebuilt with the new collection.
        closeTopPage();
        RecyclerView reloaded = view(R.id.recyclerView);
        waitFor(() -> findText(row(reloaded, "三字经选读（示例）"), "古诗十首（示例）") != null);
    }

    /** An album that is gone: the page says so, and a tap on collect sends nothing. */
    @Test
    public void collectOnAnAlbumThatIsGoneDoesNothing() {
        logIn();
        // No album has the id gone, so the page only shows its not-found toast.
        openPage("AudioPageFragment", AudioPageFragment.PAGE_ID_KEY, "gone");
        waitFor(() -> "音频不存在".equals(latestToast()));
        click(view(R.id.textView_collection));
        answered();
        assertTrue(view(R.id.textView_collection).isShown());
        assertEquals(Arrays.asList("a1"), Backend.state().audioCollections.get(USER_ID));
    }

    /** The favourites need a logged-in user: without one the page says why and shows its empty text. */
    @Test
    public void favouritesWithoutLoginShowTheEmptyText() {
        openPage("音频收藏");
        waitFor(() -> view(R.id.textView_empty).isShown());
        assertEquals("您还没有收藏音频课程呦", text(view(R.id.textView_empty)));
        assertEquals("登录已失效，请重新登录", latestToast());
    }

    /** In order, an episode's end plays the next and the last one's end stops; single loop goes on. */
    @Test
    public void anEpisodesEndFollowsThePlayMode() {
        // The idle times assume a first episode of 95000 ms and a second of 88000 ms. The first
        // plays to its end, the next then needs PREPARE_MS to prepare, and a2-2 is playing.
        playFromAlbum("a2", "静夜思");
        idleFor(PREPARE_MS + 95000 + 50);
        idleFor(PREPARE_MS + 50);
        assertEquals(episode("a2-2"), player().getDataSource());
        assertTrue(player().isReallyPlaying());
        // a2-2 is the album's last episode, so its end stops playback and the play button comes
        // back.
        idleFor(88000 + 50);
        assertFalse(player().isReallyPlaying());
        assertTrue(view(R.id.imageView_play).isShown());

        // Switches to single loop. After a restart, a2-2 has run past its 88000 ms end and is
        // still playing, and the index stays 1.
        click(view(R.id.imageView_mode_order));
        click(view(R.id.imageView_play));
        idleFor(PREPARE_MS + 88000 + 1000);
        assertEquals(episode("a2-2"), player().getDataSource());
        assertTrue(player().isReallyPlaying());
        assertEquals(1, AudioHelper.getCurrentIndex());
    }

    /** Dragging the seek bar moves the player there. */
    @Test
    public void draggingTheSeekBarSeeks() {
        playFromAlbum("a3", "守株待兔");
        idleFor(PREPARE_MS + 50);
        SeekBar seekBar = view(R.id.seekBar);
        // The listener the seek bar page set on the bar. The three calls below replay a user's
        // drag in order: start, a user change to 60000, stop.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(seekBar);
        seekBar.setProgress(60000);
        drag.onProgressChanged(seekBar, 60000, true);
        drag.onStopTrackingTouch(seekBar);
        idleFor(1000);
        // The position is at least 60000 because the clock ran 1000 ms more after the seek.
        assertTrue(player().getCurrentPositionRaw() >= 60000);
        // A time from 60 s to 69 s shows as 01:0x.
        assertTrue(text(view(R.id.textView_current_time)).startsWith("01:0"));
    }
}
