/*
 * Declares the binding for the item_ability_chart layout: five resolved views kept as final
 * fields, plus an AbilityItem held in a bindable field. The inflate and bind overloads resolve the
 * layout through R.layout.item_ability_chart and use DataBindingUtil.getDefaultComponent() when no
 * component is given. The subclass supplies setAbilityItem.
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
import cn.solravia.lib_course_selection.entity.AbilityItem;

import com.noober.background.view.BLView;

public abstract class ItemAbilityChartBinding extends ViewDataBinding {
  @NonNull
  public final BLView barChartOne;

  @NonNull
  public final BLView barChartTwo;

  @NonNull
  public final TextView textViewValueOne;

  @NonNull
  public final TextView textViewValueTwo;

  @NonNull
  public final AppCompatTextView textViewLabel;

  /**
   * Set only through the subclass's setAbilityItem and returned as is by getAbilityItem, which
   * yields null before any item is set.
   */
  @Bindable
  public AbilityItem mAbilityItem;

  /**
   * The parameter names differ from the fields they fill. textView01 and textView02 become the two
   * value texts, textViewName becomes the label, and viewBarChart01 and viewBarChart02 become the
   * two bars, so callers must pass the views in this order.
   */
  public ItemAbilityChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView01, TextView textView02, AppCompatTextView textViewName, BLView viewBarChart01,
      BLView viewBarChart02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewValueOne = textView01;
    this.textViewValueTwo = textView02;
    this.textViewLabel = textViewName;
    this.barChartOne = viewBarChart01;
    this.barChartTwo = viewBarChart02;
  }

  public abstract void setAbilityItem(@Nullable AbilityItem abilityItem);

  @Nullable
  public AbilityItem getAbilityItem() {
    return mAbilityItem;
  }

  @NonNull
  public static ItemAbilityChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAbilityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAbilityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAbilityChartBinding>inflateInternal(inflater, R.layout.item_ability_chart, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAbilityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAbilityChartBinding>inflateInternal(inflater, R.layout.item_ability_chart, null, false, component);
  }

  public static ItemAbilityChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAbilityChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type, using the item_ability_chart layout id.
    return (ItemAbilityChartBinding)bind(component, view, R.layout.item_ability_chart);
  }
}
