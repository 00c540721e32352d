/*
 * Declares the views and three bindable values (course, teacher and click proxy) of the
 * item_course_detail_00 layout, with static inflate and bind factories that return this type. The
 * constructor only stores the view references it is handed. The abstract setters are where a
 * subclass records a new value and schedules a rebind, while the getters simply return the stored
 * m-fields. The non-deprecated factories supply DataBindingUtil's default component and delegate
 * to the deprecated overloads, which take one explicitly and call into ViewDataBinding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.RecyclerViewAdapter;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.Teacher;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ItemCourseDetail00Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView favoritesImage;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final RadiusImageView teacherAvatar;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final TextView dayTimeText;

  @NonNull
  public final TextView maxPersonText;

  @NonNull
  public final TextView favoritesText;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceUnitText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView teacherNameText;

  /**
   * These three fields are what a binding pass reads. Writing one directly instead of through its
   * setter changes the value without marking anything for rebinding.
   */
  @Bindable
  public Course mCourse;

  @Bindable
  public Teacher mTeacher;

  @Bindable
  public RecyclerViewAdapter.ClickProxy mClickProxy;

  /**
   * Receives views already resolved from the inflated layout and only stores them;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  public ItemCourseDetail00Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardView cardContainer, ImageView favoritesImage,
      RelativeLayout statusLayout, RadiusImageView teacherAvatar, TextView typeText,
      TextView placeText, TextView dayTimeText, TextView maxPersonText, TextView favoritesText,
      TextView courseNameText, TextView priceText, TextView priceUnitText, TextView registerText,
      TextView teacherNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardContainer = cardContainer;
    this.favoritesImage = favoritesImage;
    this.statusLayout = statusLayout;
    this.teacherAvatar = teacherAvatar;
    this.typeText = typeText;
    this.placeText = placeText;
    this.dayTimeText = dayTimeText;
    this.maxPersonText = maxPersonText;
    this.favoritesText = favoritesText;
    this.courseNameText = courseNameText;
    this.priceText = priceText;
    this.priceUnitText = priceUnitText;
    this.registerText = registerText;
    this.teacherNameText = teacherNameText;
  }

  /**
   * In ItemCourseDetail00BindingImpl this stores the course, marks the course views dirty and
   * schedules a rebind. Null is accepted and clears the course texts.
   */
  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  /**
   * In ItemCourseDetail00BindingImpl this marks only the teacher views dirty; null is accepted.
   */
  public abstract void setTeacher(@Nullable Teacher teacher);

  @Nullable
  public Teacher getTeacher() {
    return mTeacher;
  }

  /**
   * The proxy is not read by the binding pass itself, only by the click listeners when they fire.
   */
  public abstract void setClickProxy(@Nullable RecyclerViewAdapter.ClickProxy clickProxy);

  @Nullable
  public RecyclerViewAdapter.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static ItemCourseDetail00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, through the default component.
   */
  @NonNull
  public static ItemCourseDetail00Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseDetail00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root view is not added to any
    // container.
    return ViewDataBinding.<ItemCourseDetail00Binding>inflateInternal(inflater, R.layout.item_course_detail_00, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseDetail00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates item_course_detail_00 and returns
    // its binding cast to this type.
    return ViewDataBinding.<ItemCourseDetail00Binding>inflateInternal(inflater, R.layout.item_course_detail_00, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from item_course_detail_00, with the default component.
   */
  public static ItemCourseDetail00Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseDetail00Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from item_course_detail_00, since that layout id selects
    // the binding class.
    return (ItemCourseDetail00Binding)bind(component, view, R.layout.item_course_detail_00);
  }
}
