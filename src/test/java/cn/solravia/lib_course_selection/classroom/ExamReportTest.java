/*
 * Drives the exam screens in Robolectric with the ClassroomTestSupport helpers, reading and
 * editing the in-process Backend state. The first test walks from 我的 through score query,
 * transcript, the paper report list and one report's detail, checking each page's fragment type
 * and its visible text. The other tests open the detail page straight from exam and paper ids: one
 * after deleting the score-range list from the backend data, and one while the backend is held so
 * its answer arrives after the page is gone. The last test checks that an exam not yet open for
 * queries is disabled and starts no activity.
 */
package cn.solravia.lib_course_selection.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.graphics.drawable.GradientDrawable;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment2.ui.exam.EvaluationReportDetailFragment;
import cn.solravia.lib_course_selection.fragment2.ui.exam.EvaluationReportPageFragment;
import cn.solravia.lib_course_selection.fragment2.ui.exam.ScoreQueryPageFragment;
import cn.solravia.lib_course_selection.fragment2.ui.exam.TranscriptPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** Exams from the 我的 tab: transcript, evaluation reports and a report's charts. */
@RunWith(RobolectricTestRunner.class)
public class ExamReportTest extends ClassroomTestSupport {

    @Test
    public void anOpenExamLeadsToItsTranscriptAndPaperReports() {
        // Index 2 is the 我的 tab, which holds the score query entry.
        openMainTab(2);
        click(R.id.layout_result_inquiry);
        followNewActivity();
        assertTrue(page() instanceof ScoreQueryPageFragment);
        // The exam list loads asynchronously, so the test polls until the row appears before
        // tapping its button.
        waitFor(() -> shown("三年级春季期中测评（示例）") != null);
        tap("查看成绩");

        followNewActivity();
        assertTrue(page() instanceof TranscriptPageFragment);
        waitFor(() -> shown("小明（示例）的成绩单") != null);
        String transcript = pageText();
        // 186 is the sum of the two subject scores, 95 + 91.
        assertTrue(transcript, transcript.contains("总分|186|数学|100|95|语文|100|91"));
        tap("查看测评报告");

        followNewActivity();
        assertTrue(page() instanceof EvaluationReportPageFragment);
        waitFor(() -> shown("数学测评报告（示例）") != null);
        assertNotNull(shown("语文测评报告（示例）"));
        tap("数学测评报告（示例）");

        followNewActivity();
        assertTrue(page() instanceof EvaluationReportDetailFragment);
        // The score distribution is drawn only after the report data arrives, so its label is the
        // signal that the page has loaded.
        waitFor(() -> shown("90-100：8人（33.3%）") != null);
        String report = pageText();
        assertTrue(report, report.contains("小明（示例）|13800000001|95|100|24"));
        // The section rows add up to the paper row: full marks 40 + 60 = 100, and the student's 38
        // + 57 = 95.
        assertTrue(report, report.contains("计算|40|38|34.5|应用题|60|57|48"));
        // the student's score range gives "your" colour
        assertEquals(Color.parseColor("#F56C6C"),
                ((GradientDrawable) view(R.id.view_you_color).getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void aReportWithoutScoreRangesShowsTheRest() {
        // Deletes the distribution from the first exam's first paper, which is the one opened
        // below as e1 and p1, so the rest of the report must render without it.
        Backend.state().data.getAsJsonArray("exams").get(0).getAsJsonObject().getAsJsonArray("papers")
                .get(0).getAsJsonObject().remove("scoreRangeNumList");
        openPage(com.xuexiang.xpage.core.PageOption.to(EvaluationReportDetailFragment.class)
                .putString(EvaluationReportDetailFragment.EXAM_ID_ARG, "e1")
                .putString(EvaluationReportDetailFragment.PAPER_ID_ARG, "p1"));
        // The other sections must still appear even though the distribution is missing.
        waitFor(() -> pageText().contains("小明（示例）|13800000001|95|100|24"));
        assertTrue(pageText().contains("计算|40|38|34.5|应用题|60|57|48"));
    }

    @Test
    public void leavingAReportBeforeItArrivesDoesNotCrash() {
        View report;
        // the backend answers only once the page is gone
        synchronized (Backend.state()) {
            // The root view is kept so the test can still inspect it after the page has finished.
            report = openPage(com.xuexiang.xpage.core.PageOption.to(EvaluationReportDetailFragment.class)
                    .putString(EvaluationReportDetailFragment.EXAM_ID_ARG, "e1")
                    .putString(EvaluationReportDetailFragment.PAPER_ID_ARG, "p1")).requireView();
            click(R.id.imageView_back);
            // This runs while the backend lock is held, so the page is fully gone before any
            // answer is sent.
            afterFinish();
        }
        // the charts are drawn from the answer
        waitFor(() -> withText(report, "90-100：8人（33.3%）") != null);
        assertNoCrashLogged();
    }

    @Test
    public void anExamBeforeItsQueryTimeDoesNotOpen() {
        // Opens the score query page by its registered page name rather than through the 我的 tab.
        openPage(com.xuexiang.xpage.core.PageOption.to("成绩查询"));
        waitFor(() -> shown("三年级春季期末测评（示例）") != null);
        View row = rowOf(shown("三年级春季期末测评（示例）"));
        // An exam before its query time shows the disabled not-yet-queryable button in place of
        // the normal one.
        assertFalse(row.findViewById(R.id.btn_not_query).isEnabled());
        assertEquals(View.GONE, row.findViewById(R.id.button).getVisibility());
        tap("三年级春季期末测评（示例）");
        // Tapping the row must not start the transcript activity, so nothing is queued to start.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
