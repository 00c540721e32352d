/*
 * Declares the binding type for the item_goukedan_header layout: it exposes the three views that
 * have ids, keeps the bound PurchaseOrder in mPurchaseOrder, and offers static factories that
 * inflate or attach that layout. Each factory overload adds the default DataBindingUtil component
 * and ends in ViewDataBinding.inflateInternal or bind; the subclass supplies setPurchaseOrder and
 * the view updates.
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
import cn.solravia.lib_course_selection.entity.PurchaseOrder;

@SuppressWarnings("unchecked")
public abstract class ItemGoukedanHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewJt;

  @NonNull
  public final TextView textViewDanke;

  @NonNull
  public final TextView textViewTag;

  /**
   * Set only through setPurchaseOrder and read back unchanged by getPurchaseOrder; null until the
   * first set.
   */
  @Bindable
  public PurchaseOrder mPurchaseOrder;

  public ItemGoukedanHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewJt, TextView textViewDanke, TextView textViewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewJt = imageViewJt;
    this.textViewDanke = textViewDanke;
    this.textViewTag = textViewTag;
  }

  /**
   * Implementations store the order and request a rebind; the views update in a later
   * executeBindings pass.
   */
  public abstract void setPurchaseOrder(@Nullable PurchaseOrder purchaseOrder);

  @Nullable
  public PurchaseOrder getPurchaseOrder() {
    return mPurchaseOrder;
  }

  @NonNull
  public static ItemGoukedanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoukedanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoukedanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload builds item_goukedan_header whatever root is
    // given.
    return ViewDataBinding.<ItemGoukedanHeaderBinding>inflateInternal(inflater, R.layout.item_goukedan_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGoukedanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoukedanHeaderBinding>inflateInternal(inflater, R.layout.item_goukedan_header, null, false, component);
  }

  /**
   * Attaches this binding type to a view already inflated from item_goukedan_header.
   */
  public static ItemGoukedanHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoukedanHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoukedanHeaderBinding)bind(component, view, R.layout.item_goukedan_header);
  }
}
