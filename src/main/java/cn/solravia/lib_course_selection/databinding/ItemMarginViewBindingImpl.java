/*
 * Connects the item_margin_view views to a binding that carries a MarginItem but writes it to no
 * view. The constructor maps a two-slot array, with the RelativeLayout root at slot 0 and the view
 * with id view at slot 1. It then calls invalidateAll, which sets bit 0x2 and requests a rebind,
 * and executeBindings only clears the dirty bits. setVariable routes BR.item to setMarginItem,
 * which only stores the value.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.MarginItem;

public class ItemMarginViewBindingImpl extends ItemMarginViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id view has no expressions, so it takes slot 1 after the root; the array
        // size of 2 in mapBindings covers both slots.
        sViewsWithIds.put(R.id.view, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMarginViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMarginViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x2, so hasPendingBindings
                // reports true until executeBindings clears it.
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
        // Only BR.item is accepted; any other id returns false, and a value that is not a
        // MarginItem fails the cast.
        if (BR.item == variableId) {
            setMarginItem((MarginItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarginItem(@Nullable MarginItem MarginItem) {
        this.mMarginItem = MarginItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty bits under the lock; the margin view is left as the layout defines
        // it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
