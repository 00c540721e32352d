/*
 * Binds fragment_classroom2 by pushing five LiveData values of the view model into views and
 * routing four clicks to the click proxy. Each LiveData has its own observer slot (0 to 4) and
 * dirty bit (0x1 to 0x10). The view model, the click proxy and full invalidation use bits 0x20,
 * 0x40 and 0x80. Setters and observers OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the mask, rereads only the LiveData whose masks match and
 * updates only their views, while click listeners carrying ids 1 to 4 reach
 * _internalCallbackOnClick, which calls the matching proxy method.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class FragmentClassroom2BindingImpl extends FragmentClassroom2Binding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id map to slots 10 to 15 of the bindings array; slots 0 to 9 hold the
        // root and the views that carry binding expressions.
        sViewsWithIds.put(R.id.layout_top, 10);
        sViewsWithIds.put(R.id.imageView_news, 11);
        sViewsWithIds.put(R.id.calendarLayout, 12);
        sViewsWithIds.put(R.id.calendarView, 13);
        sViewsWithIds.put(R.id.linearLayout, 14);
        sViewsWithIds.put(R.id.linearLayout2, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2 and mboundView3 get opposite visibility depending on whether floor has a value;
     * mboundView4, mboundView5 and mboundView8 show floor, capacity and classroomName.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView6 and mboundView8, together with mboundView2 and imageViewBack, receive the four
     * click listeners.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final com.noober.background.view.BLTextView mboundView8;
    /**
     * The number in each callback name differs from its click id; the constructor holds the
     * pairing.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentClassroom2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array, indexes 0 to 15, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentClassroom2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData values: building, loading, capacity,
        // classroomName and floor take observer slots 0, 1, 2, 3 and 4. From the bindings,
        // imageViewBack is slot 9, avatarImage slot 1 and textViewAction slot 7.
        super(bindingComponent, root, 5
            , (com.haibin.calendarview.CalendarLayout) bindings[12]
            , (com.haibin.calendarview.CalendarView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[7]
            );
        this.imageViewBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.noober.background.view.BLTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.avatarImage.setTag(null);
        this.textViewAction.setTag(null);
        // Each binding tag is cleared once its view has been found, and setRootTag then associates
        // the root with this binding.
        setRootTag(root);
        // listeners
        mCallback5 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 3);
        mCallback6 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        mCallback7 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 4);
        mCallback8 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first pass fills every view and attaches all four
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every update mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0) and is the
                // listener test, so a full invalidation refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means executeBindings still has work to do.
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
            setViewModel((cn.solravia.lib_course_selection.state.ClassroomViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.fragment.ClassroomFragment2.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.solravia.lib_course_selection.state.ClassroomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all five LiveData masks, so a new view model makes the next pass reread
            // all five values and move every observer to its LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.fragment.ClassroomFragment2.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x40 is never tested in executeBindings; the new proxy is used because clicks read
            // mClickProxy when they happen.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the observer slot passed to updateLiveDataRegistration, and each
        // slot's handler sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoggedIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSchedule((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // LiveData changes arrive as BR._all; setting 0x1 and returning true makes the base class
        // schedule a rebind that reaches mask 0xa1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoggedIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        // Bit 0x2 is caught by mask 0xa2, which rereads loading and updates textViewAction's
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        // Bit 0x4 is caught by mask 0xa4, which rereads capacity into mboundView5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x8 is caught by mask 0xa8, which rereads classroomName into mboundView8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchedule(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSchedule, int fieldId) {
        // Bit 0x10 is caught by mask 0xb0, which rereads floor and updates three views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and clearing the mask under the lock means a change during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoggedIn = null;
        cn.solravia.lib_course_selection.state.ClassroomViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelScheduleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle = null;
        boolean viewModelScheduleGetValueJavaLangStringNull = false;
        java.lang.String viewModelSubtitleGetValue = null;
        boolean viewModelLoggedInGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSchedule = null;
        boolean viewModelScheduleGetValueIsNull = false;

        // 0xbf is every bit except 0x40, so a change to the click proxy alone skips all LiveData
        // reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is the building bit 0x1 plus 0x20 and 0x80; for example, flags of 0x1 after a
            // building update enter only this block and the matching avatarImage update.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.building
                        viewModelName = viewModel.building;
                    }
                    // Moves observer slot 0 to the current building LiveData, or to null when
                    // there is no view model.
                    updateLiveDataRegistration(0, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.building.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            // 0xa2 is the loading bit 0x2 plus 0x20 and 0x80.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoggedIn = viewModel.loading;
                    }
                    updateLiveDataRegistration(1, viewModelLoggedIn);

                // safeUnbox turns a null Boolean into false, so textViewAction gets false when
                // loading is unset or the view model is null.
                if (viewModelLoggedIn != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoggedInGetValue = ViewDataBinding.safeUnbox(viewModelLoggedIn.getValue());
                }
            }
            // 0xa8 is the classroomName bit 0x8 plus 0x20 and 0x80, and its observer uses slot 3.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classroomName
                        viewModelTitle = viewModel.classroomName;
                    }
                    updateLiveDataRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.classroomName.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // 0xb0 is the floor bit 0x10 plus 0x20 and 0x80, and its observer uses slot 4.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.floor
                        viewModelSchedule = viewModel.floor;
                    }
                    updateLiveDataRegistration(4, viewModelSchedule);

                // Both flags derive from the same value, so exactly one is true: a non-null floor
                // gives true for mboundView3 and false for mboundView2, while a null floor,
                // including one from a null view model, gives the reverse.
                if (viewModelSchedule != null) {
                    // read viewModel.floor.getValue()
                    viewModelScheduleGetValue = viewModelSchedule.getValue();
                }


                // read viewModel.floor.getValue() != null
                viewModelScheduleGetValueJavaLangStringNull = (viewModelScheduleGetValue) != (null);
                // read viewModel.floor.getValue() == null
                viewModelScheduleGetValueIsNull = (viewModelScheduleGetValue) == (null);
            }
            // 0xa4 is the capacity bit 0x4 plus 0x20 and 0x80, and its observer uses slot 2.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.capacity
                        viewModelSubtitle = viewModel.capacity;
                    }
                    updateLiveDataRegistration(2, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.capacity.getValue()
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }
        }
        // The listeners are set only on full invalidation, which covers the first pass and each
        // later invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imageViewBack.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback8);
            this.mboundView8.setOnClickListener(mCallback5);
        }
        // Floor feeds three views, so all three are updated together whenever mask 0xb0 matches.
        if ((dirtyFlags & 0xb0L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView3, viewModelScheduleGetValueJavaLangStringNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView2, viewModelScheduleGetValueIsNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView4, viewModelScheduleGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView5, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView8, viewModelTitleGetValue);
        }
        // The building value is passed to loadImage as the source for avatarImage.
        if ((dirtyFlags & 0xa1L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadImage(this.avatarImage, viewModelNameGetValue);
        }
        // The loading value drives textViewAction's visibility.
        if ((dirtyFlags & 0xa2L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewAction, viewModelLoggedInGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor; each branch reads
        // the proxy once and calls one method on it.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                cn.solravia.lib_course_selection.fragment.ClassroomFragment2.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // Copying into a local first means a concurrent setClickProxy cannot null the
                // field between the check and the call; with no proxy the click is dropped.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.login();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                cn.solravia.lib_course_selection.fragment.ClassroomFragment2.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // Same pattern for id 2, the openNews click on mboundView6.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.openNews();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                cn.solravia.lib_course_selection.fragment.ClassroomFragment2.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // Same pattern for id 3, the openClassSchedule click on mboundView8.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.openClassSchedule();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy
                cn.solravia.lib_course_selection.fragment.ClassroomFragment2.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // Same pattern for id 4, the onBack click on imageViewBack.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.building
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.capacity
        flag 3 (0x8L): viewModel.classroomName
        flag 4 (0x10L): viewModel.floor
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): clickProxy
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
