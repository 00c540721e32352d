package cn.solravia.lib_course_selection.helper;

import cn.solravia.lib_course_selection.fragment2.ui.course.CoursePageFragment;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;

/**
 * Opens CoursePageFragment with the given id under "CourseID".
 */
public class PageHelper {
    /**
     * CoursePageType 1000 here and 1001 in openCourseTypeTwo are what let the page tell the two
     * variants apart.
     */
    public static void openCourseTypeOne(XPageFragment fragment,String id){
        PageOption.I(CoursePageFragment.class)
                .D(true).z(CoreAnim.slide)
                .x("CourseID",id)
                .r("CoursePageType", 1000)
                .k(fragment);
    }
    public static void openCourseTypeTwo(XPageFragment fragment,String id){
        PageOption.I(CoursePageFragment.class)
                .D(true).z(CoreAnim.slide)
                .x("CourseID",id)
                .r("CoursePageType", 1001)
                .k(fragment);
    }
    /**
     * Passes no CoursePageType, as does openCourse.
     */
    public static void openCourseFromActivity(XPageActivity activity, String id){
        PageOption.I(CoursePageFragment.class)
                .D(true).z(CoreAnim.slide)
                .x("CourseID",id)
                .j(activity);
    }
    public static void openCourse(XPageFragment fragment,String id){
        PageOption.I(CoursePageFragment.class)
                .D(true).z(CoreAnim.slide)
                .x("CourseID",id)
                .k(fragment);
    }
}
