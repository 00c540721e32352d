/*
 * Binds an AudioItem's picture and name into a card made of a FrameLayout, a RadiusImageView and a
 * TextView. The constructor maps three tagged views, hands the image and text views to the base
 * class and calls invalidateAll. setItem sets dirty bit 0x1 and invalidateAll sets bit 0x2, and
 * each requests a rebind. executeBindings consumes the bits and sends the picture to loadImage and
 * the name to setTextGuarded.
 */
package cn.solravia.lib_audio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_audio.BR;
import cn.solravia.lib_audio.adapter.model.AudioItem;
import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ItemCardVerticalBindingImpl extends ItemCardVerticalBinding {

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
  private final FrameLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCardVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has three slots: index 0 is the FrameLayout, 1 the image view and 2 the name view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemCardVerticalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RadiusImageView) bindings[1], (TextView) bindings[2]);
    // Each tag is cleared once mapping has used it to find the view.
    this.imageView.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x2 overwrites the all-ones initial value and leaves one bit set inside the 0x3
      // mask.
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
    // BR.data is the only accepted id; any other id returns false, which tells the caller the
    // variable was not used.
    if (BR.data == variableId) {
      setItem((cn.solravia.lib_audio.adapter.model.AudioItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable cn.solravia.lib_audio.adapter.model.AudioItem Item) {
    this.mItem = Item;
    synchronized (this) {
      // The OR keeps a pending 0x2 from invalidateAll, so 0x2 becomes 0x3 rather than 0x1.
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
    // The flags are snapshotted and cleared together, so a setItem that runs during binding sets a
    // new bit and is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AudioItem item = mItem;
    java.lang.String textViewNameName = null;
    java.lang.String imageViewPicture = null;
    // With a null item both strings stay null and are still passed to the adapters, because the
    // second check tests only the flags.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {

      // read item.name
      textViewNameName = item.name;
      // read item.picture
      imageViewPicture = item.picture;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      CommonBindingAdapter.loadImage(this.imageView, imageViewPicture);
      CommonBindingAdapter.setTextGuarded(this.nameView, textViewNameName);
    }
  }
}
