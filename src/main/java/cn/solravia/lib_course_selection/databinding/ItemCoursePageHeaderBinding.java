/*
 * Declares the views and the two bindable variables of the course page header: title, subtitle,
 * time, name and two price texts, favorite icons and labels, and a ShadowLayout card. The setters
 * are abstract and left to a subclass, and the getters only return the fields. The static inflate
 * and bind overloads all target item_course_page_header, with the shorter ones supplying
 * DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.delegates.CoursePageHeaderDelegate;
import cn.solravia.lib_course_selection.adapter.model.CoursePageHeader;

import com.lihang.ShadowLayout;

public abstract class ItemCoursePageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final ImageView imageViewFavorites;

  @NonNull
  public final ImageView imageViewFavorites2;

  @NonNull
  public final RelativeLayout layoutFavorites;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewFavorites;

  @NonNull
  public final TextView textViewFavorites2;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPriceOriginal;

  /**
   * Public field; assigning it directly bypasses the subclass setter, so set it through
   * setCoursePageHeader.
   */
  @Bindable
  public CoursePageHeader coursePageHeader;

  /**
   * Click callbacks for the header, set through setClickProxy; this class only stores and returns
   * it.
   */
  @Bindable
  public CoursePageHeaderDelegate.ClickProxy clickProxy;

  /**
   * Several parameters are renamed on assignment: textView3 becomes textViewTitle, textView4
   * becomes textViewSubtitle, textView5 becomes textViewTime and textViewPrice2 becomes
   * textViewPriceOriginal. Callers must therefore pass views in parameter order, not by field
   * name.
   */
  public ItemCoursePageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardView, ImageView imageViewFavorites, ImageView imageViewFavorites2,
      RelativeLayout layoutFavorites, TextView textView3, TextView textView4,
      TextView textView5, TextView textViewFavorites, TextView textViewFavorites2,
      AppCompatTextView textViewName, TextView textViewPrice, TextView textViewPrice2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageViewFavorites = imageViewFavorites;
    this.imageViewFavorites2 = imageViewFavorites2;
    this.layoutFavorites = layoutFavorites;
    this.textViewTitle = textView3;
    this.textViewSubtitle = textView4;
    this.textViewTime = textView5;
    this.textViewFavorites = textViewFavorites;
    this.textViewFavorites2 = textViewFavorites2;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewPriceOriginal = textViewPrice2;
  }

  public abstract void setCoursePageHeader(@Nullable CoursePageHeader coursePageHeader);

  /**
   * Gets the CoursePageHeader.
   */
  @Nullable
  public CoursePageHeader getCoursePageHeader() {
    return coursePageHeader;
  }

  public abstract void setClickProxy(@Nullable CoursePageHeaderDelegate.ClickProxy clickProxy);

  /**
   * Gets the ClickProxy.
   */
  @Nullable
  public CoursePageHeaderDelegate.ClickProxy getClickProxy() {
    return clickProxy;
  }

  @NonNull
  public static ItemCoursePageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then binds using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoursePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoursePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_course_page_header, adds it to root when attachToRoot is true,
    // and returns the binding for the new view.
    return ViewDataBinding.<ItemCoursePageHeaderBinding>inflateInternal(inflater, R.layout.item_course_page_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCoursePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoursePageHeaderBinding>inflateInternal(inflater, R.layout.item_course_page_header, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_course_page_header, using the default
   * component.
   */
  public static ItemCoursePageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoursePageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding for this layout, and the result is cast to
    // this type.
    return (ItemCoursePageHeaderBinding)bind(component, view, R.layout.item_course_page_header);
  }
}
