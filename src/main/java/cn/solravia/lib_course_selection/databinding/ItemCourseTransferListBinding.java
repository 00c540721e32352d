/*
 * Declares the binding for the item_course_transfer_list layout, which exposes no view handles and
 * holds only a CourseTransfer.Item variable that the concrete subclass applies through setItem.
 * Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. Each uses DataBindingUtil's default component when none is passed.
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
import cn.solravia.lib_course_selection.adapter.model.CourseTransfer;

public abstract class ItemCourseTransferListBinding extends ViewDataBinding {
  /**
   * Holds the item last given to setItem and returned by getItem. Setting it directly does not
   * trigger a rebind.
   */
  @Bindable
  public CourseTransfer.Item mItem;

  /**
   * Takes no views, because this abstract type exposes none of the layout's views.
   */
  public ItemCourseTransferListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CourseTransfer.Item item);

  @Nullable
  public CourseTransfer.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCourseTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_course_transfer_list in a binding, using the default
   * component.
   */
  public static ItemCourseTransferListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTransferListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseTransferListBinding)bind(component, view, R.layout.item_course_transfer_list);
  }

  @Deprecated
  @NonNull
  public static ItemCourseTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached and without
    // parent layout params.
    return (ItemCourseTransferListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_transfer_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is also added to root.
    return (ItemCourseTransferListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_transfer_list, root, attachToRoot, component);
  }
}
