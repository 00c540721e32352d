package cn.solravia.lib_audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_audio.databinding.FragmentAudioPageBinding;
import cn.solravia.lib_audio.ui.AudioPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import backend.Backend;

/**
 * "发现" lists "我的关注" and the columns; a column's "全部" opens its list; a row opens the
 * album page with its header and the 目录/详情 tabs; collect and cancel change the collection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AudioListsTest extends AudioTestSupport {

    @Test
    public void browsesColumnsOpensAnAlbumAndCollectsIt() throws InterruptedException {
        logIn();
        openPage("发现");
        RecyclerView home = view(R.id.recyclerView);
        waitFor(() -> findText(home, "英文绘本") != null);

        // 我的关注 holds u1's one favourite as a card; then each column with its albums.
        View followed = row(home, "我的关注");
        assertFalse(followed.findViewById(R.id.textView_all).isShown());
        assertNotNull(findText(home, "三字经选读（示例）"));
        View column = row(home, "国学启蒙");
        assertTrue(column.findViewById(R.id.textView_all).isShown());
        assertNotNull(findText(home, "古诗十首（示例）"));
        assertNotNull(findText(home, "成语故事（示例）"));
        assertNotNull(findText(home, "Sample Picture Books（示例）"));

        // 全部 opens the column's own list.
        click(column.findViewById(R.id.textView_all));
        follow();
        assertEquals("国学启蒙", text(view(R.id.textView_title)));
        RecyclerView list = view(R.id.recyclerView);
        waitFor(() -> shownRows(list).size() == 3);
        assertEquals("3集", text(row(list, "三字经选读（示例）").findViewById(R.id.textView_count)));

        // A row opens the album page: header, 目录/详情, the numbered catalogue.
        click(row(list, "古诗十首（示例）"));
        follow();
        assertTrue(page() instanceof AudioPageFragment);
        waitFor(() -> "古诗十首（示例）".equals(text(view(R.id.textView_title))));
        assertEquals("示例音频：古诗朗读与讲解。", text(view(R.id.textView_introduction)));
        assertEquals("2集", text(view(R.id.textView_count)));
        assertNotNull(findText(view(R.id.tablayout), "目录"));
        assertNotNull(findText(view(R.id.tablayout), "详情"));
        waitFor(() -> findText(view(R.id.viewPager2), "春晓") != null);
        View first = (View) findText(view(R.id.viewPager2), "静夜思").getParent();
        assertEquals("0", text(first.findViewById(R.id.textView_number)));
        assertEquals("01:35", text(first.findViewById(R.id.textView_time)));

        // Collect, then cancel: the buttons follow and so does the collection.
        View collect = view(R.id.textView_collection);
        View cancel = view(R.id.textView_cancel);
        assertTrue(collect.isShown());
        assertFalse(cancel.isShown());
        click(collect);
        waitFor(cancel::isShown);
        assertFalse(collect.isShown());
        assertEquals(Arrays.asList("a1", "a2"), Backend.state().audioCollections.get(USER_ID));
        Thread.sleep(1100); // the app lets one collect tap through a second
        click(cancel);
        waitFor(collect::isShown);
        assertEquals(Arrays.asList("a1"), Backend.state().audioCollections.get(USER_ID));
    }

    @Test
    public void leavingAnAlbumBeforeItArrivesDoesNotCrash() {
        AudioPageFragment album;
        // the backend answers only once the page is gone
        synchronized (Backend.state()) {
            album = (AudioPageFragment) openPage("AudioPageFragment", AudioPageFragment.PAGE_ID_KEY, "a2");
            click(view(R.id.imageView_back));
            closeTopPage();
        }
        waitFor(() -> "a2".equals(((FragmentAudioPageBinding) album.getBinding()).getData().fhId));
        assertNoCrashLogged();
    }
}
