/*
 * Abstract binding for the item_course_shadow layout. It holds a shadow card, an avatar and six
 * text views for type, name, teacher name and three prices, plus a bindable Course. setCourse is
 * left to a subclass. The static inflate and bind overloads all target this layout id and, when no
 * component is given, use DataBindingUtil's default component.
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

public abstract class ItemCourseShadowBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView avatarImage;

  /**
   * Returned by getCourse. setCourse is abstract here, so how a course reaches the views depends
   * on the subclass.
   */
  @Bindable
  public Course course;

  @NonNull
  public final TextView discountPriceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView teacherNameText;

  @NonNull
  public final TextView typeText;

  /**
   * The parameter order (shadowLayout, avatarImage, typeText, originalPriceText, nameText,
   * priceText, discountPriceText, teacherNameText) differs from the field order, so a subclass
   * must pass views in exactly this order.
   */
  public ItemCourseShadowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout, RadiusImageView avatarImage, TextView typeText,
      TextView originalPriceText, TextView nameText, TextView priceText,
      TextView discountPriceText, TextView teacherNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.avatarImage = avatarImage;
    this.typeText = typeText;
    this.originalPriceText = originalPriceText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.discountPriceText = discountPriceText;
    this.teacherNameText = teacherNameText;
  }

  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return course;
  }

  @NonNull
  public static ItemCourseShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseShadowBinding>inflateInternal(inflater, R.layout.item_course_shadow, null, false, component);
  }

  @NonNull
  public static ItemCourseShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; the binding is returned either way.
    return ViewDataBinding.<ItemCourseShadowBinding>inflateInternal(inflater, R.layout.item_course_shadow, root, attachToRoot, component);
  }

  public static ItemCourseShadowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseShadowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return (ItemCourseShadowBinding)bind(component, view, R.layout.item_course_shadow);
  }
}
