/*
 * Keeps the confirm-order screen's views in step with a ConfirmOrderViewModel and sends two clicks
 * to a ConfirmOrderFragment.ClickProxy. Setters and LiveData changes only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock, then
 * touches only the views whose bits are set. The view model's total LiveData is observed as local
 * field 0, so its changes come back through onFieldChange. Click listeners are built once in the
 * constructor and call back into _internalCallbackOnClick with their source id.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.ConfirmOrderFragment;
import cn.solravia.lib_course_selection.generated.callback.OnClickListener;
import cn.solravia.lib_course_selection.state.ConfirmOrderViewModel;

public class FragmentConfirmOrderBindingImpl extends FragmentConfirmOrderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5 to 8 in the bindings
        // array; slots 0 to 4 hold the views the layout binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.layout_bottom, 7);
        sViewsWithIds.put(R.id.textView_total_offers, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, the highest index used by either the bound views
        // or sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the total LiveData is watched, under
        // id 0. The argument order follows the superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        // The layout tag on each bound view served to place it in the bindings array; it is
        // cleared once the view is stored.
        this.imageViewBack.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewDone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets the full-invalidate bit so the first executeBindings pass binds everything,
        // including the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value of mDirtyFlags;
                // 0x8 alone is enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from setClick, even though no view
            // reads it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken; a wrong type for a known id fails at the cast instead.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ConfirmOrderViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((ConfirmOrderFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ConfirmOrderViewModel Vm) {
        // Bit 0x2 is in mask 0xb, so the next pass reads total again and moves the LiveData
        // registration to the new model's total.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ConfirmOrderFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 is in no mask. Clicks read mClick when they happen, so no view needs
            // rebinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the total LiveData registered in executeBindings; no other id
                // is registered, so any other id falls through to false.
                return onChangeViewmodelTotal((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTotal(MutableLiveData<String> VmTotal, int fieldId) {
        // Only the whole-object change id marks the total dirty; returning true tells the caller a
        // rebind is needed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a setter that runs during the
            // view updates sets fresh bits for a later pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelTotalGetValueJavaLangObjectNull = false;
        LiveData<String> viewmodelTotal = null;
        ConfirmOrderViewModel viewmodel = mVm;
        String viewmodelTotalGetValue = null;

        // 0xb is 0x1 (total changed), 0x2 (new view model) and 0x8 (full invalidate). Example:
        // after only setClick, dirtyFlags is 0x4, and 0x4 & 0xb is 0, so nothing is read or
        // redrawn.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.total
                    viewmodelTotal = viewmodel.total;
                }
                // Called even when viewmodelTotal is null, which drops the observer on a previous
                // model's total; with a non-null LiveData, later value changes reach onFieldChange
                // with id 0.
                updateLiveDataRegistration(0, viewmodelTotal);

                if (viewmodelTotal != null) {
                    // read viewmodel.total.getValue()
                    viewmodelTotalGetValue = viewmodelTotal.getValue();
                }

                // read viewmodel.total.getValue() != null
                viewmodelTotalGetValueJavaLangObjectNull = viewmodelTotalGetValue != null;
        }
        // Listeners are set only on a full invalidate. They stay valid because they look up
        // mClick at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageViewBack.setOnClickListener(mCallback1);
            this.textViewDone.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The same non-null test feeds both setVisible calls, while mboundView3 is given the
            // raw, possibly null, text.
            CommonBindingAdapter.setVisible(this.mboundView2, viewmodelTotalGetValueJavaLangObjectNull);
            CommonBindingAdapter.setTextGuarded(this.mboundView3, viewmodelTotalGetValue);
            CommonBindingAdapter.setVisible(this.textViewDone, viewmodelTotalGetValueJavaLangObjectNull);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId,  View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ConfirmOrderFragment.ClickProxy clickProxy = mClick;
                // A click before setClick, or after setClick(null), does nothing; case 2 below
                // behaves the same way.
                if (clickProxy != null) {
                    clickProxy.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ConfirmOrderFragment.ClickProxy clickProxy = mClick;
                if (clickProxy != null) {
                    clickProxy.payment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.orderId
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
