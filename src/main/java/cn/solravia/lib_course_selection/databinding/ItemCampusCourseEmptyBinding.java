/*
 * Declares the binding for the empty-state row of the campus course list. It holds the
 * emptyTextView and a bindable Course and leaves setCourse to its implementation. The static
 * inflate and bind helpers all target the item_campus_course_empty layout, and overloads without a
 * component use DataBindingUtil's default one.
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

public abstract class ItemCampusCourseEmptyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView emptyTextView;

  /**
   * Holds the last Course passed to setCourse; getCourse returns it unchanged, null included.
   */
  @Bindable
  public Course mCourse;

  public ItemCampusCourseEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
  }

  /**
   * The implementation chooses whether setting a course updates any view.
   */
  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  @NonNull
  public static ItemCampusCourseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static ItemCampusCourseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCampusCourseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Adds the inflated root to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemCampusCourseEmptyBinding>inflateInternal(inflater, R.layout.item_campus_course_empty, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCampusCourseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the returned root unattached.
    return ViewDataBinding.<ItemCampusCourseEmptyBinding>inflateInternal(inflater, R.layout.item_campus_course_empty, null, false, bindingComponent);
  }

  public static ItemCampusCourseEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCampusCourseEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_campus_course_empty, since that layout id
    // selects the binding class.
    return (ItemCampusCourseEmptyBinding)bind(bindingComponent, view, R.layout.item_campus_course_empty);
  }
}
