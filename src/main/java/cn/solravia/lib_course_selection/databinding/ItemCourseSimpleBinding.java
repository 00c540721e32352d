/*
 * Declares the typed view handles and the Course variable for the item_course_simple layout, and
 * offers static ways to inflate or bind it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. Each uses DataBindingUtil's default
 * component when none is given. The concrete subclass maps the views and fills them through
 * setCourse.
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
import cn.solravia.lib_course_selection.entity.Course;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLTextView;

public abstract class ItemCourseSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView placeView;

  @NonNull
  public final TextView dayTimeView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final BLTextView termView;

  /**
   * Holds the course last given to setCourse, which getCourse returns and the subclass's
   * executeBindings reads. Writing this field directly sets no dirty bit, so the views would not
   * refresh.
   */
  @Bindable
  public Course mCourse;

  /**
   * Views arrive in the order the subclass takes them from its bindings array and are stored under
   * view names; for example, textView2 becomes typeView and textViewTag becomes termView.
   */
  public ItemCourseSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardView, TextView textView2, TextView textView3, TextView textView4,
      TextView textViewName, BLTextView textViewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.typeView = textView2;
    this.placeView = textView3;
    this.dayTimeView = textView4;
    this.nameView = textViewName;
    this.termView = textViewTag;
  }

  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  @NonNull
  public static ItemCourseSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout in a binding, using the default component.
   */
  public static ItemCourseSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseSimpleBinding)bind(component, view, R.layout.item_course_simple);
  }

  @Deprecated
  @NonNull
  public static ItemCourseSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is returned unattached
    // and without parent layout params.
    return (ItemCourseSimpleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_simple, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is also added to root.
    return (ItemCourseSimpleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_simple, root, attachToRoot, component);
  }
}
