/*
 * Connects the classroom layout to a ClassroomViewModel and a ClassroomClickProxy. Setting either
 * variable, or a change in one of six LiveData fields read off the view model, ORs one bit into
 * mDirtyFlags and requests a rebind; executeBindings then takes and clears the bits and redoes
 * only the view updates whose mask overlaps them. Bit 0x100, set by invalidateAll, is part of
 * every mask and is the only bit that attaches the five fixed click listeners. Those listeners
 * carry ids 1 to 5 back to _internalCallbackOnClick, which reads mClick at click time and calls
 * the matching proxy method when it is not null.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;

public class FragmentClassroomBindingImpl extends FragmentClassroomBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 18-entry bindings array; slots 12 to 17 are filled
        // by id this way, the lower slots come from the other views the binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.solravia.lib_course_selection.R.id.layout_top, 12);
        sViewsWithIds.put(cn.solravia.lib_course_selection.R.id.imageView_news, 13);
        sViewsWithIds.put(cn.solravia.lib_course_selection.R.id.calendarLayout, 14);
        sViewsWithIds.put(cn.solravia.lib_course_selection.R.id.calendarView, 15);
        sViewsWithIds.put(cn.solravia.lib_course_selection.R.id.linearLayout, 16);
        sViewsWithIds.put(cn.solravia.lib_course_selection.R.id.linearLayout2, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.noober.background.view.BLTextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.noober.background.view.BLTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // variables
    private OnClickListenerImpl mClickAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentClassroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All 18 views are looked up once here and handed to the private constructor, so no lookup
        // happens after construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentClassroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable local fields, ids 0 to 5, which match the cases of onFieldChange and the
        // slots used by updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (com.haibin.calendarview.CalendarLayout) bindings[14]
            , (com.haibin.calendarview.CalendarView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is null again once
        // binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.noober.background.view.BLTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.noober.background.view.BLTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.imageViewBack.setTag(null);
        this.avatar.setTag(null);
        this.textViewPoint.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // listeners
        mCallback5 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 5);
        // Each callback forwards its number to _internalCallbackOnClick; executeBindings gives 1
        // to avatar, 2 to mboundView3, 3 to mboundView8, 4 to mboundView10 and 5 to imageViewBack.
        mCallback3 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        mCallback4 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 4);
        mCallback2 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        // Starts the first full pass: the all-ones start value of mDirtyFlags becomes 0x100, and
        // executeBindings runs even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet nothing is skipped because 0x100 is in every mask;
                // a pending 0x1 is dropped, but the avatar still reloads since 0x141 includes
                // 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; executeBindings zeroes the word as it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.vm and BR.click are not variables of this layout, so false is returned
        // and no state changes.
        if (cn.solravia.lib_course_selection.BR.vm == variableId) {
            setVm((cn.solravia.lib_course_selection.state.ClassroomViewModel) variable);
        }
        else if (cn.solravia.lib_course_selection.BR.click == variableId) {
            setClick((cn.solravia.lib_course_selection.helper.ClassroomClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.solravia.lib_course_selection.state.ClassroomViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in the masks of all six LiveData reads, so a new view model re-reads and
            // re-registers every field at once.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.solravia.lib_course_selection.helper.ClassroomClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x80 only drives the popup listener on mboundView6; the five callback listeners
            // read mClick when clicked and need no rebind.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each case sets one bit,
        // from 0x1 for building to 0x20 for floor. A true result marks the change as taken so the
        // library requests a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHasUnreadMessage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmUserGrade((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsShowBackIcon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmCurrentMonth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserAvatar, int fieldId) {
        // Only BR._all sets the bit; any other fieldId leaves the flags unchanged and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasUnreadMessage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasUnreadMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 drives only the textViewPoint visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserGrade(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 drives only the text of mboundView7.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowBackIcon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBackIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 drives the visibility of imageViewBack and mboundView1.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentMonth(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 drives only the text of mboundView10.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 drives mboundView3, mboundView4 and the text of mboundView5.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and zeroing happen under one lock, so a change that arrives during this
            // pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass uses one view model and one proxy
        // even if a setter runs meanwhile.
        cn.solravia.lib_course_selection.state.ClassroomViewModel vm = mVm;
        cn.solravia.lib_course_selection.helper.ClassroomClickProxy click = mClick;
        androidx.lifecycle.LiveData<java.lang.String> vmUserAvatar = null;
        java.lang.String vmUserAvatarGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasUnreadMessage = null;
        boolean vmHasUnreadMessageGetValueSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.String> vmUserGrade = null;
        java.lang.String vmUserGradeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsShowBackIcon = null;
        boolean vmIsShowBackIconGetValueSafeUnbox = false;
        boolean vmIsShowBackIconGetValueSafeUnboxNot = false;
        androidx.lifecycle.LiveData<java.lang.String> vmCurrentMonth = null;
        java.lang.String vmCurrentMonthGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmUserName = null;
        java.lang.String vmUserNameGetValue = null;
        boolean vmUserNameJavaLangObjectNull = false;
        boolean vmUserNameJavaLangObjectNull1 = false;
        OnClickListenerImpl clickShowPopupAndroidViewViewOnClickListener = null;

        // 0x17f is every view-model bit plus 0x100; with only 0x80 set, as after setClick alone,
        // this whole block is skipped.
        if ((dirtyFlags & 0x17fL) != 0) {

            // 0x141 means new pass, new vm or building changed; flags 0x40 enter all six inner
            // blocks, while flags 0x1 enter only this one.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.building
                        vmUserAvatar = vm.building;
                    }
                    // Re-registering moves the observer of slot 0 to the current view model's
                    // LiveData; a null LiveData, as when vm is null, only removes the old
                    // observer.
                    updateLiveDataRegistration(0, vmUserAvatar);

                    if (vmUserAvatar != null) {
                        // read vm.building.getValue()
                        vmUserAvatarGetValue = vmUserAvatar.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmHasUnreadMessage = vm.loading;
                    }
                    // safeUnbox turns a null LiveData or null value into false, so textViewPoint
                    // gets false until loading holds true.
                    updateLiveDataRegistration(1, vmHasUnreadMessage);

                    // read safeUnbox(vm.loading.getValue())
                    vmHasUnreadMessageGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmHasUnreadMessage != null ? vmHasUnreadMessage.getValue() : null);
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (vm != null) {
                        // read vm.capacity
                        vmUserGrade = vm.capacity;
                    }
                    updateLiveDataRegistration(2, vmUserGrade);

                    if (vmUserGrade != null) {
                        // read vm.capacity.getValue()
                        vmUserGradeGetValue = vmUserGrade.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.isShowBackIcon
                        vmIsShowBackIcon = vm.isShowBackIcon;
                    }
                    // With isShowBackIcon null or false, imageViewBack gets false and mboundView1
                    // gets true; the second boolean is always the negation of the first.
                    updateLiveDataRegistration(3, vmIsShowBackIcon);

                    // read safeUnbox(vm.isShowBackIcon.getValue())
                    vmIsShowBackIconGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowBackIcon != null ? vmIsShowBackIcon.getValue() : null);
                    // read safeUnbox(!safeUnbox(vm.isShowBackIcon.getValue()))
                    vmIsShowBackIconGetValueSafeUnboxNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!vmIsShowBackIconGetValueSafeUnbox));
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.classroomName
                        vmCurrentMonth = vm.classroomName;
                    }
                    updateLiveDataRegistration(4, vmCurrentMonth);

                    if (vmCurrentMonth != null) {
                        // read vm.classroomName.getValue()
                        vmCurrentMonthGetValue = vmCurrentMonth.getValue();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (vm != null) {
                        // read vm.floor
                        vmUserName = vm.floor;
                    }
                    // Both floor flags come from the same value: null gives mboundView3 true and
                    // mboundView4 false, a non-null value gives the reverse and is also written
                    // into mboundView5.
                    updateLiveDataRegistration(5, vmUserName);

                    if (vmUserName != null) {
                        // read vm.floor.getValue()
                        vmUserNameGetValue = vmUserName.getValue();
                    }

                    // read (vm.floor.getValue()) != (null)
                    vmUserNameJavaLangObjectNull = (vmUserNameGetValue) != (null);
                    // read (vm.floor.getValue()) == (null)
                    vmUserNameJavaLangObjectNull1 = (vmUserNameGetValue) == (null);
            }
        }
        // 0x180 means a new pass or a new click proxy.
        if ((dirtyFlags & 0x180L) != 0) {

                // The OnClickListenerImpl is created once and reused with each new proxy; when
                // click is null the local stays null, so the write further down clears
                // mboundView6's listener.
                if (click != null) {
                    // read click::showPopup
                    clickShowPopupAndroidViewViewOnClickListener = (((mClickAndroidViewViewOnClickListener == null) ? (mClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Both views are updated under the same mask from the same isShowBackIcon value.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.imageViewBack, vmIsShowBackIconGetValueSafeUnbox);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView1, vmIsShowBackIconGetValueSafeUnboxNot);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only on a full pass, since these callbacks resolve mClick when clicked;
            // mboundView3 and avatar both lead to openClassSchedule.
            this.imageViewBack.setOnClickListener(mCallback5);
            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
            this.avatar.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The value of classroomName goes to mboundView10, the view whose click opens the
            // message center.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView10, vmCurrentMonthGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView3, vmUserNameJavaLangObjectNull1);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView4, vmUserNameJavaLangObjectNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView5, vmUserNameGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Null when no proxy is set, which removes any listener set earlier.
            this.mboundView6.setOnClickListener(clickShowPopupAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // The value of capacity, possibly null, goes to mboundView7.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView7, vmUserGradeGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The String held by building, possibly null, is handed to loadImage for avatar.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadImage(this.avatar, vmUserAvatarGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewPoint, vmHasUnreadMessageGetValueSafeUnbox);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor; a value outside 1 to 5
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                cn.solravia.lib_course_selection.helper.ClassroomClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                // A null proxy turns the click into a no-op instead of a NullPointerException.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.openClassSchedule();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                cn.solravia.lib_course_selection.helper.ClassroomClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    // Same action as id 1, reached from mboundView3.
                    clickProxy.openClassSchedule();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                cn.solravia.lib_course_selection.helper.ClassroomClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    // Reached from mboundView8.
                    clickProxy.ensureLogin();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy
                cn.solravia.lib_course_selection.helper.ClassroomClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    // Reached from mboundView10.
                    clickProxy.openMessageCenter();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickProxy
                cn.solravia.lib_course_selection.helper.ClassroomClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    // Reached from imageViewBack.
                    clickProxy.goBack();
                }
                break;
            }
        }
    }

    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Replaced on each pass that has bit 0x80 or 0x100 and a non-null proxy.
         */
        private cn.solravia.lib_course_selection.helper.ClassroomClickProxy value;
        public OnClickListenerImpl setValue(cn.solravia.lib_course_selection.helper.ClassroomClickProxy value) {
            this.value = value;
            // Returning null for a null proxy lets the result go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while attached, and executeBindings attaches it only after setValue
            // received a non-null proxy.
            this.value.showPopup(arg0);
        }
    }
}
