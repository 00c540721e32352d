/*
 * Declares the typed handles for the card, id and name views of the item_course_transfer layout
 * and the CourseTransfer it shows, with static inflate and bind overloads. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and uses DataBindingUtil's default
 * component when none is passed. The concrete subclass fills the views when setTransfer is called.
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
import cn.solravia.lib_course_selection.adapter.model.CourseTransfer;

import com.lihang.ShadowLayout;

public abstract class ItemCourseTransferBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final TextView idView;

  @NonNull
  public final TextView nameView;

  /**
   * Holds the transfer last passed to setTransfer and returned by getTransfer. Assigning it
   * directly sets no dirty bit, so the views would not update.
   */
  @Bindable
  public CourseTransfer mTransfer;

  /**
   * textView3 is kept as idView and textViewName as nameView, in the order the subclass takes them
   * from its bindings array.
   */
  public ItemCourseTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardView, TextView textView3, TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.idView = textView3;
    this.nameView = textViewName;
  }

  /**
   * Bound under the layout variable id BR.item, not a Transfer id; setVariable must be called with
   * BR.item.
   */
  public abstract void setTransfer(@Nullable CourseTransfer transfer);

  @Nullable
  public CourseTransfer getTransfer() {
    return mTransfer;
  }

  @NonNull
  public static ItemCourseTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_course_transfer in a binding, using the default
   * component.
   */
  public static ItemCourseTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseTransferBinding)bind(component, view, R.layout.item_course_transfer);
  }

  @Deprecated
  @NonNull
  public static ItemCourseTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached.
    return (ItemCourseTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_transfer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCourseTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_transfer, root, attachToRoot, component);
  }
}
