/*
 * Declares the exam row's binding: public fields for the shadow layout, two BLButtons, a tag
 * RelativeLayout, a time TextView, an exam-name AppCompatTextView and a tag BLTextView, plus a
 * bindable ExamItem in mItem. All inflate and bind overloads resolve to R.layout.item_exam. Those
 * without a component fill it from DataBindingUtil.getDefaultComponent(). The concrete subclass
 * implements setItem, storing the item and scheduling a rebind, while getItem returns mItem.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;

public abstract class ItemExamBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final BLButton btnQuery;

  @NonNull
  public final BLButton btnNotQuery;

  @NonNull
  public final RelativeLayout layoutTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvExamName;

  @NonNull
  public final BLTextView textViewTag;

  @Bindable
  public cn.solravia.lib_course_selection.adapter.model.ExamItem mItem;

  /**
   * The seven views must come in this order, because the subclass passes them from fixed slots of
   * its bindings array.
   */
  public ItemExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout, BLButton btnQuery, BLButton btnNotQuery, RelativeLayout layoutTag,
      TextView tvTime, AppCompatTextView tvExamName, BLTextView textViewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.btnQuery = btnQuery;
    this.btnNotQuery = btnNotQuery;
    this.layoutTag = layoutTag;
    this.tvTime = tvTime;
    this.tvExamName = tvExamName;
    this.textViewTag = textViewTag;
  }

  /**
   * Writing mItem directly skips the dirty bit and rebind request that the implementation's
   * setItem performs.
   */
  public abstract void setItem(@Nullable cn.solravia.lib_course_selection.adapter.model.ExamItem item);

  @Nullable
  public cn.solravia.lib_course_selection.adapter.model.ExamItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated row to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemExamBinding>inflateInternal(inflater, R.layout.item_exam, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExamBinding>inflateInternal(inflater, R.layout.item_exam, null, false, component);
  }

  public static ItemExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding bind creates for the view, and the result is cast to
    // ItemExamBinding.
    return (ItemExamBinding)bind(component, view, R.layout.item_exam);
  }
}
