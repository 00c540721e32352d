/*
 * Static shortcuts that open CoursePageFragment in a new activity with the slide animation,
 * passing the course id under the key CourseID. The two numbered variants also put CoursePageType,
 * choosing transfer-course or transfer-class mode. The other two pass only the id, one from a
 * fragment and one from an XPageActivity.
 */
package cn.solravia.lib_course_selection.helper;

import cn.solravia.lib_course_selection.fragment2.ui.course.CoursePageFragment;
import cn.solravia.lib_course_selection.fragment2.ui.course.helper.CoursePageBottomBarHelper;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;

public class PageHelper {
    public static void openCourseTypeOne(XPageFragment fragment,String id){
        PageOption.to(CoursePageFragment.class)
                .setNewActivity(true).setAnim(CoreAnim.slide)
                .putString("CourseID",id)
                .putInt("CoursePageType", CoursePageBottomBarHelper.TYPE_TRANSFER_COURSE)
                .open(fragment);
    }
    /**
     * Same as openCourseTypeOne except that the page type is TYPE_TRANSFER_CLASS.
     */
    public static void openCourseTypeTwo(XPageFragment fragment,String id){
        PageOption.to(CoursePageFragment.class)
                .setNewActivity(true).setAnim(CoreAnim.slide)
                .putString("CourseID",id)
                .putInt("CoursePageType", CoursePageBottomBarHelper.TYPE_TRANSFER_CLASS)
                .open(fragment);
    }
    /**
     * Opens from an activity instead of a fragment, for callers that have no XPageFragment; no
     * page type is put.
     */
    public static void openCourseFromActivity(XPageActivity activity, String id){
        PageOption.to(CoursePageFragment.class)
                .setNewActivity(true).setAnim(CoreAnim.slide)
                .putString("CourseID",id)
                .open(activity);
    }
    public static void openCourse(XPageFragment fragment,String id){
        PageOption.to(CoursePageFragment.class)
                .setNewActivity(true).setAnim(CoreAnim.slide)
                .putString("CourseID",id)
                .open(fragment);
    }
}
