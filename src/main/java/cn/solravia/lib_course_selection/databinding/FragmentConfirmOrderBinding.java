/*
 * Gives typed access to six views of the confirm-order layout, among them a RecyclerView, and
 * holds the ConfirmOrderFragment.ClickProxy and ConfirmOrderViewModel variables the layout reads.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_confirm_order, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The variable setters are abstract, so the subclass built
 * by inflation decides how new values reach the views; the getters return the stored fields, which
 * are null until set.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.ConfirmOrderFragment;
import cn.solravia.lib_course_selection.state.ConfirmOrderViewModel;

public abstract class FragmentConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewDone;

  @NonNull
  public final TextView textViewTotalOffers;

  /**
   * Null until a subclass setter stores a proxy; getClick returns it as it is.
   */
  @Bindable
  public ConfirmOrderFragment.ClickProxy mClick;

  @Bindable
  public ConfirmOrderViewModel mVm;

  /**
   * The subclass supplies the views in this order, and the count of observable fields goes
   * straight to ViewDataBinding.
   */
  public FragmentConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBack, RelativeLayout layoutBottom, RelativeLayout layoutToolbar,
      RecyclerView recyclerView, TextView textViewDone, TextView textViewTotalOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.layoutBottom = layoutBottom;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.textViewDone = textViewDone;
    this.textViewTotalOffers = textViewTotalOffers;
  }

  public abstract void setClick(@Nullable ConfirmOrderFragment.ClickProxy Click);

  @Nullable
  public ConfirmOrderFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable ConfirmOrderViewModel Vm);

  @Nullable
  public ConfirmOrderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through here, unlike the component-only overload, which always uses a
    // null root and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_confirm_order and casts the result to this type.
    return ViewDataBinding.<FragmentConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_confirm_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root the inflated view has no parent, so the caller must add it somewhere.
    return ViewDataBinding.<FragmentConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_confirm_order, null, false, component);
  }

  public static FragmentConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view inflated from
    // fragment_confirm_order.
    return (FragmentConfirmOrderBinding)bind(component, view, R.layout.fragment_confirm_order);
  }
}
