/*
 * Abstract binding for the coupon item layout. Its constructor stores fourteen view references
 * resolved by a subclass, and mCoupon holds the bound Coupon. The static inflate and bindView
 * helpers create a binding for R.layout.item_coupon or attach one to an existing view. Subclasses
 * implement setCoupon.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Coupon;

import com.noober.background.view.BLTextView;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final RelativeLayout layoutInstructions;

  @NonNull
  public final BLTextView textViewGo;

  @NonNull
  public final TextView textViewInstructions;

  @NonNull
  public final TextView textViewInstructions2;

  @NonNull
  public final TextView textViewInstructionsValue;

  @NonNull
  public final TextView textViewMoney;

  @NonNull
  public final TextView textViewMoney2;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final TextView textViewName2;

  @NonNull
  public final TextView textViewTag;

  @NonNull
  public final TextView textViewTag2;

  @NonNull
  public final AppCompatTextView textViewTime;

  @NonNull
  public final TextView textViewTime2;

  /**
   * Returned by getCoupon; assigning it is left to the setCoupon implementation.
   */
  @Bindable
  public Coupon mCoupon;

  /**
   * Each view argument is stored as-is in a public final field, so callers reach the views
   * directly after binding.
   */
  public ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCoupon, RelativeLayout layoutInstructions, BLTextView textViewGo,
      TextView textViewInstructions, TextView textViewInstructions2, TextView textViewInstructionsValue,
      TextView textViewMoney, TextView textViewMoney2, AppCompatTextView textViewName,
      TextView textViewName2, TextView textViewTag, TextView textViewTag2, AppCompatTextView textViewTime,
      TextView textViewTime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCoupon = layoutCoupon;
    this.layoutInstructions = layoutInstructions;
    this.textViewGo = textViewGo;
    this.textViewInstructions = textViewInstructions;
    this.textViewInstructions2 = textViewInstructions2;
    this.textViewInstructionsValue = textViewInstructionsValue;
    this.textViewMoney = textViewMoney;
    this.textViewMoney2 = textViewMoney2;
    this.textViewName = textViewName;
    this.textViewName2 = textViewName2;
    this.textViewTag = textViewTag;
    this.textViewTag2 = textViewTag2;
    this.textViewTime = textViewTime;
    this.textViewTime2 = textViewTime2;
  }

  /**
   * Null is allowed by the annotation.
   */
  public abstract void setCoupon(@Nullable Coupon coupon);

  @Nullable
  public Coupon getCoupon() {
    return mCoupon;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated item is added to
   * root.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  /**
   * Deprecated overload taking an explicit component; it passes a null root and false, so the
   * result is detached.
   */
  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  public static ItemCouponBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding returned by bind; the view is expected to come from R.layout.item_coupon.
   */
  @Deprecated
  public static ItemCouponBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
