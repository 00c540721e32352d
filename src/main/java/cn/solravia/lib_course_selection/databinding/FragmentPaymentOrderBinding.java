/*
 * Declares the typed handle for the payment order layout, R.layout.fragment_payment_order. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, using the default binding component unless one is passed. The returned object exposes
 * four views with ids and two bindable variables, a view model and a click proxy. The variables
 * are changed through abstract setters, which the concrete binding implements to mark itself dirty
 * and schedule a rebind. The getters only read the fields back.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.PaymentOrderFragment;
import cn.solravia.lib_course_selection.state.PaymentOrderViewModel;

public abstract class FragmentPaymentOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewTag;

  /**
   * Read back by getViewModel. The concrete setViewModel assigns it and sets a dirty bit, so
   * writing this field directly schedules no rebind.
   */
  @Bindable
  public PaymentOrderViewModel mViewModel;

  /**
   * Follows the same contract as mViewModel and may stay null, in which case clicks routed to the
   * proxy are skipped.
   */
  @Bindable
  public PaymentOrderFragment.ClickProxy mClick;

  /**
   * Receives views already found in the inflated hierarchy. _localFieldCount is the number of
   * observable fields the base class tracks for this layout.
   */
  public FragmentPaymentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBack, RelativeLayout layoutToolbar, TextView textViewPrice,
      TextView textViewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.layoutToolbar = layoutToolbar;
    this.textViewPrice = textViewPrice;
    this.textViewTag = textViewTag;
  }

  public abstract void setViewModel(@Nullable PaymentOrderViewModel viewModel);

  @Nullable
  public PaymentOrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable PaymentOrderFragment.ClickProxy click);

  @Nullable
  public PaymentOrderFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Convenience overload with the default component, no parent and no attach, so the caller must
   * add the returned root view itself.
   */
  @NonNull
  public static FragmentPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent lets the layout params of the XML root resolve against it, and attachToRoot true also
   * adds the view to that parent.
   */
  @NonNull
  public static FragmentPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentOrderBinding>inflateInternal(inflater, R.layout.fragment_payment_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentOrderBinding>inflateInternal(inflater, R.layout.fragment_payment_order, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_payment_order hierarchy with the default component instead
   * of inflating a new one.
   */
  public static FragmentPaymentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentOrderBinding)bind(component, view, R.layout.fragment_payment_order);
  }
}
