package cn.solravia.lib_course_selection.classroom;

import cn.solravia.lib_course_selection.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest extends ClassroomTestSupport {
    void settle() { for (int i = 0; i < 30; i++) { idle(); try { Thread.sleep(50); } catch (InterruptedException e) { } } }
    @Test public void news() {
        openPage(com.xuexiang.xpage.core.PageOption.to("消息中心"));
        settle();
        tap("系统通知");
        settle();
        androidx.viewpager2.widget.ViewPager2 vp = view(R.id.view_pager);
        System.out.println("CUR=" + vp.getCurrentItem() + " w=" + vp.getWidth() + " h=" + vp.getHeight());
        System.out.println("TEXT=" + pageText());
        System.out.println("FRAGS=" + page().getChildFragmentManager().getFragments());
    }
}
