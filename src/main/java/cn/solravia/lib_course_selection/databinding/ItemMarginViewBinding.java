/*
 * Declares the binding for the item_margin_view layout: one plain View handle and a bindable
 * MarginItem. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the forms that inflate or bind R.layout.item_margin_view and cast the result.
 * setMarginItem is left to the concrete subclass, and getMarginItem returns the stored value.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.MarginItem;

public abstract class ItemMarginViewBinding extends ViewDataBinding {
  @NonNull
  public final View marginView;

  /**
   * Holds the item last passed to setMarginItem; it is null until one is set.
   */
  @Bindable
  public MarginItem mMarginItem;

  public ItemMarginViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View marginView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marginView = marginView;
  }

  public abstract void setMarginItem(@Nullable MarginItem marginItem);

  @Nullable
  public MarginItem getMarginItem() {
    return mMarginItem;
  }

  @NonNull
  public static ItemMarginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarginViewBinding>inflateInternal(inflater, R.layout.item_margin_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMarginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is not attached to any
    // container.
    return ViewDataBinding.<ItemMarginViewBinding>inflateInternal(inflater, R.layout.item_margin_view, null, false, component);
  }

  public static ItemMarginViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarginViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_margin_view layout for the cast to this type to hold.
    return (ItemMarginViewBinding)bind(component, view, R.layout.item_margin_view);
  }
}
