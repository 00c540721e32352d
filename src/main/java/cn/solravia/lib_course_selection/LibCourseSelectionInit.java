/*
 * Initialises the Baidu map SDK with the application, then sets its coordinate type to BD09LL.
 */
package cn.solravia.lib_course_selection;

import android.app.Application;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;

public class LibCourseSelectionInit {
    public static void init(Application application) {
        SDKInitializer.initialize(application);
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }
}
