/*
 * Holds the views of the item_purchase_order2 layout and the PurchaseOrder shown in it. The static
 * inflate and bind methods create an instance through ViewDataBinding for that layout id, and a
 * subclass supplies setItem and the code that copies the order into the views. Every public view
 * field is final and assigned once in the constructor.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.PurchaseOrder;

import com.lihang.ShadowLayout;

public abstract class ItemPurchaseOrder2Binding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final RelativeLayout layoutCheckBox;

  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView textViewDayTime;

  @NonNull
  public final TextView textViewCoupon;

  @NonNull
  public final TextView textViewGo;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPlace;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewTag;

  @NonNull
  public final TextView textViewTeacher;

  @NonNull
  public final TextView textViewTextbook;

  @NonNull
  public final TextView textViewXiaoji;

  @NonNull
  public final TextView textViewXiaojiValue;

  @NonNull
  public final View viewLine;

  @Bindable
  public PurchaseOrder mItem;

  /**
   * The parameter order differs from the field declaration order. The seventh and eighth view
   * arguments, textView3 and textView4, are stored as textViewPlace and textViewDayTime, so
   * callers must pass the views in this exact order.
   */
  public ItemPurchaseOrder2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardView, CheckBox checkBox, ImageView imageViewInfo,
      RelativeLayout layoutCheckBox, LinearLayout layoutLinear, LinearLayout layoutPrice,
      TextView textView3, TextView textView4, TextView textViewCoupon, TextView textViewGo,
      TextView textViewName, TextView textViewPrice, TextView textViewTag,
      TextView textViewTeacher, TextView textViewTextbook, TextView textViewXiaoji,
      TextView textViewXiaojiValue, View viewLine) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.imageViewInfo = imageViewInfo;
    this.layoutCheckBox = layoutCheckBox;
    this.layoutLinear = layoutLinear;
    this.layoutPrice = layoutPrice;
    this.textViewPlace = textView3;
    this.textViewDayTime = textView4;
    this.textViewCoupon = textViewCoupon;
    this.textViewGo = textViewGo;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewTag = textViewTag;
    this.textViewTeacher = textViewTeacher;
    this.textViewTextbook = textViewTextbook;
    this.textViewXiaoji = textViewXiaoji;
    this.textViewXiaojiValue = textViewXiaojiValue;
    this.viewLine = viewLine;
  }

  public abstract void setItem(@Nullable PurchaseOrder item);

  @Nullable
  public PurchaseOrder getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPurchaseOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    // Every overload ends in inflateInternal with R.layout.item_purchase_order2. The short forms
    // fill in DataBindingUtil's default component, and this one also uses a null parent with
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPurchaseOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseOrder2Binding>inflateInternal(inflater, R.layout.item_purchase_order2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseOrder2Binding>inflateInternal(inflater, R.layout.item_purchase_order2, null, false, component);
  }

  public static ItemPurchaseOrder2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseOrder2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, and casts the result to this abstract
    // type.
    return (ItemPurchaseOrder2Binding)bind(component, view, R.layout.item_purchase_order2);
  }
}
