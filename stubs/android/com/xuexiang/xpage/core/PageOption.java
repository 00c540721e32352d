// Stand-in for XPage (com.xuexiang.xpage), which no registry serves: only the members this app calls.
package com.xuexiang.xpage.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.model.PageInfo;

import java.io.Serializable;

/**
 * What to open and how: the page, its arguments, whether in a new activity, the animation and the
 * request code. open starts it from a page or an activity.
 */
public class PageOption {

    private final String mPageName;
    private final Bundle mBundle = new Bundle();
    private boolean mNewActivity;
    private Class<? extends XPageActivity> mContainActivityClazz;
    private CoreAnim mAnim;
    private int mRequestCode = -1;

    public PageOption(String pageName) {
        mPageName = pageName;
    }

    public static PageOption to(String pageName) {
        return new PageOption(pageName);
    }

    public static PageOption to(Class<? extends XPageFragment> clazz) {
        return new PageOption(PageConfig.getInstance().getPage(clazz).getName());
    }

    /**
     * Opens the page in a new activity of PageConfig's contain-activity class.
     */
    public PageOption setNewActivity(boolean newActivity) {
        mNewActivity = newActivity;
        return this;
    }

    /**
     * Opens the page in a new activity of the given class.
     */
    public PageOption setNewActivity(boolean newActivity, Class<? extends XPageActivity> containActivityClazz) {
        mNewActivity = newActivity;
        mContainActivityClazz = containActivityClazz;
        return this;
    }

    /**
     * How a new activity comes in; by default the page's own animation.
     */
    public PageOption setAnim(CoreAnim anim) {
        mAnim = anim;
        return this;
    }

    /**
     * The opening page gets onFragmentResult with this code when the new page closes. Only for a
     * page opened from a page in the same activity.
     */
    public PageOption setRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public PageOption putString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public PageOption putInt(String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public PageOption putBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public PageOption putSerializable(String key, Serializable value) {
        mBundle.putSerializable(key, value);
        return this;
    }

    /**
     * @return the new page, or null when it opens in a new activity (it is built there)
     */
    public Fragment open(XPageActivity activity) {
        if (mNewActivity) {
            startActivity(activity);
            return null;
        }
        return activity.openPage(mPageName, mBundle, true, null, -1);
    }

    /**
     * @return the new page, or null when it opens in a new activity (it is built there)
     */
    public Fragment open(XPageFragment fragment) {
        if (mNewActivity) {
            startActivity(fragment.requireActivity());
            return null;
        }
        return ((XPageActivity) fragment.requireActivity()).openPage(mPageName, mBundle, true, fragment, mRequestCode);
    }

    private void startActivity(Activity activity) {
        Class<? extends XPageActivity> clazz = mContainActivityClazz != null ? mContainActivityClazz
                : PageConfig.getInstance().getContainActivityClazz();
        PageConfig.getInstance().log("open " + mPageName + " in a new " + clazz.getSimpleName());
        Intent intent = new Intent(activity, clazz);
        intent.putExtra(XPageActivity.KEY_PAGE_NAME, mPageName);
        intent.putExtra(XPageActivity.KEY_PAGE_ARGS, mBundle);
        activity.startActivity(intent);

        CoreAnim anim = mAnim;
        if (anim == null) {
            PageInfo page = PageConfig.getInstance().getPage(mPageName);
            anim = page != null ? page.getAnim() : CoreAnim.slide;
        }
        if (anim.getEnterAnim() != null) {
            String packageName = activity.getPackageName();
            activity.overridePendingTransition(
                    activity.getResources().getIdentifier(anim.getEnterAnim(), "anim", packageName),
                    activity.getResources().getIdentifier(anim.getExitAnim(), "anim", packageName));
        }
    }
}
