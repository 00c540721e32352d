/*
 * Shows one catalogue entry (its name, position, status and duration) in four text views inside a
 * LinearLayout. The constructor maps five tagged views, passes four to the base class, and
 * invalidateAll queues the first bind. setItem sets dirty bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings clears the bits under the lock and, if either was set, writes name and status
 * through setTextGuarded, the position through setTextInt and the seconds through
 * AudioBindingAdapter.setAudioTime.
 */
package cn.solravia.lib_audio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_audio.BR;
import cn.solravia.lib_audio.adapter.model.CatalogueItem;
import cn.solravia.lib_audio.binding_adapter.AudioBindingAdapter;
import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;

public class ItemCatalogueItemBindingImpl extends ItemCatalogueItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCatalogueItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are five slots: index 0 is the LinearLayout, and indices 1 to 4 are text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemCatalogueItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indices are not in parameter order: bindings[2] is the name, [1] the number, [4] the
    // status and [3] the time, so reordering the layout's tags means changing these casts.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameView.setTag(null);
    this.numberView.setTag(null);
    this.statusView.setTag(null);
    this.timeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags with 0x2, which the 0x3 mask in executeBindings picks up.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from any setItem or invalidateAll until executeBindings zeroes the flags.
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
    // Only BR.data maps to setItem, and its value must be a CatalogueItem or the cast throws; any
    // other id returns false.
    if (BR.data == variableId) {
      setItem((cn.solravia.lib_audio.adapter.model.CatalogueItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable cn.solravia.lib_audio.adapter.model.CatalogueItem Item) {
    this.mItem = Item;
    synchronized (this) {
      // The OR is locked so that a concurrent executeBindings cannot lose the bit; a pending 0x2
      // plus this bit gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CatalogueItem item = mItem;
    // A null item leaves seconds and position at 0 and both strings null, and these defaults still
    // reach the adapters.
    int itemSeconds = 0;
    int itemPosition = 0;
    java.lang.String itemStatus = null;
    java.lang.String textViewNameName = null;
    if ((dirtyFlags & 0x3L) != 0 && item != null) {

      // read item.seconds
      itemSeconds = item.seconds;
      // read item.position
      itemPosition = item.position;
      // read item.status
      itemStatus = item.status;
      // read item.name
      textViewNameName = item.name;
    }
    // Example: the flags are 0x1 after setItem, and 0x1 & 0x3 = 1, so all four views are
    // rewritten, not only the field that changed.
    if ((dirtyFlags & 0x3L) != 0) {
      CommonBindingAdapter.setTextGuarded(this.nameView, textViewNameName);
      CommonBindingAdapter.setTextInt(this.numberView, itemPosition);
      CommonBindingAdapter.setTextGuarded(this.statusView, itemStatus);
      AudioBindingAdapter.setAudioTime(this.timeView, itemSeconds);
    }
  }
}
