/*
 * Declares the public view fields and the inflate and bind entry points for the
 * item_class_schedule2 layout, which uses a ClassScheduleItem as its bindable model. A concrete
 * subclass fills the view fields through the constructor and implements setScheduleItem. Every
 * inflate overload without a component ends in one with the default component.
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

public abstract class ItemClassSchedule2Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.lihang.ShadowLayout cardView;
  @NonNull
  public final android.widget.RelativeLayout layoutTitle;
  @NonNull
  public final android.widget.TextView textViewTime;
  @NonNull
  public final com.noober.background.view.BLView viewLine;
  /**
   * Written by the subclass setter and returned as it is by getScheduleItem.
   */
  @Bindable
  public cn.solravia.lib_course_selection.adapter.model.ClassScheduleItem mScheduleItem;

  public ItemClassSchedule2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lihang.ShadowLayout cardView, android.widget.RelativeLayout layoutTitle,
      android.widget.TextView textViewTime, com.noober.background.view.BLView viewLine) {
    // _localFieldCount is passed to the superclass as the number of observed fields. The views are
    // assigned once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.layoutTitle = layoutTitle;
    this.textViewTime = textViewTime;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind. Binding happens later, not
   * inside this call.
   */
  public abstract void setScheduleItem(
      @Nullable cn.solravia.lib_course_selection.adapter.model.ClassScheduleItem scheduleItem);

  @Nullable
  public cn.solravia.lib_course_selection.adapter.model.ClassScheduleItem getScheduleItem() {
    return mScheduleItem;
  }

  @NonNull
  public static ItemClassSchedule2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which the two-argument overload passes on to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassSchedule2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassSchedule2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater. With a root and false, the root supplies layout
    // parameters but the view is not added to it.
    return ViewDataBinding.<ItemClassSchedule2Binding>inflateInternal(inflater, cn.solravia.lib_course_selection.R.layout.item_class_schedule2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemClassSchedule2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached to anything and is not given layout
    // parameters from a parent.
    return ViewDataBinding.<ItemClassSchedule2Binding>inflateInternal(inflater, cn.solravia.lib_course_selection.R.layout.item_class_schedule2, null, false, component);
  }

  public static ItemClassSchedule2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassSchedule2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_class_schedule2.
    return (ItemClassSchedule2Binding)bind(component, view, cn.solravia.lib_course_selection.R.layout.item_class_schedule2);
  }
}
