package cn.solravia.lib_course_selection.classroom;

import cn.solravia.lib_course_selection.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest extends ClassroomTestSupport {
    void settle() { for (int i = 0; i < 30; i++) { idle(); try { Thread.sleep(50); } catch (InterruptedException e) { } } }
    void probe(int id) {
        try {
            openMainTab(2);
            settle();
            click(id);
            settle();
            try { followNewActivity(); } catch (Throwable t) { System.out.println("nonew " + t); }
            settle();
            System.out.println("PAGE=" + page());
            System.out.println("TEXT=" + pageText());
        } catch (Throwable t) { t.printStackTrace(System.out); }
    }
    @Test public void news() { probe(R.id.layout_news); }
    @Test public void tiaoke() { probe(R.id.layout_tiaoke); }
    @Test public void zhuanban() { probe(R.id.layout_change_class); }
    @Test public void tiaozuo() { probe(R.id.layout_tiaozuo); }
    @Test public void exam() { probe(R.id.layout_result_inquiry); }
}
