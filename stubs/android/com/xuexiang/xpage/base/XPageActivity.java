// Stand-in for XPage (com.xuexiang.xpage), which no registry serves: only the members this app calls.
package com.xuexiang.xpage.base;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xpage.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity that holds pages. Pages go into the content frame (android.R.id.content), over the
 * activity's own layout if getLayoutId gives one. Started by PageOption for a new-activity page,
 * it opens the page named in its intent as its first page; popping that page finishes it.
 */
public class XPageActivity extends AppCompatActivity {

    public static final String KEY_PAGE_NAME = "xpage_page_name";
    public static final String KEY_PAGE_ARGS = "xpage_page_args";

    /**
     * Live page activities, oldest first.
     */
    private static final List<XPageActivity> sActivities = new ArrayList<>();

    /**
     * The newest page activity that is still alive, or null.
     */
    public static XPageActivity getTopActivity() {
        return sActivities.isEmpty() ? null : sActivities.get(sActivities.size() - 1);
    }

    /**
     * The activity's own layout; 0 for none.
     */
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivities.add(this);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        String pageName = getIntent().getStringExtra(KEY_PAGE_NAME);
        // After a restart the fragment manager brings the pages back itself.
        if (pageName != null && savedInstanceState == null) {
            openPage(pageName, getIntent().getBundleExtra(KEY_PAGE_ARGS), false, null, -1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sActivities.remove(this);
    }

    /**
     * Opens a page in this activity. With addToBackStack the current page is hidden and comes back
     * when the new one is popped; without, the new page replaces it. A requester with a request
     * code gets onFragmentResult when the new page is popped.
     */
    public Fragment openPage(String pageName, Bundle bundle, boolean addToBackStack, XPageFragment requester, int requestCode) {
        PageInfo page = PageConfig.getInstance().getPage(pageName);
        if (page == null) {
            throw new IllegalArgumentException("No page registered under the name " + pageName);
        }
        PageConfig.getInstance().log("open " + pageName + " in " + getClass().getSimpleName());
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(getClassLoader(), page.getClassPath());
        fragment.setArguments(bundle != null ? bundle : new Bundle());
        if (fragment instanceof XPageFragment) {
            ((XPageFragment) fragment).mRequester = requester;
            ((XPageFragment) fragment).mRequestCode = requestCode;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (addToBackStack) {
            Fragment current = fragmentManager.findFragmentById(android.R.id.content);
            if (current != null) {
                transaction.hide(current);
            }
            transaction.add(android.R.id.content, fragment, pageName).addToBackStack(pageName);
        } else {
            transaction.replace(android.R.id.content, fragment, pageName);
        }
        transaction.commit();
        return fragment;
    }

    /**
     * The key goes first to the page on top; what it leaves goes on as usual (back pops a page, or
     * closes the activity after the last one).
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment current = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (current instanceof XPageFragment && ((XPageFragment) current).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
