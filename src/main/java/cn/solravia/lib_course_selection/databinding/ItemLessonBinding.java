/*
 * Declares the binding type for the item_lesson layout: it exposes the select CheckBox, the lesson
 * LinearLayout and the title TextView, keeps the bound LessonItem in mLessonItem, and offers
 * static factories for that layout. Each inflate or bind overload adds the default DataBindingUtil
 * component and reaches ViewDataBinding.inflateInternal or bind; setLessonItem is left to a
 * subclass.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.LessonItem;

@SuppressWarnings("unchecked")
public abstract class ItemLessonBinding extends ViewDataBinding {
  /**
   * Filled from the view map in the constructor; callers can read or attach listeners to it
   * directly.
   */
  @NonNull
  public final CheckBox checkBoxSelect;

  @NonNull
  public final LinearLayout layoutLesson;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Set only through setLessonItem and read back unchanged by getLessonItem; null until a value is
   * set.
   */
  @Bindable
  public LessonItem mLessonItem;

  public ItemLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxSelect, LinearLayout layoutLesson, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSelect = checkBoxSelect;
    this.layoutLesson = layoutLesson;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations hold the value and request a rebind, so views update later rather than inside
   * this call.
   */
  public abstract void setLessonItem(@Nullable LessonItem lessonItem);

  @Nullable
  public LessonItem getLessonItem() {
    return mLessonItem;
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload builds item_lesson whatever root is passed.
    return ViewDataBinding.<ItemLessonBinding>inflateInternal(inflater, R.layout.item_lesson, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLessonBinding>inflateInternal(inflater, R.layout.item_lesson, null, false, component);
  }

  /**
   * Attaches this binding type to a view already inflated from item_lesson; the binding found for
   * it is cast to this type.
   */
  public static ItemLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLessonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLessonBinding)bind(component, view, R.layout.item_lesson);
  }
}
