/*
 * Abstract binding for item_confirm_order2. The subclass gets the row's views through its
 * constructor and implements setPurchaseOrder, and the static methods either inflate the layout or
 * attach to one already inflated, returning that subclass found by the layout id. getPurchaseOrder
 * returns the @Bindable field as it stands, which is null until a purchase order is set.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.PurchaseOrder;

import com.lihang.ShadowLayout;

/**
 * Base binding for item_confirm_order2, one course row of the order confirmation list. It exposes
 * the views the row binds and holds the PurchaseOrder being shown.
 */
public abstract class ItemConfirmOrder2Binding extends ViewDataBinding {
  /**
   * cardView is a ShadowLayout, not a CardView; every view field is final and set once in the
   * constructor.
   */
  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewCoupon;

  @NonNull
  public final TextView textViewCourseName;

  @NonNull
  public final TextView textViewDay;

  @NonNull
  public final TextView textViewFinalPrice;

  @NonNull
  public final TextView textViewPlace;

  @NonNull
  public final TextView textViewSeatNumber;

  @NonNull
  public final TextView textViewSelectSeats;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTeacherName;

  @NonNull
  public final TextView textViewTextbook;

  @NonNull
  public final TextView textViewTotalPrice;

  @NonNull
  public final View viewLine;

  /**
   * Null until setPurchaseOrder runs.
   */
  @Bindable
  protected PurchaseOrder mPurchaseOrder;

  /**
   * The parameters follow a different order from the field declarations, so the subclass must
   * match this list; any two of the twelve TextView parameters can be swapped without a compile
   * error.
   */
  protected ItemConfirmOrder2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardView, ImageView imageView, LinearLayout layoutPrice, TextView textViewPlace,
      TextView textViewDay, TextView textViewCoupon, TextView textView2,
      TextView textViewCourseName, TextView textViewTeacherName, TextView textViewSeatNumber,
      TextView textViewSelectSeats, TextView textViewStatus, TextView textViewTextbook,
      TextView textViewFinalPrice, TextView textViewTotalPrice, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.layoutPrice = layoutPrice;
    this.textViewPlace = textViewPlace;
    this.textViewDay = textViewDay;
    this.textViewCoupon = textViewCoupon;
    this.textView2 = textView2;
    this.textViewCourseName = textViewCourseName;
    this.textViewTeacherName = textViewTeacherName;
    this.textViewSeatNumber = textViewSeatNumber;
    this.textViewSelectSeats = textViewSelectSeats;
    this.textViewStatus = textViewStatus;
    this.textViewTextbook = textViewTextbook;
    this.textViewFinalPrice = textViewFinalPrice;
    this.textViewTotalPrice = textViewTotalPrice;
    this.viewLine = viewLine;
  }

  /**
   * Abstract; the concrete subclass decides how a new order reaches the views.
   */
  public abstract void setPurchaseOrder(@Nullable PurchaseOrder purchaseOrder);

  @Nullable
  public PurchaseOrder getPurchaseOrder() {
    // Returns the field directly, with no change notification.
    return mPurchaseOrder;
  }

  @NonNull
  public static ItemConfirmOrder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmOrder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step; root only supplies
    // layout params unless attachToRoot is true.
    return ViewDataBinding.<ItemConfirmOrder2Binding>inflateInternal(inflater, R.layout.item_confirm_order2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfirmOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmOrder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the XML's root layout params are dropped, and the caller adds
    // the view itself.
    return ViewDataBinding.<ItemConfirmOrder2Binding>inflateInternal(inflater, R.layout.item_confirm_order2, null, false, component);
  }

  public static ItemConfirmOrder2Binding bind(@NonNull View view) {
    // For a view already inflated from item_confirm_order2, such as a reused row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfirmOrder2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (ItemConfirmOrder2Binding)bind(component, view, R.layout.item_confirm_order2);
  }
}
