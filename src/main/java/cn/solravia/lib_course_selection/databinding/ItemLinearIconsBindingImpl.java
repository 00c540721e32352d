/*
 * Connects the item_linear_icons views to a binding that carries a ButtonLinearItem but writes it
 * to no view. The constructor maps a two-slot array, with the RelativeLayout root at slot 0 and
 * the LinearLayout at slot 1. invalidateAll then sets bit 0x2 and requests a rebind, and
 * executeBindings only clears the dirty bits. setVariable accepts BR.item and hands it to
 * setButtonItem, which only stores the value.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.ButtonLinearItem;

public class ItemLinearIconsBindingImpl extends ItemLinearIconsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The LinearLayout has an id but no expressions, so it takes slot 1 after the root at slot
        // 0; mapBindings is sized 2 to match.
        sViewsWithIds.put(R.id.linearLayout, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemLinearIconsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLinearIconsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x2 remains and hasPendingBindings
                // reports true until the next pass.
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
        // The variable id checked is BR.item; any other id returns false, and a value that is not
        // a ButtonLinearItem fails the cast.
        if (BR.item == variableId) {
            setButtonItem((ButtonLinearItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonItem(@Nullable ButtonLinearItem ButtonItem) {
        this.mButtonItem = ButtonItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits makes hasPendingBindings return false until invalidateAll runs again;
        // no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
