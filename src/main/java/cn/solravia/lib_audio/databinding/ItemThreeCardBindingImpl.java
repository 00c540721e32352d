/*
 * Binds a three-card list item layout. The root layout sits at slot 0 and the view with the
 * flowLayout id at slot 1, and the flow layout is handed to the parent binding. setVariable and
 * setItem only store the ThreeCardItem. The dirty flags record that a rebind is due, and
 * executeBindings clears them without writing to any view. hasPendingBindings reports true while
 * any flag bit is still set.
 */
package cn.solravia.lib_audio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_audio.BR;
import cn.solravia.lib_audio.R;

public class ItemThreeCardBindingImpl extends ItemThreeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the flowLayout id to index 1 of the bindings array; mapBindings is asked for two
        // slots, and index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flowLayout, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemThreeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemThreeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.internal.FlowLayout) bindings[1]
            );
        // The root's tag is cleared, then setRootTag attaches this binding to root so later bind
        // calls on the same view can find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-invalidate bit; requestRebind then schedules
                // executeBindings.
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
        // Only BR.data maps to the item. Any other id returns false, so the caller learns the
        // variable does not belong to this layout; a value of another type fails the cast.
        if (BR.data == variableId) {
            setItem((cn.solravia.lib_audio.adapter.model.ThreeCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.solravia.lib_audio.adapter.model.ThreeCardItem Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
