/*
 * Opens each page listed in the course-selection page config by its name inside one reused
 * XPageActivity, checks it, then pops it before the next. A parent is logged in first, and that
 * parent's area and grade are cached, so pages that read the cached user have one. option supplies
 * the arguments for each page name. course reads a course out of the backend state through Gson.
 * check, with bindsData, decides whether a resumed page counts as opened. Faults are collected
 * rather than thrown, so one broken page does not hide the rest, and the test fails at the end
 * with every fault listed.
 */
package cn.solravia.lib_course_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.TestSupport;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.CourseOutline;
import cn.solravia.lib_course_selection.entity.Order;

import com.google.gson.Gson;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.config.Lib_course_selectionPageConfig;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.model.PageInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

/**
 * Every registered page of lib_course_selection opens by its page name in a page host, with the
 * arguments the app's own openers give, and shows; a page that keeps a data binding has it bound.
 * What the backend stand-in does not answer leaves the page in its error state.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisteredPagesTest extends TestSupport {

    /**
     * Shared by all pages in the loop. It is rebuilt only when it is null, finishing or destroyed,
     * and it is set to null after a page throws, so a host left broken by one page is not reused
     * for the next.
     */
    private ActivityController<XPageActivity> host;

    /** The page by its name, with the arguments its openers in the app give it. */
    private static PageOption option(String name) {
        PageOption option = PageOption.to(name);
        // Names not listed here get no arguments. Each key must match what its page reads, so a
        // renamed key leaves that page without its argument.
        switch (name) {
            case "CampusDetailFragment":
                return option.putString("CampusId", "c1");
            case "CourseDetailFragment":
            case "CourseOutlineFragment":
            case "CourseOutlinePageFragment":
            case "CoursePageFragment":
                return option.putString("CourseID", "k101");
            case "TeacherFragment":
            case "TeacherPageFragment":
                return option.putString("TeacherId", "tc1");
            case "去选座2":
                return option.putString("CourseId", "k101").putString("CourseName", "三年级数学提高班（示例）");
            case "LianBaoFragment":
                return option.putInt("LianBaoType", 1);
            case "ChangeCourseFragment":
                // Two backend courses go in an ArrayList because putSerializable needs a
                // Serializable value; the change type and subject id go with them.
                return option.putSerializable("SelectedCourse", new ArrayList<>(Arrays.asList(course("k101"), course("k103"))))
                        .putInt("ChangeCourseType", 0).putString("SUBJECT_ID", "2");
            case "SelectedCoursesFragment":
                return option.putSerializable("SelectedCourse", new ArrayList<>(Arrays.asList(course("k101"), course("k103"))));
            case "ConfirmOrderFragment":
                // a course neither seeded child is enrolled in: the order preview opens whoever is selected
                return option.putSerializable("CourseIds", new ArrayList<>(Arrays.asList("k102")));
            case "ConfirmTransferFragment":
            case "LessonListFragment":
                return option.putSerializable("CourseObj", course("k101"));
            case "SelectCourseFragment":
                // as the lesson list gives it: the course and the tapped lesson
                CourseOutline.Outline outline = new CourseOutline.Outline();
                outline.fhId = "k101-L1";
                outline.title = "第1讲";
                return option.putSerializable("CourseObj", course("k101")).putSerializable("CourseOutline", outline);
            case "CourseVideoListPageFragment":
                return option.putSerializable("OutlineID", "k101-L1");
            case "PaymentOrderFragment":
                // as the order list's 去支付 gives it: the id, the amount and the deadline of a pending order
                Order order = new Order();
                order.fhId = "200002";
                order.paidMoney = 1800;
                // The deadline is written as text 25 minutes ahead of now (25 * 60 * 1000 =
                // 1,500,000 ms), so the order is still unpaid and payable when the page opens. The
                // pattern and locale fix the text form the page parses.
                order.deadlineTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                        .format(new Date(System.currentTimeMillis() + 25 * 60 * 1000));
                return option.putSerializable("Order", order);
            case "OrderDetailsFragment":
                return option.putString("OrderId", "200001");
            case "EditStudentFragment":
                return option.putString("Title", "姓名").putString("Value", "小明（示例）");
            case "AddStudentFragment2":
                return option.putInt("PageType", 2);
            case "课堂":
                return option.putBoolean("ShowBackIcon", true);
            default:
                return option;
        }
    }

    /** A course of the backend as a page hands it on (the app converts its items with Gson likewise). */
    private static Course course(String id) {
        // Each call parses the stored JSON afresh, so every page gets its own Course object rather
        // than a shared one.
        return new Gson().fromJson(Backend.state().courses.get(id), Course.class);
    }

    @Test
    public void everyPageOpensByNameAndIsBound() {
        User user = logInParent();
        // The area and grade ids are copied from the logged-in user's selection before the user is
        // reloaded from disk, so pages that filter by area and grade match the seeded data.
        GlobalCache.savedAreaId = user.selected.areaId;
        GlobalCache.savedGradeId = user.selected.gradeId;
        GlobalCache.loadUserFromDisk();

        List<PageInfo> pages = Lib_course_selectionPageConfig.getInstance().getPages();
        List<String> failures = new ArrayList<>();
        int opened = 0;
        for (PageInfo info : pages) {
            String name = info.getName();
            try {
                // A page that finished its activity, or a failure on the previous page, leaves no
                // usable host, so a fresh one is built and set up here.
                if (host == null || host.get().isFinishing() || host.get().isDestroyed()) {
                    host = Robolectric.buildActivity(XPageActivity.class).setup();
                }
                // The page is opened by name on the current host. The wait below ends only once
                // the fragment is resumed, and it throws otherwise, which the catch records.
                Fragment page = option(name).open(host.get());
                waitFor(page::isResumed);
                String fault = check(info, page);
                if (fault != null) {
                    failures.add(name + ": " + fault);
                } else {
                    opened++;
                }
                // A page that closed its own activity is not popped; the next iteration builds a
                // new host instead.
                if (!host.get().isFinishing()) {
                    host.get().getSupportFragmentManager().popBackStack();
                    idle();
                }
            } catch (Throwable e) {
                failures.add(name + ": " + e);
                host = null;
            }
            // Activities a page started are cleared, so starts from one page do not pile up across
            // the loop.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        }
        assertTrue(failures.size() + " of " + pages.size() + " pages failed:\n" + String.join("\n", failures),
                failures.isEmpty());
        // opened grows only for pages with no fault, so it must equal the page count; this also
        // catches a page that was neither counted nor reported.
        assertEquals(pages.size(), opened);
    }

    /** Why the opened page is not shown and bound, or null. */
    private static String check(PageInfo info, Fragment page) throws ReflectiveOperationException {
        // The config maps each name to a class path. If another class opened, the fault names the
        // class that actually opened.
        if (!page.getClass().getName().equals(info.getClassPath())) {
            return "opened " + page.getClass().getName();
        }
        // The removing flag is reported so that a page being popped or finished can be told apart
        // from one that never attached.
        if (!page.isAdded() || !page.isResumed()) {
            return "not added and resumed (added " + page.isAdded() + ", removed " + page.isRemoving() + ")";
        }
        View view = page.getView();
        if (view == null) {
            return "no view";
        }
        // Only BaseXPageFragment subclasses that override dataBinding must have a binding. Any
        // other page passes once it has a view.
        if (page instanceof BaseXPageFragment && bindsData(page.getClass())) {
            ViewDataBinding binding = ((BaseXPageFragment) page).getBinding();
            if (binding == null) {
                return "no binding";
            }
            // The binding must wrap the very view the fragment shows, and that view must be in a
            // window; a binding inflated but never set as the page's view fails here.
            if (binding.getRoot() != view || !view.isAttachedToWindow()) {
                return "binding root not the attached page view";
            }
            // Pending bindings mean variables were set but the views were not yet updated from
            // them.
            if (binding.hasPendingBindings()) {
                return "binding has pending bindings";
            }
        }
        return null;
    }

    /** The page sets binding variables (overrides dataBinding below BaseXPageFragment). */
    private static boolean bindsData(Class<?> type) throws ReflectiveOperationException {
        // getMethod finds the public dataBinding(HashMap), inherited or not. Its declaring class
        // stays BaseXPageFragment unless a subclass overrides it.
        return type.getMethod("dataBinding", java.util.HashMap.class).getDeclaringClass() != BaseXPageFragment.class;
    }
}
