/*
 * Abstract binding for the fragment_order_details layout. A concrete subclass receives the views
 * that have ids in its constructor and implements the two setters, while the static inflate and
 * bind methods return that subclass, found by the layout id. The view model and click proxy live
 * in the two @Bindable fields, which start null and are returned as they stand by the getters.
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
import cn.solravia.lib_course_selection.fragment.mine.OrderDetailsFragment;
import cn.solravia.lib_course_selection.state.OrderDetailsViewModel;

/**
 * Base binding for fragment_order_details, the order detail page. It exposes the views that have
 * ids and holds the page view model and click proxy.
 */
public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and is set once in the constructor from the inflated
   * layout.
   */
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final TextView textViewCallPhone;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewMyClass;

  @NonNull
  public final TextView textViewPay;

  @NonNull
  public final View viewLine;

  /**
   * Null until setViewModel runs; getViewModel returns it as it stands.
   */
  @Bindable
  protected OrderDetailsViewModel mViewModel;

  /**
   * Same for the click proxy, which is set through setClickProxy.
   */
  @Bindable
  protected OrderDetailsFragment.ClickProxy mClickProxy;

  /**
   * The subclass must pass the views in this parameter order; two TextViews given the wrong way
   * round still compile but fill the wrong fields.
   */
  protected FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBack, RelativeLayout layoutBottom, RelativeLayout layoutToolbar,
      TextView textViewCallPhone, TextView textViewCancel, TextView textViewContent,
      TextView textViewDelete, TextView textViewMyClass, TextView textViewPay, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.layoutBottom = layoutBottom;
    this.layoutToolbar = layoutToolbar;
    this.textViewCallPhone = textViewCallPhone;
    this.textViewCancel = textViewCancel;
    this.textViewContent = textViewContent;
    this.textViewDelete = textViewDelete;
    this.textViewMyClass = textViewMyClass;
    this.textViewPay = textViewPay;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable OrderDetailsFragment.ClickProxy clickProxy);

  @Nullable
  public OrderDetailsFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * With attachToRoot true, the new view is added to root at once.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding the mapper builds for it.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied and the view is left
    // unattached.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, null, false, component);
  }

  public static FragmentOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_order_details layout.
    return (FragmentOrderDetailsBinding)bind(component, view, R.layout.fragment_order_details);
  }
}
