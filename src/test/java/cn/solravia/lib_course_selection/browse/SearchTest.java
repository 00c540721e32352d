/*
 * Follows one search session in order, each step using the screen the step before it left. First
 * the hot words load. Then typing a keyword lists matching course titles with the keyword
 * coloured. Tapping a suggestion runs the search, shows only that course and records it as the
 * single history tag. The back arrow then clears the history, both from the screen and from
 * CacheHelper.
 */
package cn.solravia.lib_course_selection.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.helper.CacheHelper;

import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Search from the 选课 tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends BrowseTestSupport {

    @Test
    public void searchSuggestsWithTheKeywordMarkedShowsResultsAndKeepsHistory() {
        saveChoice("3", "示例市", "3", "三年级");
        startApp();
        click(courseTab().requireView(), R.id.imageView_search);
        XPageActivity search = openStarted();
        View root = page(search).requireView();
        // The hot words load asynchronously, so the test waits for 数学提高 before typing.
        waitFor(() -> shows(root.findViewById(R.id.flowLayout_hot), "数学提高"));

        EditText box = root.findViewById(R.id.et_search);
        box.requestFocus();
        box.setText("数学");
        ViewGroup suggestions = root.findViewById(R.id.linearLayout_keyword_match);
        waitFor(() -> shows(suggestions, "三年级数学提高班（示例）"));
        TextView suggestion = withText(suggestions, "三年级数学提高班（示例）");
        Spanned marked = (Spanned) suggestion.getText();
        ForegroundColorSpan span = marked.getSpans(0, marked.length(), ForegroundColorSpan.class)[0];
        // The span runs from 3 to 5 in 三年级数学提高班（示例）, which is exactly 数学, right after the three
        // characters of 三年级.
        assertEquals(3, marked.getSpanStart(span));
        assertEquals(5, marked.getSpanEnd(span));
        assertEquals(root.getContext().getColor(R.color.color_red_01), span.getForegroundColor());

        // The tap goes to the suggestion's parent row. It searches for the full title, so the
        // basic class drops out and the full title becomes the only history entry.
        click((View) suggestion.getParent());
        View results = root.findViewById(R.id.course_list_layout);
        waitFor(() -> shows(results, "三年级数学提高班（示例）"));
        assertTrue(!shows(results, "三年级数学基础班（示例）"));
        assertEquals(List.of("三年级数学提高班（示例）"), texts(root.findViewById(R.id.flowLayout_history), R.id.tv_tag));

        // After back, the tags are removed and the cached history reads as null.
        click(root, R.id.imageView_back);
        assertEquals(0, ((ViewGroup) root.findViewById(R.id.flowLayout_history)).getChildCount());
        assertNull(CacheHelper.getHistorySearch());
    }
}
