/*
 * Wraps the bottom_sheet_coupon2 layout as a typed binding that exposes its views as final fields
 * and holds one bindable Coupon. The static inflate and bind factories all end in ViewDataBinding
 * with this layout's resource id, so callers get a ready binding without looking views up
 * themselves. The concrete subclass supplies setCoupon and writes the coupon's text into the views
 * when bindings run.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Coupon;

public abstract class BottomSheetCoupon2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final RelativeLayout layoutInstructions;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textViewInstructions;

  @NonNull
  public final TextView textViewInstructionsValue;

  @NonNull
  public final TextView textViewMoney;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewClick;

  /**
   * Last coupon handed to setCoupon, read back by getCoupon and read when bindings run; it stays
   * null until set.
   */
  @Bindable
  public Coupon mCoupon;

  /**
   * The subclass passes the views already found in the inflated hierarchy, in this parameter
   * order; _localFieldCount is how many observable fields the base class tracks.
   */
  public BottomSheetCoupon2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout layoutCoupon, RelativeLayout layoutInstructions,
      RelativeLayout rootView, TextView textViewInstructions, TextView textViewInstructionsValue,
      TextView textViewMoney, TextView textViewName, TextView textViewTime, TextView textViewTitle,
      View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.layoutCoupon = layoutCoupon;
    this.layoutInstructions = layoutInstructions;
    this.rootView = rootView;
    this.textViewInstructions = textViewInstructions;
    this.textViewInstructionsValue = textViewInstructionsValue;
    this.textViewMoney = textViewMoney;
    this.textViewName = textViewName;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.viewClick = viewClick;
  }

  /**
   * Implementations store the coupon, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setCoupon(@Nullable Coupon coupon);

  @Nullable
  public Coupon getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static BottomSheetCoupon2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so no custom component is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding tied to its root view.
    return ViewDataBinding.<BottomSheetCoupon2Binding>inflateInternal(inflater, R.layout.bottom_sheet_coupon2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<BottomSheetCoupon2Binding>inflateInternal(inflater, R.layout.bottom_sheet_coupon2, null, false, component);
  }

  /**
   * The view must be the root of a bottom_sheet_coupon2 layout, or the lookup cannot yield this
   * binding type.
   */
  public static BottomSheetCoupon2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCoupon2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (BottomSheetCoupon2Binding)bind(component, view, R.layout.bottom_sheet_coupon2);
  }
}
