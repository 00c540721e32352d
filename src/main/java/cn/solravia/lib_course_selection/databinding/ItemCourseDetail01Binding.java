/*
 * Declares the fourteen views and five bindable values (course, a ShoppingList.Activity, teacher,
 * coupon and click proxy) of the item_course_detail_01 layout. The constructor only stores the
 * views it is handed. Each value has an abstract setter for a subclass to implement and a getter
 * that returns the matching m-field unchanged. The static inflate and bind factories resolve
 * layout item_course_detail_01 through ViewDataBinding. The non-deprecated ones supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that accept one.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.RecyclerViewAdapter;
import cn.solravia.lib_course_selection.entity.Coupon;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.ShoppingList;
import cn.solravia.lib_course_selection.entity.Teacher;

import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ItemCourseDetail01Binding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayoutFirst;

  @NonNull
  public final ShadowLayout shadowLayoutSecond;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RadiusImageView avatarImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  /**
   * Read back by the getters. A direct write to one of these public fields bypasses the abstract
   * setter, so a subclass gets no chance to react to it.
   */
  @Bindable
  public Course mCourse;

  /**
   * Holds the nested ShoppingList.Activity type; getActivity and setActivity refer to this value,
   * not to an Android activity.
   */
  @Bindable
  public ShoppingList.Activity mActivity;

  @Bindable
  public Teacher mTeacher;

  @Bindable
  public Coupon mCoupon;

  @Bindable
  public RecyclerViewAdapter.ClickProxy mClickProxy;

  /**
   * Only stores the views. Resolving them from the inflated layout is the job of whoever calls
   * this constructor, and _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemCourseDetail01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayoutFirst, ShadowLayout shadowLayoutSecond, ImageView firstImage,
      ImageView secondImage, RelativeLayout contentLayout, RadiusImageView avatarImage,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayoutFirst = shadowLayoutFirst;
    this.shadowLayoutSecond = shadowLayoutSecond;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
  }

  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  /**
   * Abstract like the other setters; what a new value changes on screen is decided by the
   * implementing subclass.
   */
  public abstract void setActivity(@Nullable ShoppingList.Activity activity);

  @Nullable
  public ShoppingList.Activity getActivity() {
    return mActivity;
  }

  public abstract void setTeacher(@Nullable Teacher teacher);

  @Nullable
  public Teacher getTeacher() {
    return mTeacher;
  }

  public abstract void setCoupon(@Nullable Coupon coupon);

  @Nullable
  public Coupon getCoupon() {
    return mCoupon;
  }

  public abstract void setClickProxy(@Nullable RecyclerViewAdapter.ClickProxy clickProxy);

  /**
   * Returns the stored proxy, which may be null when none has been set.
   */
  @Nullable
  public RecyclerViewAdapter.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Inflates item_course_detail_01 into root, attaching only when attachToRoot is true, with the
   * default component.
   */
  @NonNull
  public static ItemCourseDetail01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, through the default component.
   */
  @NonNull
  public static ItemCourseDetail01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseDetail01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root view stands alone until a caller adds
    // it somewhere.
    return ViewDataBinding.<ItemCourseDetail01Binding>inflateInternal(inflater, R.layout.item_course_detail_01, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseDetail01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates the layout and returns its
    // binding typed as this class.
    return ViewDataBinding.<ItemCourseDetail01Binding>inflateInternal(inflater, R.layout.item_course_detail_01, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from item_course_detail_01, with the default component.
   */
  public static ItemCourseDetail01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseDetail01Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_course_detail_01, whose layout id selects the
    // binding class returned by bind.
    return (ItemCourseDetail01Binding)bind(component, view, R.layout.item_course_detail_01);
  }
}
