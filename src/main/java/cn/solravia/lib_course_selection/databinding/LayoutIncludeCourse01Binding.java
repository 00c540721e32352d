/*
 * Binds the course01 layout to a CourseItem and an ItemClick callback, and exposes four of its
 * views (avatar, two price texts, teacher name) as public fields. The static inflate and bind
 * methods fill in DataBindingUtil's default component and pass the layout id to ViewDataBinding's
 * inflateInternal or bind, which return the matching concrete binding. The setters are abstract so
 * the implementing subclass can mark its dirty flags and schedule a rebind whenever a variable
 * changes.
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

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class LayoutIncludeCourse01Binding extends ViewDataBinding {
  /**
   * Callback read by getItemClick; assign it through setItemClick, which also notifies BR.click
   * observers and requests a rebind.
   */
  @Bindable
  public BaseAdapterDelegate.ItemClick mItemClick;

  /**
   * Bound course model; assign it through setItem so the views refresh, since writing the field
   * alone schedules nothing.
   */
  @Bindable
  public CourseItem mItem;

  @NonNull
  public final RadiusImageView avatar;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView secondaryPrice;

  @NonNull
  public final TextView teacherName;

  /**
   * Receives the four views the subclass has already pulled out of its binding slots;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  public LayoutIncludeCourse01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView rivAvatar, TextView textViewPrice, TextView textViewPrice2, TextView textViewTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = rivAvatar;
    this.price = textViewPrice;
    this.secondaryPrice = textViewPrice2;
    this.teacherName = textViewTeacherName;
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
  public static LayoutIncludeCourse01Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the chain ends in inflateInternal with a null root and attachToRoot
    // false, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIncludeCourse01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIncludeCourse01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this binding to layout_include_course01; the other inflate
    // overloads end up here or in the overload below.
    return ViewDataBinding.<LayoutIncludeCourse01Binding>inflateInternal(inflater, R.layout.layout_include_course01, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutIncludeCourse01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIncludeCourse01Binding>inflateInternal(inflater, R.layout.layout_include_course01, null, false, component);
  }

  public static LayoutIncludeCourse01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIncludeCourse01Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a LayoutIncludeCourse01Binding
    // subclass; view should be the root of that layout.
    return (LayoutIncludeCourse01Binding)bind(component, view, R.layout.layout_include_course01);
  }
}
