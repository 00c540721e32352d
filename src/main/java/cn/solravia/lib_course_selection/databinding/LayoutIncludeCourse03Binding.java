/*
 * Binds the course03 layout to a CourseItem and an ItemClick callback, and exposes five TextViews:
 * price, original price, discount, name and teacher. The static inflate and bind methods add
 * DataBindingUtil's default component and pass this layout's id to ViewDataBinding's
 * inflateInternal or bind. The setters are abstract so the implementing subclass can track changes
 * and request rebinds.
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
import cn.solravia.lib_course_selection.adapter.delegates.BaseAdapterDelegate;
import cn.solravia.lib_course_selection.adapter.model.CourseItem;

public abstract class LayoutIncludeCourse03Binding extends ViewDataBinding {
  /**
   * Read by getItemClick; assign it through setItemClick so observers of the click variable are
   * notified.
   */
  @Bindable
  public BaseAdapterDelegate.ItemClick mItemClick;

  /**
   * Assign through setItem; setting the field alone does not schedule a rebind.
   */
  @Bindable
  public CourseItem mItem;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView teacherView;

  /**
   * The positional order matters: textView2 becomes priceView, textView3 originalPriceView,
   * textView4 discountView, then the name and teacher views. A subclass that passes views in
   * another order would bind the wrong fields.
   */
  public LayoutIncludeCourse03Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView2, TextView textView3, TextView textView4,
      TextView textViewName, TextView textViewTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceView = textView2;
    this.originalPriceView = textView3;
    this.discountView = textView4;
    this.nameView = textViewName;
    this.teacherView = textViewTeacher;
  }

  /**
   * Abstract so the implementing subclass can mark the click variable dirty and request a rebind.
   */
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
  public static LayoutIncludeCourse03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIncludeCourse03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIncludeCourse03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this binding to layout_include_course03; the shorter inflate
    // overloads end here or in the overload below.
    return ViewDataBinding.<LayoutIncludeCourse03Binding>inflateInternal(inflater, R.layout.layout_include_course03, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutIncludeCourse03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIncludeCourse03Binding>inflateInternal(inflater, R.layout.layout_include_course03, null, false, component);
  }

  public static LayoutIncludeCourse03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIncludeCourse03Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a LayoutIncludeCourse03Binding
    // subclass; view should be the root of that layout.
    return (LayoutIncludeCourse03Binding)bind(component, view, R.layout.layout_include_course03);
  }
}
