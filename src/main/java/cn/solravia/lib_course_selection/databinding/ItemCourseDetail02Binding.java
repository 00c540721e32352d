/*
 * Declares the binding for the item_course_detail_02 layout: three views that callers can use
 * directly, and two bindable variables, a course outline and a ClickProxy. Callers obtain
 * instances through the static inflate and bind methods. Every overload passes the default
 * DataBindingComponent down to ViewDataBinding.inflateInternal, or to bind, with
 * R.layout.item_course_detail_02. A subclass supplies the setters, which also schedule the view
 * update.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.RecyclerViewAdapter;
import cn.solravia.lib_course_selection.entity.CourseOutline;

public abstract class ItemCourseDetail02Binding extends ViewDataBinding {

  @NonNull
  public final LinearLayout outlineLayout;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final TextView titleView;

  /**
   * Written only through the abstract setter, which also schedules a rebind. The getter just
   * returns the last value set.
   */
  @Bindable
  public CourseOutline mCourseOutline;

  @Bindable
  public RecyclerViewAdapter.ClickProxy mClickProxy;

  public ItemCourseDetail02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout outlineLayout, TextView moreView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outlineLayout = outlineLayout;
    this.moreView = moreView;
    this.titleView = titleView;
  }

  public abstract void setCourseOutline(@Nullable CourseOutline courseOutline);

  @Nullable
  public CourseOutline getCourseOutline() {
    return mCourseOutline;
  }

  public abstract void setClickProxy(@Nullable RecyclerViewAdapter.ClickProxy clickProxy);

  @Nullable
  public RecyclerViewAdapter.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ItemCourseDetail02Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseDetail02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for the layout parameters of the inflated root. With attachToRoot true,
    // the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseDetail02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDetail02Binding>inflateInternal(inflater, R.layout.item_course_detail_02, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseDetail02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDetail02Binding>inflateInternal(inflater, R.layout.item_course_detail_02, null, false, component);
  }

  /**
   * Ties an already inflated root of item_course_detail_02 to a binding, using the default
   * component.
   */
  public static ItemCourseDetail02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseDetail02Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseDetail02Binding)bind(component, view, R.layout.item_course_detail_02);
  }
}
