/*
 * Binds fragment_all_course so that the view model's loading LiveData controls the visibility of
 * one inner layout, and routes two clicks to the click proxy. A bitmask, mDirtyFlags, records what
 * changed: the setters and the LiveData observer OR in bits and request a rebind. executeBindings
 * then snapshots and clears the mask under the lock and touches only the views whose bits are set.
 * Clicks pass through OnClickListener objects carrying ids 1 and 2 into _internalCallbackOnClick,
 * which reads the current proxy at that moment.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class FragmentAllCourseBindingImpl extends FragmentAllCourseBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id map to slots 4 to 11 of the bindings array; slots 0 to 3 hold the root
        // and the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.linearLayout_icons, 6);
        sViewsWithIds.put(R.id.imageView_jingpin, 7);
        sViewsWithIds.put(R.id.textView_jingpin, 8);
        sViewsWithIds.put(R.id.imageView_yiduiyi, 9);
        sViewsWithIds.put(R.id.textView_yiduiyi, 10);
        sViewsWithIds.put(R.id.linearLayout_courses, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView1 is shown or hidden with loading; mboundView2 and mboundView3 receive the
     * listeners for click ids 1 and 2.
     */
    @NonNull
    private final com.noober.background.view.BLRelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Both listeners are built once in the constructor and attached during full rebinds only.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentAllCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 12-slot array, indexes 0 to 11, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAllCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed LiveData, viewModel.loading, uses
        // observer slot 0. Slot 0 of the bindings array is the root SmartRefreshLayout.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.noober.background.view.BLRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Tags are cleared once each view has been found, and setRootTag then associates the root
        // with this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        mCallback3 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings sets the visibility and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 is the full-invalidation bit, and every test
                // in executeBindings (0xb and 0x8) includes it, so the next pass redoes all the
                // work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm or click, which tells the caller that this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((cn.solravia.lib_course_selection.state.AllCourseViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.fragment.AllCourseFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.solravia.lib_course_selection.state.AllCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0xb, so a new view model makes the next pass reread loading
            // and move the observer to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.fragment.AllCourseFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x4 is never tested in executeBindings; the new proxy takes effect because the
            // click handlers read mClickProxy directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, viewModel.loading, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive with BR._all; setting bit 0x1 and returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and clearing the mask under the lock means a change that arrives
        // during this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        cn.solravia.lib_course_selection.state.AllCourseViewModel viewModel = mViewModel;
        boolean viewModelLoadingGetValue = false;

        // Mask 0xb combines loading changed (0x1), view model replaced (0x2) and full invalidation
        // (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Points observer slot 0 at the current LiveData, or at null when there is no view
                // model, so replacing the view model also moves the observation.
                updateLiveDataRegistration(0, viewModelLoading);


                // safeUnbox turns a null Boolean into false, so mboundView1 gets false when
                // loading has no value or the view model is null.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView1, viewModelLoadingGetValue);
        }
        // Only the full-invalidation bit reattaches the listeners, which happens on the first pass
        // and after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for mboundView2,
        // which calls jingpin, and 2 for mboundView3, which calls yiduiyi.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                cn.solravia.lib_course_selection.fragment.AllCourseFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // Copying the field into a local first means a concurrent setClickProxy cannot
                // null it between the check and the call; with no proxy the click is dropped.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.jingpin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                cn.solravia.lib_course_selection.fragment.AllCourseFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // Same pattern as id 1: without a proxy the click on mboundView3 is ignored.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.yiduiyi();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
