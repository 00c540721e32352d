/*
 * Declares the binding surface for the empty-text row: a TextView field textViewEmpty and a
 * bindable EmptyTextViewItem held in mItem. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_empty_text_view. The overloads that
 * take no component fill it from DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies setItem, which stores the item and schedules the rebind.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.EmptyTextViewItem;

public abstract class ItemEmptyTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewEmpty;

  @Bindable
  public EmptyTextViewItem mItem;

  public ItemEmptyTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewEmpty = textViewEmpty;
  }

  /**
   * Implementations write mItem, while getItem only returns whatever was last stored and is null
   * until then.
   */
  public abstract void setItem(@Nullable EmptyTextViewItem item);

  @Nullable
  public EmptyTextViewItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEmptyTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type. With attachToRoot true, the inflated view is added
    // to root.
    return ViewDataBinding.<ItemEmptyTextViewBinding>inflateInternal(inflater, R.layout.item_empty_text_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEmptyTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyTextViewBinding>inflateInternal(inflater, R.layout.item_empty_text_view, null, false, component);
  }

  public static ItemEmptyTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for the view, and the result is cast to
    // this type.
    return (ItemEmptyTextViewBinding)bind(component, view, R.layout.item_empty_text_view);
  }
}
