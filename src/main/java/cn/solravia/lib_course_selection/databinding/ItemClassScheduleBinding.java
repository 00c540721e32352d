/*
 * Declares the public view fields and the inflate and bind entry points for the
 * item_class_schedule layout, which uses a ClassSchedule entity as its bindable model. A concrete
 * subclass supplies the views through the constructor and implements setSchedule. Every overload
 * without a component ends in one with the default component.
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

public abstract class ItemClassScheduleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.lihang.ShadowLayout cardView;
  @NonNull
  public final android.widget.RelativeLayout layoutTitle;
  @NonNull
  public final android.widget.TextView textViewTime;
  @NonNull
  public final com.noober.background.view.BLView viewLine;
  /**
   * Written by the subclass setter and returned as it is by getSchedule.
   */
  @Bindable
  public cn.solravia.lib_course_selection.entity.ClassSchedule mSchedule;

  public ItemClassScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lihang.ShadowLayout cardView, android.widget.RelativeLayout layoutTitle,
      android.widget.TextView textViewTime, com.noober.background.view.BLView viewLine) {
    // _localFieldCount goes to the superclass as the number of observed fields. Each view is
    // assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.layoutTitle = layoutTitle;
    this.textViewTime = textViewTime;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the schedule, mark it dirty and request a rebind. The views change only
   * when bindings next run.
   */
  public abstract void setSchedule(
      @Nullable cn.solravia.lib_course_selection.entity.ClassSchedule schedule);

  @Nullable
  public cn.solravia.lib_course_selection.entity.ClassSchedule getSchedule() {
    return mSchedule;
  }

  @NonNull
  public static ItemClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater. With a root and false, the root gives layout
    // parameters without adding the view to it.
    return ViewDataBinding.<ItemClassScheduleBinding>inflateInternal(inflater, cn.solravia.lib_course_selection.R.layout.item_class_schedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is left unattached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemClassScheduleBinding>inflateInternal(inflater, cn.solravia.lib_course_selection.R.layout.item_class_schedule, null, false, component);
  }

  public static ItemClassScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_class_schedule.
    return (ItemClassScheduleBinding)bind(component, view, cn.solravia.lib_course_selection.R.layout.item_class_schedule);
  }
}
