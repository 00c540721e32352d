/*
 * A PageOption whose two open overloads return null instead of delegating when the given activity
 * or fragment is null, so callers must handle a null Fragment result.
 */
package cn.solravia.lib_course_selection.helper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;

public class PageOption2 extends PageOption {
    public PageOption2(String pageName) {
        super(pageName);
    }

    @Override
    public Fragment open(@NonNull XPageActivity activity) {
        if (activity != null)
            return super.open(activity);
        return null;
    }

    @Override
    public Fragment open(@NonNull XPageFragment fragment) {
        if (fragment != null)
            return super.open(fragment);
        return null;
    }
}
