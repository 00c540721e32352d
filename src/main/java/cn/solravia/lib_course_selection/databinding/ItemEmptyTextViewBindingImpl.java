/*
 * Fills the empty-text row. setItem stores an EmptyTextViewItem, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings then copies item.text into textViewEmpty through
 * CommonBindingAdapter.setTextGuarded. The constructor calls invalidateAll, which sets bit 0x2 so
 * the first binding pass runs before any item is set. mDirtyFlags is read and written only under
 * synchronized(this).
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.adapter.model.EmptyTextViewItem;

public class ItemEmptyTextViewBindingImpl extends ItemEmptyTextViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ItemEmptyTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are two slots: index 0 is the RelativeLayout root and index 1 is the TextView handed
    // to the parent as textViewEmpty.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemEmptyTextViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The tag is cleared after mapBindings found the view, and setRootTag then tags the root with
    // this binding.
    this.textViewEmpty.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags with 0x2. Example: construction turns the all-ones start value
      // into 0x2, which passes the 0x3 mask in executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.item is handled; other ids return false.
    if (BR.item == variableId) {
      setItem((EmptyTextViewItem) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable EmptyTextViewItem Item) {
    this.mItem = Item;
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
      // Clearing inside the lock lets a concurrent setItem set its bit again and request a new
      // pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String itemText = null;
    EmptyTextViewItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves itemText null, and that null is still passed to setTextGuarded rather
      // than the call being skipped.
      if (item != null) {
        // read item.text
        itemText = item.text;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      CommonBindingAdapter.setTextGuarded(this.textViewEmpty, itemText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
