/*
 * Binds a MoreItem to its row. setMoreItem stores the item and raises a dirty bit;
 * executeBindings, run later, clears the bits under the lock and writes the item's str into the
 * single text view. Construction maps a two-slot view array, with the root at slot 0 and the text
 * view at slot 1, then requests a full refresh.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;

public class ItemMoreBindingImpl extends ItemMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; every bound view is located through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which executeBindings treats the same as a
                // set item because it tests 0x3.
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
        // The item arrives under BR.item. Any other variable id returns false.
        if (BR.item == variableId) {
            // Passing a non-null object that is not a MoreItem under BR.item throws
            // ClassCastException.
            setMoreItem((cn.solravia.lib_course_selection.adapter.model.MoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreItem(@Nullable cn.solravia.lib_course_selection.adapter.model.MoreItem MoreItem) {
        this.mMoreItem = MoreItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside one lock keeps a concurrent setMoreItem from
            // being lost, because it sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        cn.solravia.lib_course_selection.adapter.model.MoreItem moreItem = mMoreItem;
        java.lang.String moreItemStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the string null, and that null is still passed to the text
                // setter rather than skipped.
                if (moreItem != null) {
                    // read moreItem.str
                    moreItemStr = moreItem.str;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewMore, moreItemStr);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreItem
        flag 1 (0x2L): null
    flag mapping end*/
}
