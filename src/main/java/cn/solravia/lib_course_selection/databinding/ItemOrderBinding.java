/*
 * Declares the typed binding for the item_order layout. It exposes five text views (place,
 * day-time, name, status, teacher) and an OrderItem view model, and leaves setViewModel to a
 * subclass. The inflate and bind methods supply the default binding component when none is given,
 * then call inflateInternal or bind with R.layout.item_order.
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
import cn.solravia.lib_course_selection.entity.OrderItem;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewPlace;

  @NonNull
  public final TextView textViewDayTime;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTeacher;

  /**
   * Written only through a subclass's setViewModel; getViewModel returns it as stored, null before
   * the first set.
   */
  @Bindable
  public OrderItem mViewModel;

  /**
   * The parameters textView3 and textView4 are stored as textViewPlace and textViewDayTime.
   * Callers must pass the views in exactly this order: place, day-time, name, status, teacher.
   */
  public ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView3, TextView textView4, TextView textViewName,
      TextView textViewStatus, TextView textViewTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewPlace = textView3;
    this.textViewDayTime = textView4;
    this.textViewName = textViewName;
    this.textViewStatus = textViewStatus;
    this.textViewTeacher = textViewTeacher;
  }

  /**
   * The implementation decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OrderItem viewModel);

  @Nullable
  public OrderItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOrderBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is not attached to any container.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the view to be added to it.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from item_order, using the default component.
   */
  public static ItemOrderBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
