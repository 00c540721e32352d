package cn.solravia.lib_audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.event.LKeys;

import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/**
 * The favourite-audio tab ("音频收藏", the audio tab of "我的收藏2") lists the collection;
 * the parent's 管理/完成 switches edit mode, select all ticks every row, delete counts the ticked
 * rows as its code does.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteAudioTest extends AudioTestSupport {

    @Test
    public void listsTheCollectionAndEditsIt() {
        logIn();
        Backend.state().audioCollections.put(USER_ID, new ArrayList<>(Arrays.asList("a1", "a2")));
        List<Integer> editTypes = new ArrayList<>();
        Observer<Integer> parent = editTypes::add;
        LiveEventBus.get(LKeys.COLLECTION_EDIT_TYPE, Integer.class).observeForever(parent);
        try {
            openPage("音频收藏");
            RecyclerView list = view(R.id.recyclerView);
            waitFor(() -> shownRows(list).size() == 2);

            // Newest favourite first, with its episodes; the parent is told to offer 管理.
            assertEquals("古诗十首（示例）", text(shownRows(list).get(0).findViewById(R.id.textView_name)));
            assertEquals("2集", text(shownRows(list).get(0).findViewById(R.id.textView_count)));
            assertEquals("三字经选读（示例）", text(shownRows(list).get(1).findViewById(R.id.textView_name)));
            assertEquals(Integer.valueOf(1), editTypes.get(editTypes.size() - 1));
            assertEquals(View.GONE, shownRows(list).get(0).findViewById(R.id.checkBox).getVisibility());
            View editBar = view(R.id.textView_delete);
            assertFalse(editBar.isShown());

            // A row tap in normal mode names the audio.
            click(shownRows(list).get(1));
            assertEquals("三字经选读（示例）", latestToast());

            // 管理: check boxes and the edit bar; the parent is told to offer 完成.
            LiveEventBus.get(LKeys.COLLECTION_MANAGE).post(0);
            idle();
            assertEquals(Integer.valueOf(2), editTypes.get(editTypes.size() - 1));
            assertTrue(editBar.isShown());
            click(view(R.id.textView_delete));
            assertEquals("请先选择音频课程", latestToast());

            // Ticking every row ticks select all; delete counts the ticked rows.
            CheckBox selectAll = ((View) editBar.getParent()).findViewById(R.id.checkBox);
            click(shownRows(list).get(0).findViewById(R.id.checkBox));
            assertFalse(selectAll.isChecked());
            click(shownRows(list).get(1).findViewById(R.id.checkBox));
            assertTrue(selectAll.isChecked());
            click(view(R.id.textView_delete));
            assertEquals("删除-->2", latestToast());

            // Unticking one row unticks select all; select all ticks them again.
            click(shownRows(list).get(0).findViewById(R.id.checkBox));
            assertFalse(selectAll.isChecked());
            click(selectAll);
            assertTrue(((CheckBox) shownRows(list).get(0).findViewById(R.id.checkBox)).isChecked());
            assertTrue(((CheckBox) shownRows(list).get(1).findViewById(R.id.checkBox)).isChecked());

            // 完成: back to the plain list, nothing ticked.
            LiveEventBus.get(LKeys.COLLECTION_MANAGE).post(0);
            idle();
            assertEquals(Integer.valueOf(1), editTypes.get(editTypes.size() - 1));
            assertFalse(editBar.isShown());
            assertEquals(View.GONE, shownRows(list).get(0).findViewById(R.id.checkBox).getVisibility());
            assertFalse(((CheckBox) shownRows(list).get(0).findViewById(R.id.checkBox)).isChecked());
        } finally {
            LiveEventBus.get(LKeys.COLLECTION_EDIT_TYPE, Integer.class).removeObserver(parent);
        }
    }
}
