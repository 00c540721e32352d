/*
 * Binds the course02 layout to a CourseItem and an ItemClick callback, with no public view fields.
 * The static inflate and bind overloads add DataBindingUtil's default component and pass the
 * layout id to ViewDataBinding's inflateInternal or bind. The setters are abstract so the
 * implementing subclass can set its dirty flags and request a rebind.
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
import cn.solravia.lib_course_selection.adapter.delegates.BaseAdapterDelegate;
import cn.solravia.lib_course_selection.adapter.model.CourseItem;

public abstract class LayoutIncludeCourse02Binding extends ViewDataBinding {
  /**
   * Read by getItemClick; assign it through setItemClick so BR.click observers are notified.
   */
  @Bindable
  public BaseAdapterDelegate.ItemClick mItemClick;

  /**
   * Assign through setItem; writing the field directly schedules no view refresh.
   */
  @Bindable
  public CourseItem mItem;

  /**
   * Takes no view arguments, so callers reach this layout's views only through getRoot().
   */
  public LayoutIncludeCourse02Binding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemClick(@Nullable BaseAdapterDelegate.ItemClick itemClick);

  @Nullable
  public BaseAdapterDelegate.ItemClick getItemClick() {
    return mItemClick;
  }

  public abstract void setItem(@Nullable CourseItem item);

  @Nullable
  public CourseItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutIncludeCourse02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIncludeCourse02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIncludeCourse02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to layout_include_course02; the shorter inflate overloads
    // end here or in the overload below.
    return ViewDataBinding.<LayoutIncludeCourse02Binding>inflateInternal(inflater, R.layout.layout_include_course02, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutIncludeCourse02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIncludeCourse02Binding>inflateInternal(inflater, R.layout.layout_include_course02, null, false, component);
  }

  public static LayoutIncludeCourse02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIncludeCourse02Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a LayoutIncludeCourse02Binding
    // subclass; view should be the root of that layout.
    return (LayoutIncludeCourse02Binding)bind(component, view, R.layout.layout_include_course02);
  }
}
