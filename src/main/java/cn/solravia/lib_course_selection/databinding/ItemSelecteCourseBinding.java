/*
 * Declares the binding type for layout item_selecte_course, with three ViewStubProxy fields for
 * the layout's stubs, two bindable variables (a click handler and a CourseItem) and static inflate
 * and bind entry points. The non-deprecated overloads pass DataBindingUtil's default component to
 * the deprecated ones, which ask ViewDataBinding to build the concrete binding for
 * R.layout.item_selecte_course.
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
import androidx.databinding.ViewStubProxy;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.delegates.BaseAdapterDelegate;
import cn.solravia.lib_course_selection.adapter.model.CourseItem;

public abstract class ItemSelecteCourseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ViewStubProxy viewStub1;

  @NonNull
  public final ViewStubProxy viewStub2;

  @NonNull
  public final ViewStubProxy viewStub3;

  /**
   * Holds the last value given to setItemClick; getItemClick returns this field directly.
   */
  @Bindable
  public BaseAdapterDelegate.ItemClick mItemClick;

  @Bindable
  public CourseItem mCourseItem;

  public ItemSelecteCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy viewStub1, ViewStubProxy viewStub2, ViewStubProxy viewStub3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStub1 = viewStub1;
    this.viewStub2 = viewStub2;
    this.viewStub3 = viewStub3;
  }

  /**
   * Abstract, so the subclass decides whether setting the handler also requests a rebind.
   */
  public abstract void setItemClick(@Nullable BaseAdapterDelegate.ItemClick itemClick);

  @Nullable
  public BaseAdapterDelegate.ItemClick getItemClick() {
    return mItemClick;
  }

  public abstract void setCourseItem(@Nullable CourseItem courseItem);

  @Nullable
  public CourseItem getCourseItem() {
    return mCourseItem;
  }

  @NonNull
  public static ItemSelecteCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelecteCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelecteCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding class registered for this layout
    // id.
    return (ItemSelecteCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_selecte_course, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelecteCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSelecteCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_selecte_course, root, attachToRoot, component);
  }

  public static ItemSelecteCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelecteCourseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Used for a view that was already inflated from item_selecte_course, rather than inflating a
    // new one.
    return (ItemSelecteCourseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_selecte_course);
  }
}
