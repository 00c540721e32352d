/*
 * Binds the tab-list item layout, whose root RelativeLayout and one LinearLayout, found through
 * its id in sViewsWithIds, are handed to the ItemTabListBinding base. The public constructor maps
 * the views, and the private one casts them and marks everything dirty. setVariable routes the
 * item variable to setTabItem, and executeBindings only clears the dirty flags, so no view is
 * written from the TabItem here.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.BR;

public class ItemTabListBindingImpl extends ItemTabListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are located by id; slot 1 is the LinearLayout
        // passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.solravia.lib_course_selection.R.id.linearLayout, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemTabListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: index 0 is the root and index 1 is the LinearLayout mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTabListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it replaces the initial all-ones value, so
                // hasPendingBindings stays true until executeBindings resets the flags to 0.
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
        if (BR.item == variableId) {
            setTabItem((cn.solravia.lib_course_selection.adapter.model.TabItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabItem(@Nullable cn.solravia.lib_course_selection.adapter.model.TabItem TabItem) {
        this.mTabItem = TabItem;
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
