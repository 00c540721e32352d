/*
 * Declares the binding for the item_adjust_class layout: eight resolved views held as final
 * fields, plus the AdjustClassItem kept in a bindable field. The inflate and bind overloads reach
 * the layout through R.layout.item_adjust_class and supply DataBindingUtil.getDefaultComponent()
 * when no component is given. The concrete subclass implements setAdjustClassItem.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.AdjustClassItem;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;

public abstract class ItemAdjustClassBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final BLButton buttonPrimary;

  @NonNull
  public final BLButton buttonSecondary;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final AppCompatTextView textViewCount;

  @NonNull
  public final BLTextView textViewTag;

  /**
   * Written by the subclass's setAdjustClassItem and returned unchanged by getAdjustClassItem. It
   * is null until an item is set.
   */
  @Bindable
  public AdjustClassItem mAdjustClassItem;

  /**
   * Parameters map to fields by position, not by name. ShadowLayoutShadow fills shadowLayout,
   * button and button2 fill the primary and secondary buttons, textView2 fills the detail text and
   * textViewNumber0 fills textViewCount. textViewNumber is a separate view, kept in
   * textViewNumber.
   */
  public ItemAdjustClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout ShadowLayoutShadow, BLButton button, BLButton button2, TextView textView2,
      TextView textViewName, TextView textViewNumber, AppCompatTextView textViewNumber0,
      BLTextView textViewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = ShadowLayoutShadow;
    this.buttonPrimary = button;
    this.buttonSecondary = button2;
    this.textViewDetail = textView2;
    this.textViewName = textViewName;
    this.textViewNumber = textViewNumber;
    this.textViewCount = textViewNumber0;
    this.textViewTag = textViewTag;
  }

  public abstract void setAdjustClassItem(@Nullable AdjustClassItem adjustClassItem);

  @Nullable
  public AdjustClassItem getAdjustClassItem() {
    return mAdjustClassItem;
  }

  @NonNull
  public static ItemAdjustClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates without a parent and with attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdjustClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdjustClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed to inflateInternal along with the layout id; root and
    // attachToRoot are passed on unchanged.
    return ViewDataBinding.<ItemAdjustClassBinding>inflateInternal(inflater, R.layout.item_adjust_class, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAdjustClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdjustClassBinding>inflateInternal(inflater, R.layout.item_adjust_class, null, false, component);
  }

  public static ItemAdjustClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdjustClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for this layout id is cast to this type.
    return (ItemAdjustClassBinding)bind(component, view, R.layout.item_adjust_class);
  }
}
