/*
 * Declares the typed view handles and the bindable Course variable for the
 * item_lianbao_change_course layout, plus the static entry points that create a binding. The
 * inflate overloads without a component pass DataBindingUtil's default component to the
 * component-taking forms, which call inflateInternal with the layout id. The bind overloads do the
 * same for a view that is already inflated. A concrete subclass supplies setCourse and passes the
 * seven views through the constructor, which stores them in the public final fields.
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

import com.lihang.ShadowLayout;
import com.noober.background.view.BLTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ItemLianbaoChangeCourseBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView avatarImage;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final BLTextView tagText;

  @NonNull
  public final TextView teacherNameText;

  /**
   * Holds the course last given to setCourse and is returned by getCourse; it stays null until a
   * course is set.
   */
  @Bindable
  public Course mCourse;

  /**
   * Parameter names differ from the field names. The order is card, check box, avatar, price,
   * select, tag, teacher name, and each argument goes to the field with the matching role, so a
   * subclass must pass the views in exactly this order.
   */
  public ItemLianbaoChangeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardView, CheckBox checkBox, RadiusImageView rivAvatar3, TextView textViewPrice3,
      TextView textViewSelect, BLTextView textViewTag3, TextView textViewTeacherName3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.avatarImage = rivAvatar3;
    this.priceText = textViewPrice3;
    this.selectText = textViewSelect;
    this.tagText = textViewTag3;
    this.teacherNameText = textViewTeacherName3;
  }

  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  @NonNull
  public static ItemLianbaoChangeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLianbaoChangeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLianbaoChangeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_lianbao_change_course into root as attachToRoot directs and returns
    // the binding built for that layout, typed as this class.
    return ViewDataBinding.<ItemLianbaoChangeCourseBinding>inflateInternal(inflater, R.layout.item_lianbao_change_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLianbaoChangeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is not attached and the
    // caller must add it to a container.
    return ViewDataBinding.<ItemLianbaoChangeCourseBinding>inflateInternal(inflater, R.layout.item_lianbao_change_course, null, false, component);
  }

  public static ItemLianbaoChangeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLianbaoChangeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_lianbao_change_course; otherwise the cast to this type does not
    // hold.
    return (ItemLianbaoChangeCourseBinding)bind(component, view, R.layout.item_lianbao_change_course);
  }
}
