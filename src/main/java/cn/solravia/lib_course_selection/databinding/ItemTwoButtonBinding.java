/*
 * Declares two icons, two texts and two bindable variables, a TwoButtonItem and a
 * TwoButtonDelegate.ClickProxy, for the two-button item layout. Both setters are abstract, and the
 * getters return whatever a subclass stored in mItem and mClickProxy. Every inflate overload ends
 * in inflateInternal for R.layout.item_two_button, and bind resolves an existing view against that
 * layout. The returned instance is the subclass that the data binding library creates.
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
import cn.solravia.lib_course_selection.adapter.delegates.TwoButtonDelegate;
import cn.solravia.lib_course_selection.adapter.model.TwoButtonItem;

public abstract class ItemTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @Bindable
  public TwoButtonItem mItem;

  @Bindable
  public TwoButtonDelegate.ClickProxy mClickProxy;

  public ItemTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView primaryIcon, ImageView secondaryIcon, TextView primaryText,
      TextView secondaryText) {
    // Views are stored in parameter order: primary icon, secondary icon, primary text, secondary
    // text.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setItem(@Nullable TwoButtonItem item);

  @Nullable
  public TwoButtonItem getItem() {
    return mItem;
  }

  /**
   * The click proxy is a separate variable from the item, so each can be set on its own;
   * getClickProxy returns null until one is set.
   */
  public abstract void setClickProxy(@Nullable TwoButtonDelegate.ClickProxy clickProxy);

  @Nullable
  public TwoButtonDelegate.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ItemTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTwoButtonBinding>inflateInternal(inflater, R.layout.item_two_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned without a parent.
    return ViewDataBinding.<ItemTwoButtonBinding>inflateInternal(inflater, R.layout.item_two_button, null, false, component);
  }

  public static ItemTwoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_two_button.
    return (ItemTwoButtonBinding)bind(component, view, R.layout.item_two_button);
  }
}
