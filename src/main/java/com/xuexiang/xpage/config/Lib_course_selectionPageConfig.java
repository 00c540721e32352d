/*
 * Builds one list of 69 PageInfo entries for classes under cn.solravia.lib_course_selection in the
 * private constructor, which getInstance runs once under the class lock. getPages then hands out
 * that same list to every caller. Each entry pairs a first argument, either the simple class name
 * or a Chinese title, with the fully qualified class name as a string, a fixed string, a CoreAnim
 * value and -1. Entries appear in ascending order of the class-name string, so the package groups
 * stay together.
 */
package com.xuexiang.xpage.config;

import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of the course-selection pages (every @Page of lib_course_selection). It is built
 * once, on the first getInstance().
 */
public class Lib_course_selectionPageConfig {

    /**
     * Stays null until the first getInstance; after that, each call returns this one object.
     */
    private static Lib_course_selectionPageConfig sInstance;
    /**
     * Filled only by the constructor; getPages exposes it without copying.
     */
    private List<PageInfo> mPages = new ArrayList<>();

    /**
     * Appends in source order, so list positions follow the entries below: index 0 is
     * AddStudentFragment and index 68 is OrderListPageFragment.
     */
    private Lib_course_selectionPageConfig() {
        // The first 28 entries, through TeacherFragment, come from the fragment package itself.
        mPages.add(new PageInfo("AddStudentFragment", "cn.solravia.lib_course_selection.fragment.AddStudentFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("AddStudentFragment2", "cn.solravia.lib_course_selection.fragment.AddStudentFragment2", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("AllCourseFragment", "cn.solravia.lib_course_selection.fragment.AllCourseFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("CampusDetailFragment", "cn.solravia.lib_course_selection.fragment.CampusDetailFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("CampusListFragment", "cn.solravia.lib_course_selection.fragment.CampusListFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        // ChangeCourseFragment here and ChangeCourseFragment2 in fragment.mine are separate
        // classes in different packages, each with its own entry.
        mPages.add(new PageInfo("ChangeCourseFragment", "cn.solravia.lib_course_selection.fragment.ChangeCourseFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("ClassScheduleFragment", "cn.solravia.lib_course_selection.fragment.ClassScheduleFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        // One of three entries with CoreAnim.none, along with CourseSelectionFragment2 and
        // MineFragment. SelectGradeFragment alone uses present, and the other 65 use slide.
        mPages.add(new PageInfo("课堂", "cn.solravia.lib_course_selection.fragment.ClassroomFragment", "{\"\":\"\"}", CoreAnim.none, -1));
        // ClassroomFragment2 has its own entry and, unlike ClassroomFragment above, uses slide and
        // keeps its class name as the first argument.
        mPages.add(new PageInfo("ClassroomFragment2", "cn.solravia.lib_course_selection.fragment.ClassroomFragment2", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("ConfirmOrderFragment", "cn.solravia.lib_course_selection.fragment.ConfirmOrderFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("CourseDetailFragment", "cn.solravia.lib_course_selection.fragment.CourseDetailFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        // CourseListFragment and CourseListFragment2 are two entries for two classes, both named
        // by their class names.
        mPages.add(new PageInfo("CourseListFragment", "cn.solravia.lib_course_selection.fragment.CourseListFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("CourseListFragment2", "cn.solravia.lib_course_selection.fragment.CourseListFragment2", "{\"\":\"\"}", CoreAnim.slide, -1));
        // CourseOutlineFragment here and CourseOutlinePageFragment under fragment2.ui.course are
        // distinct classes with distinct entries.
        mPages.add(new PageInfo("CourseOutlineFragment", "cn.solravia.lib_course_selection.fragment.CourseOutlineFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        // CourseSelectionFragment and CourseSelectionFragment2 carry different first arguments and
        // different animations, slide here and none below. Every first argument in the list is
        // distinct from the others.
        mPages.add(new PageInfo("选课Fragment", "cn.solravia.lib_course_selection.fragment.CourseSelectionFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("选课", "cn.solravia.lib_course_selection.fragment.CourseSelectionFragment2", "{\"\":\"\"}", CoreAnim.none, -1));
        mPages.add(new PageInfo("GalleryFragment", "cn.solravia.lib_course_selection.fragment.GalleryFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("LianBaoFragment", "cn.solravia.lib_course_selection.fragment.LianBaoFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("PaymentOrderFragment", "cn.solravia.lib_course_selection.fragment.PaymentOrderFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        // The first argument differs from the simple class name on 15 entries of this list, this
        // one among them.
        mPages.add(new PageInfo("支付成功", "cn.solravia.lib_course_selection.fragment.PaymentSuccessfulFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("PerfectInformationFragment", "cn.solravia.lib_course_selection.fragment.PerfectInformationFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("SearchCourseFragment", "cn.solravia.lib_course_selection.fragment.SearchCourseFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("去选座2", "cn.solravia.lib_course_selection.fragment.SeatSelectionFragment2", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("SelectGradeFragment", "cn.solravia.lib_course_selection.fragment.SelectGradeFragment", "{\"\":\"\"}", CoreAnim.present, -1));
        mPages.add(new PageInfo("SelectStudentFragment", "cn.solravia.lib_course_selection.fragment.SelectStudentFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("SelectedCoursesFragment", "cn.solravia.lib_course_selection.fragment.SelectedCoursesFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("SubjectCourseListFragment", "cn.solravia.lib_course_selection.fragment.SubjectCourseListFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("TeacherFragment", "cn.solravia.lib_course_selection.fragment.TeacherFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        // From here to XuFeiCourseFragment, 24 entries come from the fragment.mine subpackage.
        // They sort after fragment.TeacherFragment because uppercase letters precede lowercase
        // ones in string order.
        mPages.add(new PageInfo("ChangeClassesFragment", "cn.solravia.lib_course_selection.fragment.mine.ChangeClassesFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("ChangeCourseFragment2", "cn.solravia.lib_course_selection.fragment.mine.ChangeCourseFragment2", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("ChangePasswordFragment", "cn.solravia.lib_course_selection.fragment.mine.ChangePasswordFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("ConfirmTransferFragment", "cn.solravia.lib_course_selection.fragment.mine.ConfirmTransferFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        // CouponFragment carries a Chinese title, while CouponListFragment right after it keeps
        // its class name.
        mPages.add(new PageInfo("优惠券", "cn.solravia.lib_course_selection.fragment.mine.CouponFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("CouponListFragment", "cn.solravia.lib_course_selection.fragment.mine.CouponListFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("EditStudentFragment", "cn.solravia.lib_course_selection.fragment.mine.EditStudentFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("FeedbackFragment", "cn.solravia.lib_course_selection.fragment.mine.FeedbackFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("购课单", "cn.solravia.lib_course_selection.fragment.mine.GouKeDanFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        // Same split for messages: the center is titled and MessageListFragment keeps its class
        // name.
        mPages.add(new PageInfo("消息中心", "cn.solravia.lib_course_selection.fragment.mine.MessageCenterFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("MessageListFragment", "cn.solravia.lib_course_selection.fragment.mine.MessageListFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        // MineFragment is the only fragment.mine entry with CoreAnim.none.
        mPages.add(new PageInfo("我的", "cn.solravia.lib_course_selection.fragment.mine.MineFragment", "{\"\":\"\"}", CoreAnim.none, -1));
        // MyCollectionFragment and MyCollectionFragment2 are separate entries whose titles differ
        // only by the trailing 2.
        mPages.add(new PageInfo("我的收藏", "cn.solravia.lib_course_selection.fragment.mine.MyCollectionFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("我的收藏2", "cn.solravia.lib_course_selection.fragment.mine.MyCollectionFragment2", "{\"\":\"\"}", CoreAnim.slide, -1));
        // MyOrderFragment is titled; OrderDetailsFragment and OrderListFragment below keep their
        // class names, and MyOrderPageFragment under fragment2.ui.order is yet another class.
        mPages.add(new PageInfo("我的订单", "cn.solravia.lib_course_selection.fragment.mine.MyOrderFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("OrderDetailsFragment", "cn.solravia.lib_course_selection.fragment.mine.OrderDetailsFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("OrderListFragment", "cn.solravia.lib_course_selection.fragment.mine.OrderListFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("PersonalInformationFragment", "cn.solravia.lib_course_selection.fragment.mine.PersonalInformationFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("SettingFragment", "cn.solravia.lib_course_selection.fragment.mine.SettingFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("ShiftRecordFragment", "cn.solravia.lib_course_selection.fragment.mine.ShiftRecordFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("SitDownFragment", "cn.solravia.lib_course_selection.fragment.mine.SitDownFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("SittingRecordFragment", "cn.solravia.lib_course_selection.fragment.mine.SittingRecordFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("StudentManagementFragment", "cn.solravia.lib_course_selection.fragment.mine.StudentManagementFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("XuFeiCourseFragment", "cn.solravia.lib_course_selection.fragment.mine.XuFeiCourseFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        // The fragment2.ui entries begin here: 4 in adjust_class, 3 in course, 2 in course.video,
        // 4 in exam, 2 in main and 2 in order, 17 in all. fragment2 sorts after fragment.mine
        // because a dot precedes the digit 2 in string order.
        mPages.add(new PageInfo("调课", "cn.solravia.lib_course_selection.fragment2.ui.adjust_class.AdjustClassFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("调课记录", "cn.solravia.lib_course_selection.fragment2.ui.adjust_class.CourseTransferRecordFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("LessonListFragment", "cn.solravia.lib_course_selection.fragment2.ui.adjust_class.LessonListFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("SelectCourseFragment", "cn.solravia.lib_course_selection.fragment2.ui.adjust_class.SelectCourseFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("CourseOutlinePageFragment", "cn.solravia.lib_course_selection.fragment2.ui.course.CourseOutlinePageFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("CoursePageFragment", "cn.solravia.lib_course_selection.fragment2.ui.course.CoursePageFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("TeacherPageFragment", "cn.solravia.lib_course_selection.fragment2.ui.course.TeacherPageFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        // course.video comes after course.TeacherPageFragment because uppercase T precedes
        // lowercase v.
        mPages.add(new PageInfo("CourseVideoListPageFragment", "cn.solravia.lib_course_selection.fragment2.ui.course.video.CourseVideoListPageFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("VideoListPageFragment", "cn.solravia.lib_course_selection.fragment2.ui.course.video.VideoListPageFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("EvaluationReportDetailFragment", "cn.solravia.lib_course_selection.fragment2.ui.exam.EvaluationReportDetailFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("EvaluationReportPageFragment", "cn.solravia.lib_course_selection.fragment2.ui.exam.EvaluationReportPageFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        // The only exam entry titled in Chinese; the other three keep their class names.
        mPages.add(new PageInfo("成绩查询", "cn.solravia.lib_course_selection.fragment2.ui.exam.ScoreQueryPageFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("TranscriptPageFragment", "cn.solravia.lib_course_selection.fragment2.ui.exam.TranscriptPageFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        // ClassroomPageFragment is separate from ClassroomFragment and ClassroomFragment2 and uses
        // slide.
        mPages.add(new PageInfo("ClassroomPageFragment", "cn.solravia.lib_course_selection.fragment2.ui.main.ClassroomPageFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("RecommendPageFragment", "cn.solravia.lib_course_selection.fragment2.ui.main.RecommendPageFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        // The last two entries, at indexes 67 and 68, come from the order package.
        mPages.add(new PageInfo("MyOrderPageFragment", "cn.solravia.lib_course_selection.fragment2.ui.order.MyOrderPageFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        mPages.add(new PageInfo("OrderListPageFragment", "cn.solravia.lib_course_selection.fragment2.ui.order.OrderListPageFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
    }

    /**
     * @return 获取单例对象
     */
    public static Lib_course_selectionPageConfig getInstance() {
        // The lock is taken only while the instance is still null. The inner check stops two
        // threads from each building one.
        if (sInstance == null) {
            // Locking on the class object makes a second thread wait while the first builds the
            // instance, and the inner null check then stops it from building another list.
            synchronized (Lib_course_selectionPageConfig.class) {
                if (sInstance == null) {
                    sInstance = new Lib_course_selectionPageConfig();
                }
            }
        }
        // Each call after the first skips the lock and returns the stored instance.
        return sInstance;
    }

    public List<PageInfo> getPages() {
        // Returns the internal list itself, not a copy, so changes made by callers are seen by
        // every later user.
        return mPages;
    }
}
