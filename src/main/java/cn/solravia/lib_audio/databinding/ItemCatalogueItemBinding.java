/*
 * Declares the binding for the item_catalogue_item layout: four public text views for name,
 * number, status and time, the bound CatalogueItem, and static factories. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads. Those
 * inflate the layout resource through ViewDataBinding.inflateInternal or bind an existing view to
 * it. The subclass implements setItem and writes mItem, which getItem reads back.
 */
package cn.solravia.lib_audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_audio.R;
import cn.solravia.lib_audio.adapter.model.CatalogueItem;

public abstract class ItemCatalogueItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  /**
   * The subclass's setItem writes this field, and getItem returns the same reference.
   */
  @Bindable
  public CatalogueItem mItem;

  /**
   * The parameters arrive in the order name, number, status, time, and the subclass fills them
   * from binding indices 2, 1, 4 and 3.
   */
  public ItemCatalogueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewName, TextView textViewNumber, TextView textViewStatus,
      TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = textViewName;
    this.numberView = textViewNumber;
    this.statusView = textViewStatus;
    this.timeView = textViewTime;
  }

  public abstract void setItem(@Nullable CatalogueItem item);

  @Nullable
  public CatalogueItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCatalogueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCatalogueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is inflated detached, with attachToRoot false, so the caller
    // must attach the root.
    return (ItemCatalogueItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_catalogue_item, null,
        false, component);
  }

  @NonNull
  public static ItemCatalogueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCatalogueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCatalogueItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_catalogue_item, root,
        attachToRoot, component);
  }

  public static ItemCatalogueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogueItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the item_catalogue_item layout id to create the matching binding for a view that is
    // already inflated.
    return (ItemCatalogueItemBinding) ViewDataBinding.bind(component, view, R.layout.item_catalogue_item);
  }
}
