/*
 * Declares the binding for the item_three_card layout, which exposes a FlowLayout and the bound
 * ThreeCardItem. The factory overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated ones. Those inflate the layout resource through
 * ViewDataBinding.inflateInternal or, in bind, attach a binding to a view that is already
 * inflated. Storing the item is left to a subclass through the abstract setItem.
 */
package cn.solravia.lib_audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_audio.R;
import cn.solravia.lib_audio.adapter.model.ThreeCardItem;

import com.google.android.material.internal.FlowLayout;

public abstract class ItemThreeCardBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  /**
   * Written through setItem and returned unchanged by getItem.
   */
  @Bindable
  public ThreeCardItem mItem;

  /**
   * Receives the FlowLayout already located by the subclass's mapping, with the local field count
   * passed straight through.
   */
  public ItemThreeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  public abstract void setItem(@Nullable ThreeCardItem item);

  @Nullable
  public ThreeCardItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemThreeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThreeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, with attachToRoot false, so the caller must add the root.
    return (ItemThreeCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_three_card, null, false,
        component);
  }

  @NonNull
  public static ItemThreeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThreeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemThreeCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_three_card, root,
        attachToRoot, component);
  }

  public static ItemThreeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThreeCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the item_three_card layout id to create the matching binding for the given view.
    return (ItemThreeCardBinding) ViewDataBinding.bind(component, view, R.layout.item_three_card);
  }
}
