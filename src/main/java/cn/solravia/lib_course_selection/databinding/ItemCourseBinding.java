/*
 * Holds the typed views and the course variable for the item_course layout. The static inflate and
 * bind overloads fill in DataBindingUtil's default component when the caller gives none. They then
 * pass R.layout.item_course to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * returns the concrete binding. Subclasses such as ItemCourseBindingImpl implement setCourse and
 * executeBindings, and they fill these view fields through the constructor.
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

public abstract class ItemCourseBinding extends ViewDataBinding {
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
   * ItemCourseBindingImpl.setCourse assigns this field and also raises a dirty flag. Writing the
   * field directly does neither, so no rebind follows.
   */
  @Bindable
  public Course course;

  /**
   * The parameters are filled from fixed slots of the subclass's bindings array: shadowLayout from
   * slot 1, avatar from slot 7, and so on. _localFieldCount is 0 there because no observable
   * fields are tracked.
   */
  public ItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout ShadowLayoutShadow, RadiusImageView rivAvatar, TextView textView3, TextView textView4,
      TextView textViewName, TextView textViewPrice, TextView textViewPrice2, TextView textViewTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = ShadowLayoutShadow;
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
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. The returned binding still
    // wraps the item_course view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, null, false, component);
  }

  /**
   * Binds a view that has already been inflated. The cast assumes the view came from item_course,
   * and a binding for another layout would fail here.
   */
  public static ItemCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseBinding)ViewDataBinding.bind(component, view, R.layout.item_course);
  }
}
