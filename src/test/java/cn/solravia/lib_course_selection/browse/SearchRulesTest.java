/*
 * Drives the search page, opened from the course tab's search icon, to check the history tags and
 * a search with no matches. Both tests first save an area and grade choice, then start the app and
 * open search through openSearch. The search helper fills the box, fires the keyboard's search
 * action and then idles, so each call adds exactly one search the page can record.
 */
package cn.solravia.lib_course_selection.browse;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.solravia.lib_course_selection.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Search history (newest first, at most ten, kept), and searches that find nothing. */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest extends BrowseTestSupport {

    @Test
    public void historyKeepsTheTenNewestSearchesNewestFirstAcrossVisits() {
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        View root = openSearch();
        // Eleven searches, 词1 to 词11, go past the ten-entry cap, so the oldest one, 词1, has to
        // drop out.
        for (int i = 1; i <= 11; i++) {
            search(root, "词" + i);
        }
        // Searching 词5 again moves it to the front instead of adding a second copy, so the list
        // stays at ten and 词4 now comes after 词6.
        search(root, "词5");

        List<String> expected = new ArrayList<>(List.of("词5", "词11", "词10", "词9", "词8", "词7", "词6", "词4", "词3", "词2"));
        assertEquals(expected, texts(root.findViewById(R.id.flowLayout_history), R.id.tv_tag));
        // Opening search a second time checks that both the order and the cap survive leaving the
        // page and coming back.
        View again = openSearch();
        assertEquals(expected, texts(again.findViewById(R.id.flowLayout_history), R.id.tv_tag));
    }

    @Test
    public void aKeywordWithoutMatchesShowsNoSuggestionsAndAnEmptyResult() {
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        View root = openSearch();
        EditText box = root.findViewById(R.id.et_search);
        box.requestFocus();
        box.setText("围棋");
        // Typing alone, before the search key is pressed, should already show the empty view and
        // add no keyword rows.
        waitFor(() -> root.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ViewGroup) root.findViewById(R.id.linearLayout_keyword_match)).getChildCount());

        search(root, "围棋");
        View results = root.findViewById(R.id.course_list_layout);
        waitFor(() -> results.findViewById(R.id.textView_empty).getVisibility() == View.VISIBLE);
    }

    private View openSearch() {
        click(courseTab().requireView(), R.id.imageView_search);
        return page(openStarted()).requireView();
    }

    /** Types the words and presses the keyboard's search key. */
    private static void search(View root, String words) {
        EditText box = root.findViewById(R.id.et_search);
        box.setText(words);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }
}
