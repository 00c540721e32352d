/*
 * Declares the typed handle for the payment success layout, R.layout.fragment_payment_success.
 * Every static inflate and bind overload builds it through ViewDataBinding with that layout id,
 * using the default binding component unless one is passed. The instance exposes five views with
 * ids and a single bindable variable, the click proxy. setClick is left abstract for the concrete
 * binding to implement.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.PaymentSuccessfulFragment;

import com.noober.background.view.BLRelativeLayout;

public abstract class FragmentPaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewQrcode;

  @NonNull
  public final BLRelativeLayout layoutQrcode;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTip;

  /**
   * Read back by getClick; nothing here requires it to be set, so it may be null.
   */
  @Bindable
  public PaymentSuccessfulFragment.ClickProxy mClick;

  /**
   * The layoutOrcode argument is stored in layoutQrcode. _localFieldCount is the number of
   * observable fields the base class tracks for this layout.
   */
  public FragmentPaymentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewBack, ImageView imageViewQrcode,
      BLRelativeLayout layoutOrcode, TextView textViewStatus, TextView textViewTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.imageViewQrcode = imageViewQrcode;
    this.layoutQrcode = layoutOrcode;
    this.textViewStatus = textViewStatus;
    this.textViewTip = textViewTip;
  }

  public abstract void setClick(@Nullable PaymentSuccessfulFragment.ClickProxy click);

  @Nullable
  public PaymentSuccessfulFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Convenience overload with the default component, no parent and no attach, so the caller adds
   * the returned root itself.
   */
  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent lets the layout params of the XML root resolve against it, and attachToRoot true also
   * adds the view to that parent.
   */
  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentSuccessBinding>inflateInternal(inflater, R.layout.fragment_payment_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentSuccessBinding>inflateInternal(inflater, R.layout.fragment_payment_success, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_payment_success hierarchy with the default component
   * instead of inflating a new one.
   */
  public static FragmentPaymentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentSuccessBinding)bind(component, view, R.layout.fragment_payment_success);
  }
}
