/*
 * Abstract binding for the confirm-order footer layout. Its constructor stores the ten view
 * references that a subclass resolves, and mPurchaseOrder holds the bound order. The static
 * inflate and bindView helpers create a binding for R.layout.item_confirm_order_footer or attach
 * one to an existing view. Subclasses implement setPurchaseOrder, which stores the order and
 * schedules the view update.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.PurchaseOrder;

import com.lihang.ShadowLayout;

public abstract class ItemConfirmOrderFooterBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textViewActualPayment;

  @NonNull
  public final TextView textViewActualPaymentValue;

  @NonNull
  public final TextView textViewHuanchun;

  @NonNull
  public final TextView textViewNotice;

  @NonNull
  public final TextView textViewOriginalPrice;

  @NonNull
  public final TextView textViewOriginalPriceValue;

  @NonNull
  public final TextView textViewTotalDiscount;

  @NonNull
  public final TextView textViewTotalDiscountValue;

  /**
   * Written through setPurchaseOrder in the implementation and read by executeBindings and
   * getPurchaseOrder.
   */
  @Bindable
  public PurchaseOrder mPurchaseOrder;

  /**
   * _localFieldCount is the number of observable fields tracked; the footer implementation passes
   * 0.
   */
  public ItemConfirmOrderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardView, CheckBox checkBox, TextView textViewActualPayment,
      TextView textViewActualPaymentValue, TextView textViewHuanchun, TextView textViewNotice,
      TextView textViewOriginalPrice, TextView textViewOriginalPriceValue,
      TextView textViewTotalDiscount, TextView textViewTotalDiscountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.textViewActualPayment = textViewActualPayment;
    this.textViewActualPaymentValue = textViewActualPaymentValue;
    this.textViewHuanchun = textViewHuanchun;
    this.textViewNotice = textViewNotice;
    this.textViewOriginalPrice = textViewOriginalPrice;
    this.textViewOriginalPriceValue = textViewOriginalPriceValue;
    this.textViewTotalDiscount = textViewTotalDiscount;
    this.textViewTotalDiscountValue = textViewTotalDiscountValue;
  }

  /**
   * Implementations store the order and request a rebind; null is allowed and leaves the bound
   * text values null.
   */
  public abstract void setPurchaseOrder(@Nullable PurchaseOrder purchaseOrder);

  @Nullable
  public PurchaseOrder getPurchaseOrder() {
    return mPurchaseOrder;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated footer is added
   * to root.
   */
  @NonNull
  public static ItemConfirmOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static ItemConfirmOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmOrderFooterBinding>inflateInternal(inflater, R.layout.item_confirm_order_footer, root, attachToRoot, component);
  }

  /**
   * Deprecated overload taking an explicit component; it passes a null root and false, so the
   * result is detached.
   */
  @NonNull
  @Deprecated
  public static ItemConfirmOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmOrderFooterBinding>inflateInternal(inflater, R.layout.item_confirm_order_footer, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one; the cast assumes the view came
   * from item_confirm_order_footer.
   */
  public static ItemConfirmOrderFooterBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfirmOrderFooterBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ItemConfirmOrderFooterBinding)bind(component, view, R.layout.item_confirm_order_footer);
  }
}
