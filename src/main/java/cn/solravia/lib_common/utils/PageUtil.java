/*
 * Helpers for the page framework's registered fragments: one creates a fragment from a class name,
 * and the other maps selected page names to their registered class paths. The two methods share no
 * state and can be called in any order.
 */
package cn.solravia.lib_common.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.AutoPageConfiguration;
import com.xuexiang.xpage.model.PageInfo;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PageUtil {

    /**
     * Instantiates the class reflectively through its no-argument constructor. Any failure, such
     * as an unknown name, a class that is not a Fragment or no accessible constructor, is printed
     * and replaced by an empty Fragment, so the result is never null.
     */
    public static Fragment getFragment(String className)
    {
        Logger.d("getFragment-->"+className);
        Fragment fragment = null;
        try {
            Class<?> clazz = Class.forName(className); // 例如，"com.example.TestFragment"
            fragment = (Fragment) clazz.newInstance(); // 创建 Fragment 实例
        } catch (Exception e) {
            e.printStackTrace();
            fragment = new Fragment();
        }
        return fragment;
    }

    /**
     * Keeps only the registered pages whose names appear in the list, keyed by name with the class
     * path as the value. Names with no registered page are simply absent. A null context, or a
     * null or empty list, returns null rather than an empty map.
     */
    public static HashMap<String,String> getPageClassMap(Context context, ArrayList<String> pageClassNameList)
    {
        if (context !=null && pageClassNameList!=null && pageClassNameList.size()!=0) {
            AutoPageConfiguration config = new AutoPageConfiguration();
            List<PageInfo> pageInfos = config.registerPages(context);
            HashMap<String,String> map = new HashMap<>();

            for (PageInfo info :pageInfos){
                if (pageClassNameList.contains(info.getName())){
                    map.put(info.getName(),info.getClassPath());
                }
            }
            return map;
        }

        return null;
    }

}
