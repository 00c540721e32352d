/*
 * Declares the typed view handle for the order-details row layout. It holds the layout's named
 * views as final fields plus the bindable OrderItem, and leaves setOrderItem abstract so a
 * subclass decides how a new item reaches the views. All static inflate and bind methods end in
 * ViewDataBinding with R.layout.item_order_details. The overloads without a component argument
 * first fetch DataBindingUtil's default component.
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

import com.noober.background.view.BLFrameLayout;

public abstract class ItemOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BLFrameLayout layoutActivity;

  @NonNull
  public final TextView textViewPlace;

  @NonNull
  public final TextView textViewDayTime;

  @NonNull
  public final TextView textViewActivity;

  @NonNull
  public final TextView textViewJcf;

  @NonNull
  public final TextView textViewKsf;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTeacher;

  /**
   * Holds the item last passed to setOrderItem; getOrderItem returns it as is, and null means no
   * item is bound.
   */
  @Bindable
  public OrderItem mOrderItem;

  /**
   * Views are matched by position, not by name: textView3 becomes textViewPlace and textView4
   * becomes textViewDayTime, so callers must keep this argument order.
   */
  public ItemOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLFrameLayout layoutActivity, TextView textView3, TextView textView4,
      TextView textViewActivity, TextView textViewJcf, TextView textViewKsf, TextView textViewName,
      TextView textViewTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutActivity = layoutActivity;
    this.textViewPlace = textView3;
    this.textViewDayTime = textView4;
    this.textViewActivity = textViewActivity;
    this.textViewJcf = textViewJcf;
    this.textViewKsf = textViewKsf;
    this.textViewName = textViewName;
    this.textViewTeacher = textViewTeacher;
  }

  /**
   * An implementation must assign mOrderItem, since getOrderItem only reads that field, and must
   * schedule a rebind so the views follow.
   */
  public abstract void setOrderItem(@Nullable OrderItem orderItem);

  @Nullable
  public OrderItem getOrderItem() {
    return mOrderItem;
  }

  @NonNull
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and the
    // caller adds it to a parent.
    return ViewDataBinding.<ItemOrderDetailsBinding>inflateInternal(inflater, R.layout.item_order_details, null, false, component);
  }

  @NonNull
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated root to root at once; when
    // false, root only supplies layout params.
    return ViewDataBinding.<ItemOrderDetailsBinding>inflateInternal(inflater, R.layout.item_order_details, root, attachToRoot, component);
  }

  public static ItemOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_order_details layout, since the lookup is
    // keyed by that layout id.
    return (ItemOrderDetailsBinding)bind(component, view, R.layout.item_order_details);
  }
}
