/*
 * Declares the binding for the item_margin_view_audio layout, which exposes one View and the bound
 * MarginItem. The inflate overloads without a component supply DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those inflate the layout resource through
 * ViewDataBinding.inflateInternal, while bind attaches a binding to a view already inflated from
 * that layout.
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
import cn.solravia.lib_audio.adapter.model.MarginItem;

public abstract class ItemMarginViewAudioBinding extends ViewDataBinding {
  /**
   * The subclass's setItem writes this field, and getItem returns it unchanged.
   */
  @Bindable
  public MarginItem mItem;

  @NonNull
  public final View view;

  /**
   * The single view comes from index 1 of the subclass's mapping array.
   */
  public ItemMarginViewAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  public abstract void setItem(@Nullable MarginItem item);

  @Nullable
  public MarginItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMarginViewAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarginViewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the parent is null and attachToRoot is false, so the caller must add the
    // root.
    return (ItemMarginViewAudioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_margin_view_audio,
        null, false, component);
  }

  @NonNull
  public static ItemMarginViewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarginViewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMarginViewAudioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_margin_view_audio,
        root, attachToRoot, component);
  }

  public static ItemMarginViewAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarginViewAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for an existing view against the item_margin_view_audio layout id.
    return (ItemMarginViewAudioBinding) ViewDataBinding.bind(component, view, R.layout.item_margin_view_audio);
  }
}
