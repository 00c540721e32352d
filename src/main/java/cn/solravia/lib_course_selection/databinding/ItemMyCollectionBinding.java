/*
 * Abstract binding for the item_my_collection layout, holding the card, check box and avatar image
 * plus the schedule, place, name, price and teacher text views. It carries two bindable variables,
 * a click proxy from the collection fragment and a Course, each with an abstract setter and a
 * plain getter. Static helpers inflate that layout or bind an existing view, always passing its
 * layout id and using the default component unless one is given.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.fragment.mine.MyCollectionFragment;

import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ItemMyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RadiusImageView rivAvatar;

  @NonNull
  public final TextView textViewSchedule;

  @NonNull
  public final TextView textViewPlace;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewTeacherName;

  /**
   * Both bindable fields are public; assigning them directly skips the setters, so the
   * implementing class is not told of the change.
   */
  @Bindable
  public MyCollectionFragment.ClickProxy mClickProxy;

  @Bindable
  public Course mCourse;

  /**
   * Views must be passed in this order: the check box and avatar come before the text views, and
   * schedule comes before place.
   */
  public ItemMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardView, CheckBox checkBox, RadiusImageView rivAvatar,
      TextView textViewSchedule, TextView textViewPlace, TextView textViewName,
      TextView textViewPrice, TextView textViewTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.rivAvatar = rivAvatar;
    this.textViewSchedule = textViewSchedule;
    this.textViewPlace = textViewPlace;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewTeacherName = textViewTeacherName;
  }

  public abstract void setClickProxy(@Nullable MyCollectionFragment.ClickProxy clickProxy);

  /**
   * Returns the field as it stands, which is null until something sets it.
   */
  @Nullable
  public MyCollectionFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCollectionBinding>inflateInternal(inflater, R.layout.item_my_collection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyCollectionBinding>inflateInternal(inflater, R.layout.item_my_collection, null, false, component);
  }

  public static ItemMyCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type, so the view is expected to come from item_my_collection.
   */
  @Deprecated
  public static ItemMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyCollectionBinding)bind(component, view, R.layout.item_my_collection);
  }
}
