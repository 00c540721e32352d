/*
 * Declares the evaluation row's binding: public fields for a ShadowLayout, a RadiusImageView logo
 * and a TextView name, plus a bindable EvaluationItem in mItem. Every inflate and bind overload
 * resolves to R.layout.item_evaluation. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setItem is left to the concrete subclass, which stores
 * the item and requests a rebind, while getItem just returns mItem.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.EvaluationItem;

import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ItemEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final RadiusImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @Bindable
  public EvaluationItem mItem;

  /**
   * The three views arrive already found by the subclass's mapBindings call, and _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public ItemEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout, RadiusImageView ivLogo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable EvaluationItem item);

  @Nullable
  public EvaluationItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root group only supplies layout parameters and the inflated
    // view is not added to it.
    return ViewDataBinding.<ItemEvaluationBinding>inflateInternal(inflater, R.layout.item_evaluation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEvaluationBinding>inflateInternal(inflater, R.layout.item_evaluation, null, false, component);
  }

  public static ItemEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding bind builds for the view, and the result is cast to this
    // type.
    return (ItemEvaluationBinding)bind(component, view, R.layout.item_evaluation);
  }
}
