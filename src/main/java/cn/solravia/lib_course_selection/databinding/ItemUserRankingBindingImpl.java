/*
 * Shows one name/value pair from a KVObj in two text views. setVm stores the object and marks flag
 * 0x1, and invalidateAll marks 0x2. Whenever either bit is set, executeBindings reads both fields
 * and passes them to setTextGuarded. The layout has no id-only views, so every bound view comes
 * from layout tags. Setters and the binding pass share the dirty flags under the object lock.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;

public class ItemUserRankingBindingImpl extends ItemUserRankingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed: slots 0 to 2 of the bindings array are the root, the name text
        // and the value text, matching the size of 3 given to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemUserRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the layout tag on the value view that the base class already holds.
        this.textViewValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, so the first pass after construction fills both
                // texts even before any vm is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // The variable id BR.item is what routes to setVm, so callers set this row's object under
        // that id.
        if (BR.item == variableId) {
            setVm((cn.solravia.lib_course_selection.entity.KVObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.solravia.lib_course_selection.entity.KVObj Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.item, the same id that setVariable accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears under the lock, so a setVm arriving during binding leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.solravia.lib_course_selection.entity.KVObj vm = this.vm;
        java.lang.String vmFieldName = null;
        java.lang.String vmFieldValue = null;

        // 0x3 covers both the vm bit and the full-invalidate bit; for example, after setVm alone
        // the flags are 0x1, and 0x1 & 0x3 = 1, so both texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null vm both strings stay null and are still passed to setTextGuarded.
                if (vm != null) {
                    // read vm.fieldName
                    vmFieldName = vm.fieldName;
                    // read vm.fieldValue
                    vmFieldValue = vm.fieldValue;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView1, vmFieldName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewValue, vmFieldValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
