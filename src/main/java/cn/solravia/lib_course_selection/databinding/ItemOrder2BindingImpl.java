/*
 * Concrete binding for item_order2. The constructor maps the root into a three-slot array, wraps
 * slots 1 and 2 in stub proxies, registers itself as their containing binding and schedules a
 * first pass. setViewModel only stores the model. executeBindings does not read the model; it
 * clears the dirty flags and runs the bindings of whichever stub has already been inflated.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.OrderItemObj;

public class ItemOrder2BindingImpl extends ItemOrder2Binding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots: view_stub1 to slot 1 and view_stub2 to slot 2. Slot 0 is the
   * root LinearLayout, so mapBindings is asked for 3 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_stub1, 1);
    sViewsWithIds.put(R.id.view_stub2, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemOrder2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemOrder2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , new ViewStubProxy((ViewStub) bindings[1])
        , new ViewStubProxy((ViewStub) bindings[2])
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Both proxies are linked to this binding before invalidateAll schedules the first rebind.
    this.viewStub1.setContainingBinding(this);
    this.viewStub2.setContainingBinding(this);
    setRootTag(root);
    // This call comes last so that the first rebind runs only after every field above has been
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the invalidate-all bit. Plain assignment replaces the initial all-ones value
        // instead of OR-ing into it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.item is accepted. Any other id returns false so the caller knows the variable was
      // not taken.
      if (BR.item == variableId) {
          setViewModel((OrderItemObj) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrderItemObj ViewModel) {
    // Nothing else happens here: no dirty bit, no property notification and no rebind request.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes no fields (the local field count is 0), so every id returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the stubs are bound, so a change made during
      // binding sets fresh bits rather than being lost.
      mDirtyFlags = 0;
    }
    // getBinding stays null until the stub has been inflated, so a stub that was never shown is
    // skipped.
    if ((viewStub1.getBinding()) != null) {
      executeBindingsOn(viewStub1.getBinding());
    }
    if ((viewStub2.getBinding()) != null) {
      executeBindingsOn(viewStub2.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
