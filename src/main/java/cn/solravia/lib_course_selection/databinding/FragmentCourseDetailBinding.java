/*
 * Holds typed references to the views of the fragment_course_detail layout, plus two bindable
 * variables for the course detail screen: a view model and a click proxy. The static inflate
 * methods build a new view tree from that layout, and bind wraps a tree that has already been
 * inflated. Both kinds of method go through ViewDataBinding and use DataBindingUtil's default
 * component unless the caller passes one. The setters for the two variables are abstract and are
 * left to a concrete subclass, while the getters here only read the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.CourseDetailFragment;
import cn.solravia.lib_course_selection.state.CourseDetailViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView chapterList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final View divider;

  /**
   * Returned by getViewModel, and null until something assigns it.
   */
  @Bindable
  public CourseDetailViewModel mViewModel;

  /**
   * Returned by getClickProxy, and null until assigned in the same way.
   */
  @Bindable
  public CourseDetailFragment.ClickProxy mClickProxy;

  public FragmentCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView backImage, ImageView shareImage, ImageView collectImage,
      FrameLayout contentContainer, RelativeLayout headerLayout, LinearLayout infoLayout,
      LinearLayout actionLayout, RelativeLayout bottomLayout, RecyclerView chapterList,
      TabLayout tabLayout, TextView titleText, TextView priceText, RelativeLayout footerLayout,
      View divider) {
    // The base class takes the binding component, the root view and the count of local fields to
    // observe; each view reference is then copied in parameter order, so callers must pass the
    // views in exactly the order of this signature.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.collectImage = collectImage;
    this.contentContainer = contentContainer;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.actionLayout = actionLayout;
    this.bottomLayout = bottomLayout;
    this.chapterList = chapterList;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.footerLayout = footerLayout;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable CourseDetailViewModel viewModel);

  @Nullable
  public CourseDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable CourseDetailFragment.ClickProxy clickProxy);

  @Nullable
  public CourseDetailFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers without a custom binding component
    // can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is neither attached to a container nor given layout
    // params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_course_detail into root; when attachToRoot is
    // true the new view is also added to root.
    return ViewDataBinding.<FragmentCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_course_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<FragmentCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_course_detail, null, false, component);
  }

  /**
   * The view passed in must be the root of a tree inflated from fragment_course_detail.
   */
  public static FragmentCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a general ViewDataBinding, so the result is cast to this type
    // for the layout.
    return (FragmentCourseDetailBinding)bind(component, view, R.layout.fragment_course_detail);
  }
}
