/*
 * Declares the views and the two bindable variables of the course page bottom bar, plus factory
 * methods that inflate or attach its layout. The setters are abstract and left to a subclass; the
 * getters only return the fields. Every inflate and bind overload ends at
 * item_course_page_bottom_view, and the shorter ones fill in DataBindingUtil's default component.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment2.ui.course.helper.CoursePageBottomBarHelper;

public abstract class ItemCoursePageBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView imageViewShopcart;

  @NonNull
  public final FrameLayout layoutActivity;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutShopcart;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final View viewBottomLine;

  /**
   * Holds the bar's texts and visibility flags; assign it through setViewConfig, because writing
   * this public field directly requests no rebind.
   */
  @Bindable
  public CoursePageBottomBarHelper.ViewConfig viewConfig;

  /**
   * Receives the bar's click callbacks; the subclass reads it when a click happens rather than
   * during binding.
   */
  @Bindable
  public CoursePageBottomBarHelper.ClickProxy clickProxy;

  /**
   * Stores the views found in the layout; callers pass them in the declared parameter order, and
   * each parameter is assigned to the field of the same name.
   */
  public ItemCoursePageBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, ImageView imageViewShopcart, FrameLayout layoutActivity,
      RelativeLayout layoutBottom, LinearLayout layoutPhone, LinearLayout layoutShopcart,
      TextView textViewNumber, View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.imageViewShopcart = imageViewShopcart;
    this.layoutActivity = layoutActivity;
    this.layoutBottom = layoutBottom;
    this.layoutPhone = layoutPhone;
    this.layoutShopcart = layoutShopcart;
    this.textViewNumber = textViewNumber;
    this.viewBottomLine = viewBottomLine;
  }

  public abstract void setViewConfig(@Nullable CoursePageBottomBarHelper.ViewConfig viewConfig);

  /**
   * Gets the ViewConfig.
   */
  @Nullable
  public CoursePageBottomBarHelper.ViewConfig getViewConfig() {
    return viewConfig;
  }

  public abstract void setClickProxy(@Nullable CoursePageBottomBarHelper.ClickProxy clickProxy);

  /**
   * Gets the ClickProxy.
   */
  @Nullable
  public CoursePageBottomBarHelper.ClickProxy getClickProxy() {
    return clickProxy;
  }

  @NonNull
  public static ItemCoursePageBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then binds using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoursePageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoursePageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_course_page_bottom_view, adds it to root when attachToRoot is
    // true, and returns the binding for the new view.
    return ViewDataBinding.<ItemCoursePageBottomViewBinding>inflateInternal(inflater, R.layout.item_course_page_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCoursePageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoursePageBottomViewBinding>inflateInternal(inflater, R.layout.item_course_page_bottom_view, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ItemCoursePageBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoursePageBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding for this layout, and the result is cast to
    // this type.
    return (ItemCoursePageBottomViewBinding)bind(component, view, R.layout.item_course_page_bottom_view);
  }
}
