/*
 * Holds the typed views and the course variable for the item_course_copy layout. Its fields and
 * constructor mirror ItemCourseBinding, and shadowLayout is taken from a parameter named cardView.
 * The static inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given. They then pass R.layout.item_course_copy to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which supplies the concrete subclass. That subclass implements setCourse
 * and keeps course and the views in step.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ItemCourseCopyBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final RadiusImageView avatar;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView showPriceText;

  @NonNull
  public final TextView teacherNameText;

  /**
   * Only a setCourse implementation can raise the dirty flag for this field. A direct assignment
   * changes what getCourse returns but does not rebind the views.
   */
  @Bindable
  public Course course;

  /**
   * The concrete subclass passes these views from its bindings array in this order. The order must
   * match the item_course_copy layout, or the casts made before this call fail.
   */
  public ItemCourseCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardView, RadiusImageView rivAvatar, TextView textView3, TextView textView4,
      TextView textViewName, TextView textViewPrice, TextView textViewPrice2, TextView textViewTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = cardView;
    this.avatar = rivAvatar;
    this.placeText = textView3;
    this.timeText = textView4;
    this.nameText = textViewName;
    this.priceText = textViewPrice;
    this.showPriceText = textViewPrice2;
    this.teacherNameText = textViewTeacherName;
  }

  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return course;
  }

  @NonNull
  public static ItemCourseCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always uses R.layout.item_course_copy, so the result is not interchangeable with
    // an ItemCourseBinding even though the fields match.
    return ViewDataBinding.<ItemCourseCopyBinding>inflateInternal(inflater, R.layout.item_course_copy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCourseCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseCopyBinding>inflateInternal(inflater, R.layout.item_course_copy, null, false, component);
  }

  public static ItemCourseCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_course_copy. A view from another layout
    // yields a different binding type and fails the cast.
    return (ItemCourseCopyBinding)ViewDataBinding.bind(component, view, R.layout.item_course_copy);
  }
}
