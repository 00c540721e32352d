// Stand-in for XPage (com.xuexiang.xpage), which no registry serves: only the members this app calls.
package com.xuexiang.xpage.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.TitleBar;

/**
 * A page. Its view is built in this order: initArgs, inflateView (the layout of getLayoutId),
 * then initPage: initTitleBar, initViews, initListeners.
 */
public abstract class XPageFragment extends Fragment {

    /**
     * The page that opened this one for a result, and its request code; set by XPageActivity.
     */
    XPageFragment mRequester;
    int mRequestCode = -1;

    private int mResultCode = Activity.RESULT_CANCELED;
    private Intent mResultData;
    private View mRootView;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initListeners();

    /**
     * Reads the arguments; runs before the view is inflated.
     */
    public void initArgs() {
    }

    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    public TitleBar initTitleBar() {
        return null;
    }

    public void initPage() {
        initTitleBar();
        initViews();
        initListeners();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initArgs();
        mRootView = inflateView(inflater, container);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPage();
    }

    public View getRootView() {
        return mRootView;
    }

    public <T extends View> T findViewById(int id) {
        return mRootView.findViewById(id);
    }

    /**
     * Gets a key before the activity does; true keeps it from going further.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Opens a page in this page's activity, on top of this one.
     */
    public Fragment openPage(Class<? extends XPageFragment> clazz) {
        return PageOption.to(clazz).open(this);
    }

    /**
     * Opens a page by name in this page's activity, on top of this one with addToBackStack, else in
     * its place. Pages in an activity come in without animation, so anim is not used.
     */
    public Fragment gotoPage(String pageName, Bundle bundle, CoreAnim anim, boolean addToBackStack) {
        return ((XPageActivity) requireActivity()).openPage(pageName, bundle, addToBackStack, null, -1);
    }

    /**
     * Closes this page: the previous page of the activity comes back, or the activity finishes
     * when there is none.
     */
    public void popToBack() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }

    /**
     * The result that the page which opened this one with a request code gets when this page is
     * closed (Activity.RESULT_CANCELED and no data if none is set).
     */
    public void setFragmentResult(int resultCode, Intent data) {
        mResultCode = resultCode;
        mResultData = data;
    }

    /**
     * A page opened from this one with a request code was closed.
     */
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only when the page is taken off, not when its activity goes away.
        if (isRemoving() && mRequester != null && mRequestCode != -1) {
            mRequester.onFragmentResult(mRequestCode, mResultCode, mResultData);
        }
    }
}
