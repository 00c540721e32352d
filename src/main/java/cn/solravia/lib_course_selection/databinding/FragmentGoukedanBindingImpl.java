/*
 * Keeps this layout's views in step with five LiveData fields of a GouKeDanViewModel, and routes
 * four view clicks to a ClickProxy. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits. It then
 * re-reads and re-observes just the LiveData whose bit, or the view-model bit, is set, and pushes
 * the values into the views. Click listeners are attached on the full rebind the constructor
 * requests, and they look up the click proxy when a view is clicked.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class FragmentGoukedanBindingImpl extends FragmentGoukedanBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go in slots 8 to 12 of the bindings
        // array, after the bound views in slots 0 to 7. That makes the 13 slots mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.layout_bottom, 10);
        sViewsWithIds.put(R.id.checkBox, 11);
        sViewsWithIds.put(R.id.textView_total_offers, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The bound views at slots 3 and 4 have no id, so only this class holds them. mboundView3
     * shows totalDiscount, and mboundView4 shows reduced.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the view tree under root and collects 13 views into an array, by binding
     * tag or by the id table above. The private constructor then casts them by slot.
     */
    public FragmentGoukedanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGoukedanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, the LiveData ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. The views after it are passed by slot and
        // must match the parent constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags removes the markers mapBindings matched on, and setRootTag then links
        // the root view to this binding.
        this.imageViewBack.setTag(null);
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textViewDone.setTag(null);
        this.textViewGo.setTag(null);
        this.textViewManage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        mCallback4 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 4);
        mCallback2 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        // Requests a full rebind, so the first executeBindings attaches the listeners and fills
        // every view from whatever view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x80 alone falls inside every value mask and
                // the listener mask, so any earlier bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including 0x40 from setClickProxy, even though
            // that bit alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by its BR id and returns false for ids this layout does not declare,
     * so the caller can tell the value was ignored. A value of the wrong type for vm or click
     * fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((cn.solravia.lib_course_selection.state.GouKeDanViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.fragment.mine.GouKeDanFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.solravia.lib_course_selection.state.GouKeDanViewModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            // 0x20 lies in every value mask, so a new view model makes the next pass re-read and
            // re-observe all five LiveData fields. With a null view model, all five stay null,
            // isEmpty counts as false and reduced counts as null.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged reports the vm change to observers of this binding. requestRebind
        // schedules executeBindings instead of running it here, so setter calls made before it
        // runs are handled in one pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.fragment.mine.GouKeDanFragment.ClickProxy Click) {
        this.clickProxy = Click;
        synchronized(this) {
            // 0x40 is outside 0xbf and every other mask, so a new click proxy updates no views.
            // The click callbacks read clickProxy only when a click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData changes. localFieldId is the slot it was registered under: 0
     * isEmpty, 1 reduced, 2 totalDiscount, 3 manage, 4 confirm. Returning true asks the base class
     * to rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmReduced((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTotalDiscount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmManage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
        // A LiveData change arrives with BR._all, which sets this field's bit. Any other field id
        // returns false and triggers nothing. The four methods below follow the same rule with
        // their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReduced(androidx.lifecycle.MutableLiveData<java.lang.String> VmReduced, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalDiscount(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmManage(androidx.lifecycle.MutableLiveData<java.lang.String> VmManage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> VmConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are 0x1 isEmpty, 0x2 reduced, 0x4 totalDiscount, 0x8 manage, 0x10 confirm, 0x20 view
     * model, 0x40 click proxy and 0x80 full rebind. Each mask below is 0xa0 plus one field bit, so
     * a field is re-read when it changed, the view model changed, or everything was invalidated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that lands while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmConfirmGetValue = null;
        boolean vmIsEmptyGetValue = false;
        cn.solravia.lib_course_selection.state.GouKeDanViewModel vm = viewModel;
        java.lang.String vmManageGetValue = null;
        boolean vmIsEmptyGetValueNot = false;
        androidx.lifecycle.LiveData<java.lang.String> vmReduced = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTotalDiscount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEmpty = null;
        androidx.lifecycle.LiveData<java.lang.String> vmConfirm = null;
        java.lang.String vmTotalDiscountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmManage = null;
        java.lang.String vmReducedGetValue = null;
        boolean vmReducedGetValueNotNull = false;
        // 0xbf is every bit but 0x40, so a pass caused only by setClickProxy reads nothing. For
        // example, when totalDiscount changes, dirtyFlags is 0x4. 0x4 & 0xa4 is nonzero while the
        // other masks give 0, so only mboundView3 gets new text.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.isEmpty
                        vmIsEmpty = vm.isEmpty;
                    }
                    // Moves slot 0's observer to the current LiveData, so after a view-model swap
                    // the old LiveData no longer causes rebinds. Passing null drops the observer.
                    updateLiveDataRegistration(0, vmIsEmpty);

                    // read vm.isEmpty.getValue()
                    vmIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmpty != null ? vmIsEmpty.getValue() : null);


                    // read !vm.isEmpty.getValue()
                    vmIsEmptyGetValueNot = !vmIsEmptyGetValue;
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.totalDiscount
                        vmTotalDiscount = vm.totalDiscount;
                    }
                    updateLiveDataRegistration(2, vmTotalDiscount);

                    // read vm.totalDiscount.getValue()
                    vmTotalDiscountGetValue = vmTotalDiscount != null ? vmTotalDiscount.getValue() : null;
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.manage
                        vmManage = vm.manage;
                    }
                    updateLiveDataRegistration(3, vmManage);

                    // read vm.manage.getValue()
                    vmManageGetValue = vmManage != null ? vmManage.getValue() : null;
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.confirm
                        vmConfirm = vm.confirm;
                    }
                    updateLiveDataRegistration(4, vmConfirm);

                    // read vm.confirm.getValue()
                    vmConfirmGetValue = vmConfirm != null ? vmConfirm.getValue() : null;
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.reduced
                        vmReduced = vm.reduced;
                    }
                    updateLiveDataRegistration(1, vmReduced);

                    // read vm.reduced.getValue()
                    vmReducedGetValue = vmReduced != null ? vmReduced.getValue() : null;


                    // read (vm.reduced.getValue()) != (null)
                    vmReducedGetValueNotNull = (vmReducedGetValue) != (null);
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // layoutEmpty and textViewManage take opposite visibility from the same isEmpty value.
            CommonBindingAdapter.setVisible(this.layoutEmpty, vmIsEmptyGetValue);
            CommonBindingAdapter.setVisible(this.textViewManage, vmIsEmptyGetValueNot);
        }
        // Listeners are attached only on a full rebind. The callback objects are final and fetch
        // clickProxy at click time, so setClick does not need to reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imageViewBack.setOnClickListener(mCallback1);
            this.textViewDone.setOnClickListener(mCallback3);
            this.textViewGo.setOnClickListener(mCallback4);
            this.textViewManage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            CommonBindingAdapter.setTextGuarded(this.mboundView3, vmTotalDiscountGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            CommonBindingAdapter.setTextGuarded(this.mboundView4, vmReducedGetValue);
            CommonBindingAdapter.setVisible(this.mboundView4, vmReducedGetValueNotNull);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            CommonBindingAdapter.setTextGuarded(this.textViewDone, vmConfirmGetValue);
        }
        // textViewManage's visibility follows the isEmpty mask and its text follows the manage
        // mask. A manage change therefore rewrites the text and leaves visibility as it was.
        if ((dirtyFlags & 0xa8L) != 0) {

            CommonBindingAdapter.setTextGuarded(this.textViewManage, vmManageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads clickProxy at click time and does nothing if no click proxy has been set.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.solravia.lib_course_selection.fragment.mine.GouKeDanFragment.ClickProxy click = clickProxy;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onBack();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.solravia.lib_course_selection.fragment.mine.GouKeDanFragment.ClickProxy click = clickProxy;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onManage();
                }
                break;
            }
            case 3: {
                // click
                cn.solravia.lib_course_selection.fragment.mine.GouKeDanFragment.ClickProxy click = clickProxy;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onConfirm();
                }
                break;
            }
            case 4: {
                // click
                cn.solravia.lib_course_selection.fragment.mine.GouKeDanFragment.ClickProxy click = clickProxy;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goCourseList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
