/*
 * Declares the view references and three bindable Course slots for the item_lianbao layout. It
 * also offers static inflate and bind entry points that return a binding for that layout. The
 * constructor only stores the views it is handed. The abstract course setters are left to a
 * subclass, while the getters return the last course stored.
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

public abstract class ItemLianbaoBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBoxSecond;

  @NonNull
  public final CheckBox checkBoxThird;

  @NonNull
  public final RadiusImageView avatarFirst;

  @NonNull
  public final RadiusImageView avatarSecond;

  @NonNull
  public final RadiusImageView avatarThird;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final BLTextView changeCourseButton;

  @NonNull
  public final TextView lianbaoTitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceFirst;

  @NonNull
  public final TextView priceSecond;

  @NonNull
  public final TextView priceThird;

  @NonNull
  public final TextView selectFirst;

  @NonNull
  public final TextView selectSecond;

  @NonNull
  public final TextView selectThird;

  @NonNull
  public final BLTextView tagFirst;

  @NonNull
  public final BLTextView tagThird;

  @NonNull
  public final TextView teacherFirst;

  @NonNull
  public final TextView teacherSecond;

  @NonNull
  public final TextView teacherThird;

  /**
   * The three course slots are public and mutable, and the getters return whatever was last
   * stored, possibly null. Nothing in this class updates views when a slot is assigned directly
   * rather than through its setter.
   */
  @Bindable
  public Course secondCourse;

  @Bindable
  public Course firstCourse;

  @Bindable
  public Course thirdCourse;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The other arguments are stored in the
   * fields of the same name, so callers must pass the views in exactly this order.
   */
  public ItemLianbaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardView, CheckBox checkBox, CheckBox checkBoxSecond, CheckBox checkBoxThird,
      RadiusImageView avatarFirst, RadiusImageView avatarSecond, RadiusImageView avatarThird,
      TextView typeText, TextView placeText, TextView hourText, BLTextView changeCourseButton,
      TextView lianbaoTitleText, TextView nameText, TextView priceFirst, TextView priceSecond,
      TextView priceThird, TextView selectFirst, TextView selectSecond, TextView selectThird,
      BLTextView tagFirst, BLTextView tagThird, TextView teacherFirst, TextView teacherSecond,
      TextView teacherThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.avatarFirst = avatarFirst;
    this.avatarSecond = avatarSecond;
    this.avatarThird = avatarThird;
    this.typeText = typeText;
    this.placeText = placeText;
    this.hourText = hourText;
    this.changeCourseButton = changeCourseButton;
    this.lianbaoTitleText = lianbaoTitleText;
    this.nameText = nameText;
    this.priceFirst = priceFirst;
    this.priceSecond = priceSecond;
    this.priceThird = priceThird;
    this.selectFirst = selectFirst;
    this.selectSecond = selectSecond;
    this.selectThird = selectThird;
    this.tagFirst = tagFirst;
    this.tagThird = tagThird;
    this.teacherFirst = teacherFirst;
    this.teacherSecond = teacherSecond;
    this.teacherThird = teacherThird;
  }

  /**
   * Left to a subclass; the parameter may be null, as may the matching getter's result.
   */
  public abstract void setSecondCourse(@Nullable Course secondCourse);

  @Nullable
  public Course getSecondCourse() {
    return secondCourse;
  }

  public abstract void setFirstCourse(@Nullable Course firstCourse);

  @Nullable
  public Course getFirstCourse() {
    return firstCourse;
  }

  public abstract void setThirdCourse(@Nullable Course thirdCourse);

  @Nullable
  public Course getThirdCourse() {
    return thirdCourse;
  }

  /**
   * Inflates with the default DataBindingComponent from DataBindingUtil and no parent.
   */
  @NonNull
  public static ItemLianbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLianbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through unchanged, adding only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the one below. inflateInternal inflates
   * R.layout.item_lianbao with the given component, and the result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ItemLianbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemLianbaoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lianbao, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemLianbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching.
    return (ItemLianbaoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lianbao, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemLianbaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLianbaoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the item_lianbao layout id, and the returned binding is cast
    // to this type.
    return (ItemLianbaoBinding) ViewDataBinding.bind(component, view, R.layout.item_lianbao);
  }
}
