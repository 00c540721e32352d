/*
 * Declares the typed binding for the item_order2 layout. It holds two view-stub proxies and an
 * OrderItemObj view model, and leaves setViewModel to a subclass. The inflateView overloads fill
 * in the default binding component and hand off to inflateWithComponent, which calls
 * inflateInternal with R.layout.item_order2. bindView attaches to a view that is already inflated
 * by casting the result of bind for the same layout id.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.OrderItemObj;

public abstract class ItemOrder2Binding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy viewStub1;

  @NonNull
  public final ViewStubProxy viewStub2;

  /**
   * Public and bindable, but it is assigned only through setViewModel in a subclass; getViewModel
   * returns whatever was stored last, which is null until a model is set.
   */
  @Bindable
  public OrderItemObj mViewModel;

  public ItemOrder2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy viewStub1, ViewStubProxy viewStub2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStub1 = viewStub1;
    this.viewStub2 = viewStub2;
  }

  public abstract void setViewModel(@Nullable OrderItemObj viewModel);

  @Nullable
  public OrderItemObj getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOrder2Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrder2Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrder2Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached; the caller
    // must add it to a container.
    return ViewDataBinding.<ItemOrder2Binding>inflateInternal(inflater, R.layout.item_order2, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemOrder2Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrder2Binding>inflateInternal(inflater, R.layout.item_order2, root, attachToRoot, component);
  }

  /**
   * Use this on a view inflated elsewhere from item_order2; the cast assumes bind produced a
   * binding of this type.
   */
  public static ItemOrder2Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrder2Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrder2Binding)bind(component, view, R.layout.item_order2);
  }
}
