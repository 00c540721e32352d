/*
 * Binds the seat-selection fragment layout to a SeatSelectionViewModel and a click proxy. The
 * constructor finds sixteen views, either by layout tag or through the sViewsWithIds id table, and
 * wires three click callbacks. LiveData changes and the two setters set bits in mDirtyFlags and
 * request a rebind. executeBindings then copies and clears those bits, re-reads only the LiveData
 * whose bits are set, and pushes text, visibility and enabled state into the views. Clicks arrive
 * in _internalCallbackOnClick and go to whichever proxy is set at click time.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.generated.callback.OnClickListener;

public class FragmentSeatSelection2BindingImpl extends FragmentSeatSelection2Binding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this binding, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 15 of the bindings array. These four views are found by id
     * rather than by binding tag, and executeBindings never updates them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 12);
        sViewsWithIds.put(R.id.seatView, 13);
        sViewsWithIds.put(R.id.layout_bottom, 14);
        sViewsWithIds.put(R.id.layout_seat, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The confirm button takes its text from confirmStr. It is enabled only while a seat number is
     * present, and its clicks go to callback 3.
     */
    @NonNull
    private final com.noober.background.view.BLButton mboundView11;
    /**
     * Shown or hidden by isShowMySeat, together with mboundView5.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Visible only when a seat number is set and isShowMySeat is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Callback for source id 2, attached to imageViewClose. mCallback1 (id 1) serves imageViewBack
     * and mCallback3 (id 3) serves the confirm button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view and fills a 16-slot array: indices 0 to 11 come from binding
     * tags and 12 to 15 from sViewsWithIds. The array is then handed to the private constructor.
     */
    public FragmentSeatSelection2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSeatSelection2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observer slots, one per LiveData field from 0 (courseName)
        // to 5 (isShowMySeat). It matches the cases in onFieldChange and the ids passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (cn.solravia.lib_course_selection.view.SeatTable) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find each view. setRootTag then tags the root
        // with this binding so it can be looked up from the view.
        this.imageViewBack.setTag(null);
        this.imageViewClose.setTag(null);
        this.layoutSeatNumber.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.noober.background.view.BLButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.textViewContent.setTag(null);
        this.textViewName.setTag(null);
        this.textViewNumber.setTag(null);
        this.textViewNumberExtra.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Marks every binding dirty so the first executeBindings also attaches the click
        // listeners, which are set only under the all-bindings bit 0x100.
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags: 0x1 courseName, 0x2 confirmStr, 0x4 seatNumber, 0x8 placeName, 0x10
     * oldSeatNumber, 0x20 isShowMySeat, 0x40 viewModel, 0x80 clickProxy, 0x100 all bindings. 0x200
     * and 0x400 are set only in the local copy during executeBindings, for a null or non-null seat
     * number.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 appears in every mask executeBindings
                // tests on the incoming flags, so the other bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since there are no included child bindings to
        // ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast means passing an object of another type for vm or click throws
        // ClassCastException. An unknown variable id returns false and changes nothing.
        if (BR.vm == variableId) {
            setViewModel((cn.solravia.lib_course_selection.state.SeatSelectionViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.fragment.SeatSelectionFragment2.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.solravia.lib_course_selection.state.SeatSelectionViewModel ViewModel) {
        // Bit 0x40 appears in every LiveData mask in executeBindings. Replacing the model
        // therefore re-registers all six observers against the new model's LiveData, or clears
        // them when the model is null.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.fragment.SeatSelectionFragment2.ClickProxy ClickProxy) {
        // Bit 0x80 appears in no mask in executeBindings, so the rebind requested here changes no
        // view. The click callbacks read this.clickProxy at the moment a click happens.
        this.clickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. An unknown slot returns
        // false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onVmCourseNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onVmConfirmStrChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onVmSeatNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onVmPlaceNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onVmOldSeatNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onVmIsShowMySeatChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onVmCourseNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmCourseName, int fieldId) {
        // LiveData observers report changes with BR._all, so any other field id is ignored.
        // Returning true tells ViewDataBinding to schedule a rebind for the 0x1 bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmConfirmStrChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmConfirmStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmSeatNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmSeatNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmPlaceNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmPlaceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmOldSeatNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmOldSeatNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmIsShowMySeatChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowMySeat, int fieldId) {
        // Follows the same pattern as the handlers above, for bit 0x20. This value drives three
        // views.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.solravia.lib_course_selection.state.SeatSelectionViewModel viewModel = this.viewModel;
        java.lang.Boolean vmIsShowMySeatGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowMySeat = null;
        java.lang.String vmConfirmStrGetValue = null;
        java.lang.String vmSeatNumberGetValue = null;
        boolean vmSeatNumberJavaLangObjectNull = false;
        java.lang.String vmPlaceNameGetValue = null;
        boolean vmIsShowMySeatSafeUnbox = false;
        java.lang.String vmCourseNameGetValue = null;
        java.lang.String vmOldSeatNumberGetValue = null;
        boolean vmSeatNumberJavaLangObjectNullVmIsShowMySeatBooleanFalse = false;

        // 0x17f covers every value bit plus viewModel and all-bindings, but omits 0x80, so a
        // change to clickProxy alone reads no LiveData.
        if ((dirtyFlags & 0x17fL) != 0) {

            if ((dirtyFlags & 0x141L) != 0) {

                    // Listen for changes to viewModel.courseName
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmCourseName = viewModel != null ? viewModel.courseName : null;

                    // Moves the slot-0 observer to the current LiveData and drops any observer
                    // left from a previous model. A null model leaves slot 0 unregistered and the
                    // value null.
                    updateLiveDataRegistration(0, vmCourseName);

                if (vmCourseName != null) {
                    // read viewModel.courseName.getValue()
                    vmCourseNameGetValue = vmCourseName.getValue();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    // Listen for changes to viewModel.confirmStr
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmConfirmStr = viewModel != null ? viewModel.confirmStr : null;

                    updateLiveDataRegistration(1, vmConfirmStr);

                if (vmConfirmStr != null) {
                    // read viewModel.confirmStr.getValue()
                    vmConfirmStrGetValue = vmConfirmStr.getValue();
                }
            }
            if ((dirtyFlags & 0x164L) != 0) {

                    // Listen for changes to viewModel.seatNumber
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmSeatNumber = viewModel != null ? viewModel.seatNumber : null;

                    updateLiveDataRegistration(2, vmSeatNumber);

                if (vmSeatNumber != null) {
                    // read viewModel.seatNumber.getValue()
                    vmSeatNumberGetValue = vmSeatNumber.getValue();
                }

                // read viewModel.seatNumber.getValue() != null
                vmSeatNumberJavaLangObjectNull = vmSeatNumberGetValue != null;
            // Sets a local bit: 0x400 for a non-null seat number or 0x200 for null. Only 0x400 is
            // tested later, to decide whether isShowMySeat must be read.
            if((dirtyFlags & 0x164L) != 0) {
                if(vmSeatNumberJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    // Listen for changes to viewModel.placeName
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmPlaceName = viewModel != null ? viewModel.placeName : null;

                    updateLiveDataRegistration(3, vmPlaceName);

                if (vmPlaceName != null) {
                    // read viewModel.placeName.getValue()
                    vmPlaceNameGetValue = vmPlaceName.getValue();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    // Listen for changes to viewModel.oldSeatNumber
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmOldSeatNumber = viewModel != null ? viewModel.oldSeatNumber : null;

                    updateLiveDataRegistration(4, vmOldSeatNumber);

                if (vmOldSeatNumber != null) {
                    // read viewModel.oldSeatNumber.getValue()
                    vmOldSeatNumberGetValue = vmOldSeatNumber.getValue();
                }
            }
            // Runs only when isShowMySeat itself, the model or everything is dirty, so a change to
            // seatNumber alone skips it. The block guarded by 0x400 covers that case.
            if ((dirtyFlags & 0x160L) != 0) {

                    // Listen for changes to viewModel.isShowMySeat
                    vmIsShowMySeat = viewModel != null ? viewModel.isShowMySeat : null;

                    updateLiveDataRegistration(5, vmIsShowMySeat);

                if (vmIsShowMySeat != null) {
                    // read viewModel.isShowMySeat.getValue()
                    vmIsShowMySeatGetValue = vmIsShowMySeat.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing value hides the views it
                // controls.
                vmIsShowMySeatSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowMySeatGetValue);
            }
        }

        // Example: only seatNumber changes, to "A12", so dirtyFlags is 0x4. The 0x160 block is
        // skipped, the value is non-null so 0x400 is set, and this block reads isShowMySeat so the
        // combined visibility uses its current value. If seatNumber became null, this block is
        // skipped and the combined value is false without reading isShowMySeat.
        if ((dirtyFlags & 0x400L) != 0) {

            if(viewModel != null) {
                    // Listen for changes to viewModel.isShowMySeat
                    vmIsShowMySeat = viewModel.isShowMySeat;
            }
                updateLiveDataRegistration(5, vmIsShowMySeat);

            if (vmIsShowMySeat != null) {
                // read viewModel.isShowMySeat.getValue()
                vmIsShowMySeatGetValue = vmIsShowMySeat.getValue();
            }
                vmIsShowMySeatSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowMySeatGetValue);
        }

        // mboundView7 needs both conditions: the combined value is true only when the seat number
        // is non-null and isShowMySeat is true.
        if ((dirtyFlags & 0x164L) != 0) {

                // read viewModel.seatNumber.getValue() != null ? viewModel.isShowMySeat.getValue() : false
                vmSeatNumberJavaLangObjectNullVmIsShowMySeatBooleanFalse = vmSeatNumberJavaLangObjectNull ? vmIsShowMySeatSafeUnbox : false;
        }

        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are attached only on a full rebind (0x100), which the constructor triggers
            // through invalidateAll.
            this.imageViewBack.setOnClickListener(mCallback1);
            this.imageViewClose.setOnClickListener(mCallback2);
            this.mboundView11.setOnClickListener(mCallback3);
        }
        // Tests 0x144 rather than 0x164 because these three views depend on seatNumber alone. The
        // seat-number row is shown, and the confirm button enabled, only while a seat number is
        // set.
        if ((dirtyFlags & 0x144L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutSeatNumber, vmSeatNumberJavaLangObjectNull);
            this.mboundView11.setEnabled(vmSeatNumberJavaLangObjectNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewNumber, vmSeatNumberGetValue);
        }
        // Only a change to confirmStr, the model or everything updates the button's text.
        if ((dirtyFlags & 0x142L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView11, vmConfirmStrGetValue);
        }
        // Both views follow isShowMySeat alone, with null treated as hidden.
        if ((dirtyFlags & 0x160L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView2, vmIsShowMySeatSafeUnbox);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView5, vmIsShowMySeatSafeUnbox);
        }
        if ((dirtyFlags & 0x164L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView7, vmSeatNumberJavaLangObjectNullVmIsShowMySeatBooleanFalse);
        }
        // placeName is shown in textViewContent.
        if ((dirtyFlags & 0x148L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewContent, vmPlaceNameGetValue);
        }
        // courseName is shown in textViewName.
        if ((dirtyFlags & 0x141L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewName, vmCourseNameGetValue);
        }
        // oldSeatNumber is shown in textViewNumberExtra.
        if ((dirtyFlags & 0x150L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewNumberExtra, vmOldSeatNumberGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor. 1 comes from
        // imageViewBack and calls onBack, 2 from imageViewClose calls deleteSeatNumber, and 3 from
        // the confirm button calls confirm.
        switch(sourceId) {
            // Copies clickProxy into a local before the null check, so a concurrent setClickProxy
            // cannot null it between the check and the call. With no proxy set, the click is
            // ignored.
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.solravia.lib_course_selection.fragment.SeatSelectionFragment2.ClickProxy clickProxy = this.clickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.solravia.lib_course_selection.fragment.SeatSelectionFragment2.ClickProxy clickProxy = this.clickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.deleteSeatNumber();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                cn.solravia.lib_course_selection.fragment.SeatSelectionFragment2.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.confirm();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.seatRow
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.seatNo
        flag 3 (0x8L): viewModel.seatColumn
        flag 4 (0x10L): viewModel.classroom
        flag 5 (0x20L): viewModel.confirmed
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): clickProxy
        flag 8 (0x100L): all bindings
        flag 9 (0x200L): viewModel.seatNo.getValue() == null
        flag 10 (0x400L): viewModel.seatNo.getValue() != null
    flag mapping end*/
}
