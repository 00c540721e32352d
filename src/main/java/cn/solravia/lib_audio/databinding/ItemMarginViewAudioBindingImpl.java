/*
 * Binds a margin row whose layout has no expressions: a RelativeLayout root and one child View
 * found by id. The constructor maps two views and calls invalidateAll, and setItem only records
 * the MarginItem. executeBindings clears the dirty flags without touching any view, so
 * hasPendingBindings turns false after one pass.
 */
package cn.solravia.lib_audio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_audio.BR;
import cn.solravia.lib_audio.R;

public class ItemMarginViewAudioBindingImpl extends ItemMarginViewAudioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The child view has an id but no binding tag, so this table maps R.id.view to slot 1, which
    // lets mapBindings still place it in the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemMarginViewAudioBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemMarginViewAudioBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the view mapped by id and goes to the base class; slot 0 is the root
    // RelativeLayout.
    super(bindingComponent, root, 0, (View) bindings[1]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets 0x2 so that hasPendingBindings reports true until executeBindings zeroes the flags.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.data is accepted, and its value must be a MarginItem; other ids return false.
    if (BR.data == variableId) {
      setItem((cn.solravia.lib_audio.adapter.model.MarginItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the item only: no dirty bit is set and no rebind is requested.
   */
  @Override
  public void setItem(@Nullable cn.solravia.lib_audio.adapter.model.MarginItem Item) {
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // nothing in this layout is bound, so only the dirty flags are cleared
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
