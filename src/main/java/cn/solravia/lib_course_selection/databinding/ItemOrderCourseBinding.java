/*
 * Declares the typed binding for the item_order_course layout. It exposes a card, a right-hand
 * panel, cancel and pay texts, a time text and a divider, plus two bindable variables: an
 * OrderItemObj model and a BaseAdapterDelegate.ItemClick callback. A subclass implements both
 * setters, and the getters return the stored fields, null until set. The inflate and bind methods
 * supply the default component when none is given, then call inflateInternal or bind with
 * R.layout.item_order_course.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.delegates.BaseAdapterDelegate;
import cn.solravia.lib_course_selection.adapter.model.OrderItemObj;

import com.lihang.ShadowLayout;

public abstract class ItemOrderCourseBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewPay;

  @NonNull
  public final AppCompatTextView textViewTime;

  @NonNull
  public final View viewLine;

  /**
   * Bound under BR.item; the subclass decides which views read it.
   */
  @Bindable
  public OrderItemObj mViewModel;

  /**
   * Bound under BR.click; it is read when a click happens rather than copied into a view.
   */
  @Bindable
  public BaseAdapterDelegate.ItemClick mItemClick;

  /**
   * Callers must pass the views in this order: card, right panel, cancel, pay, time, divider.
   */
  public ItemOrderCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardView, LinearLayout layoutRight, TextView textViewCancel, TextView textViewPay,
      AppCompatTextView textViewTime, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.layoutRight = layoutRight;
    this.textViewCancel = textViewCancel;
    this.textViewPay = textViewPay;
    this.textViewTime = textViewTime;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable OrderItemObj viewModel);

  @Nullable
  public OrderItemObj getViewModel() {
    return mViewModel;
  }

  /**
   * Together with setViewModel, this is one of the two variable setters a concrete binding must
   * supply.
   */
  public abstract void setItemClick(@Nullable BaseAdapterDelegate.ItemClick itemClick);

  @Nullable
  public BaseAdapterDelegate.ItemClick getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static ItemOrderCourseBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderCourseBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCourseBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the inflated root is returned detached.
    return ViewDataBinding.<ItemOrderCourseBinding>inflateInternal(inflater, R.layout.item_order_course, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemOrderCourseBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters and, when attachToRoot is true, as the container the view
    // is added to.
    return ViewDataBinding.<ItemOrderCourseBinding>inflateInternal(inflater, R.layout.item_order_course, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from item_order_course, using the default component.
   */
  public static ItemOrderCourseBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCourseBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrderCourseBinding)bind(component, view, R.layout.item_order_course);
  }
}
