/*
 * Declares the binding for the item_linear_icons layout: one LinearLayout handle and a bindable
 * ButtonLinearItem. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and delegate to the component-taking forms. Those forms inflate or bind
 * R.layout.item_linear_icons and cast the result to this type. The setter is left to the concrete
 * subclass.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.ButtonLinearItem;

public abstract class ItemLinearIconsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Holds the item last passed to setButtonItem and is returned by getButtonItem; it is null until
   * one is set.
   */
  @Bindable
  public ButtonLinearItem mButtonItem;

  /**
   * The local field count and the LinearLayout come from the subclass; the layout is stored in the
   * public final field.
   */
  public ItemLinearIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  public abstract void setButtonItem(@Nullable ButtonLinearItem buttonItem);

  @Nullable
  public ButtonLinearItem getButtonItem() {
    return mButtonItem;
  }

  @NonNull
  public static ItemLinearIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLinearIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinearIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLinearIconsBinding>inflateInternal(inflater, R.layout.item_linear_icons, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLinearIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ItemLinearIconsBinding>inflateInternal(inflater, R.layout.item_linear_icons, null, false, component);
  }

  public static ItemLinearIconsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinearIconsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_linear_icons layout for the cast to this type to hold.
    return (ItemLinearIconsBinding)bind(component, view, R.layout.item_linear_icons);
  }
}
