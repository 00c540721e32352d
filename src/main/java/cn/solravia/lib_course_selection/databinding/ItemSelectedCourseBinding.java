/*
 * Abstract binding for item_selected_course. A concrete subclass is handed the row's views in its
 * constructor and implements setCourse, and the static methods inflate or bind the layout and
 * return that subclass. The Course is held in the @Bindable field that getCourse reads back, which
 * is null until one is set.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Course;

import com.lihang.ShadowLayout;

/**
 * Base binding for item_selected_course, one row of the selected-courses list. It exposes the
 * views the row binds and holds the Course being shown.
 */
public abstract class ItemSelectedCourseBinding extends ViewDataBinding {
  /**
   * Views are final, never null, and set only in the constructor.
   */
  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final ShadowLayout mainRoot;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * textView9 is an ImageView despite its name; code must treat it as an image, not as text.
   */
  @NonNull
  public final ImageView textView9;

  @NonNull
  public final TextView textViewCoupon;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTextbook;

  @NonNull
  public final TextView textViewXiaoji;

  @NonNull
  public final View viewLine;

  @Bindable
  protected Course mCourse;

  /**
   * The subclass must pass views in this order, which differs from the field order: mainRoot, the
   * ShadowLayout, comes first, and mixing up two TextViews still compiles.
   */
  protected ItemSelectedCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout mainRoot, ImageView textView9, LinearLayout layoutLinear,
      LinearLayout priceLayout, TextView textView, TextView textView3, TextView textViewCoupon,
      TextView textViewName, TextView textView6, TextView textView5, TextView textViewTextbook,
      TextView textViewXiaoji, TextView textView7, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainRoot = mainRoot;
    this.textView9 = textView9;
    this.layoutLinear = layoutLinear;
    this.priceLayout = priceLayout;
    this.textView = textView;
    this.textView3 = textView3;
    this.textViewCoupon = textViewCoupon;
    this.textViewName = textViewName;
    this.textView6 = textView6;
    this.textView5 = textView5;
    this.textViewTextbook = textViewTextbook;
    this.textViewXiaoji = textViewXiaoji;
    this.textView7 = textView7;
    this.viewLine = viewLine;
  }

  /**
   * Abstract; the concrete subclass implements it.
   */
  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  @NonNull
  public static ItemSelectedCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component version of the four-argument inflate below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_selected_course by its layout id; with attachToRoot false, root only supplies
    // layout params and the caller adds the row.
    return ViewDataBinding.<ItemSelectedCourseBinding>inflateInternal(inflater, R.layout.item_selected_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent at all, the root's layout params from the XML are not applied.
    return ViewDataBinding.<ItemSelectedCourseBinding>inflateInternal(inflater, R.layout.item_selected_course, null, false, component);
  }

  public static ItemSelectedCourseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the mapper makes for this layout id; the cast holds only for a view of
    // that layout.
    return (ItemSelectedCourseBinding)bind(component, view, R.layout.item_selected_course);
  }
}
