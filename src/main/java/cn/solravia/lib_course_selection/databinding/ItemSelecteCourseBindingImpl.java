/*
 * Concrete binding for item_selecte_course whose root LinearLayout holds three ViewStubs found by
 * id. It stores the CourseItem and click handler it is given but writes nothing to views itself.
 * executeBindings only clears the dirty bits and runs the pending bindings of whichever stubs have
 * already been inflated, so what each stub shows is set by whoever inflates it.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemSelecteCourseBindingImpl extends ItemSelecteCourseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each stub id to its slot in the bindings array: slots 1 to 3, with slot 0 the root,
        // which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_stub1, 1);
        sViewsWithIds.put(R.id.view_stub2, 2);
        sViewsWithIds.put(R.id.view_stub3, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelecteCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelecteCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each ViewStub is wrapped in a proxy before the superclass stores it in viewStub1 to
        // viewStub3.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[3])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each proxy back to this binding, which the proxy uses once its stub is inflated.
        this.viewStub1.setContainingBinding(this);
        this.viewStub2.setContainingBinding(this);
        this.viewStub3.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit defined here; executeBindings clears the bits without
                // testing any of them.
                mDirtyFlags = 0x4L;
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
        // BR.item goes to setCourseItem and BR.click to setItemClick; any other id returns false.
        if (BR.item == variableId) {
            setCourseItem((cn.solravia.lib_course_selection.adapter.model.CourseItem) variable);
        }
        else if (BR.click == variableId) {
            setItemClick((cn.solravia.lib_course_selection.adapter.delegates.BaseAdapterDelegate.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClick(@Nullable cn.solravia.lib_course_selection.adapter.delegates.BaseAdapterDelegate.ItemClick Click) {
        // Only stores the handler: unlike setItem in the score binding, it sets no dirty bit and
        // requests no rebind.
        this.mItemClick = Click;
    }
    @Override
    public void setCourseItem(@Nullable cn.solravia.lib_course_selection.adapter.model.CourseItem Vm) {
        // Likewise only stores the item, with no rebind request.
        this.mCourseItem = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, because this binding has no expressions of its
            // own to recompute.
            mDirtyFlags = 0;
        }
        // run the bindings of any inflated stubs
        if (viewStub1.getBinding() != null) {
            executeBindingsOn(viewStub1.getBinding());
        }
        if (viewStub2.getBinding() != null) {
            executeBindingsOn(viewStub2.getBinding());
        }
        if (viewStub3.getBinding() != null) {
            executeBindingsOn(viewStub3.getBinding());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
