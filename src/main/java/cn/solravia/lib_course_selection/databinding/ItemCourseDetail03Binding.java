/*
 * Declares the binding for the item_course_detail_03 layout: two public views, outlineLayout and
 * titleView, and one bindable CourseOutline variable, with no click proxy. Instances come from the
 * static inflate and bind methods. Each overload either fills in the default DataBindingComponent
 * or passes the given component to ViewDataBinding.inflateInternal, or to bind, with
 * R.layout.item_course_detail_03. A subclass provides setCourseOutline, which is where the update
 * of the views is expected to be scheduled.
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
import cn.solravia.lib_course_selection.entity.CourseOutline;

public abstract class ItemCourseDetail03Binding extends ViewDataBinding {

  @NonNull
  public final LinearLayout outlineLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Read back by getCourseOutline. It is meant to be changed through setCourseOutline so the views
   * are rebound.
   */
  @Bindable
  public CourseOutline mCourseOutline;

  public ItemCourseDetail03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout outlineLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outlineLayout = outlineLayout;
    this.titleView = titleView;
  }

  public abstract void setCourseOutline(@Nullable CourseOutline courseOutline);

  @Nullable
  public CourseOutline getCourseOutline() {
    return mCourseOutline;
  }

  @NonNull
  public static ItemCourseDetail03Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseDetail03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseDetail03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDetail03Binding>inflateInternal(inflater, R.layout.item_course_detail_03, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseDetail03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDetail03Binding>inflateInternal(inflater, R.layout.item_course_detail_03, null, false, component);
  }

  public static ItemCourseDetail03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseDetail03Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseDetail03Binding)bind(component, view, R.layout.item_course_detail_03);
  }
}
