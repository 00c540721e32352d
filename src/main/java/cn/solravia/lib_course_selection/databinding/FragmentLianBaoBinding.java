/*
 * Declares the base binding for the fragment_lian_bao layout. It holds final references to 29
 * views and the bindable variables the layout reads: a LianBaoViewModel, three Course values, two
 * ShoppingList.Activity values and a ClickProxy. It also offers static ways to inflate or attach
 * an instance. Views are stored once by the constructor. The getters return the variable fields as
 * last stored, while setting them is left to abstract setters in a subclass. Every inflate and
 * bind path passes R.layout.fragment_lian_bao to ViewDataBinding.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.ShoppingList;
import cn.solravia.lib_course_selection.fragment.LianBaoFragment;
import cn.solravia.lib_course_selection.state.LianBaoViewModel;

import com.cy.tablayoutniubility.IndicatorLineView;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.noober.background.view.BLRelativeLayout;

/**
 * Abstract because the variable setters and the binding pass itself come from a concrete subclass.
 */
public abstract class FragmentLianBaoBinding extends ViewDataBinding {

  /**
   * Each view field is final and non-null. The constructor stores it once and nothing here
   * reassigns it.
   */
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final ShadowLayout cardView;
  @NonNull
  public final CheckBox checkBox2;
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;
  @NonNull
  public final ImageView imageViewBack;
  @NonNull
  public final BLRelativeLayout layoutActivity;
  @NonNull
  public final RelativeLayout layoutBottom;
  @NonNull
  public final RelativeLayout layoutCard;
  @NonNull
  public final LinearLayout layoutCheckBox;
  @NonNull
  public final RelativeLayout layoutToolbar;
  @NonNull
  public final IndicatorLineView lineView;
  @NonNull
  public final TabLayoutScroll tablayout;
  @NonNull
  public final TextView textView3;
  @NonNull
  public final TextView textView4;
  @NonNull
  public final TextView textViewContent1;
  @NonNull
  public final TextView textViewContent2;
  @NonNull
  public final TextView textViewDone;
  @NonNull
  public final TextView textViewLianbaoTitle;
  @NonNull
  public final TextView textViewLianbaoTitle2;
  @NonNull
  public final TextView textViewName;
  @NonNull
  public final TextView textViewPrice;
  @NonNull
  public final TextView textViewSelect2;
  @NonNull
  public final TextView textViewSelected;
  @NonNull
  public final TextView textViewTeacher;
  @NonNull
  public final TextView textViewTotal;
  @NonNull
  public final TextView textViewTotalOffers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public LianBaoViewModel viewModel;

  @Bindable
  public Course courseOne;

  @Bindable
  public Course courseTwo;

  @Bindable
  public LianBaoFragment.ClickProxy clickProxy;

  @Bindable
  public ShoppingList.Activity activityOne;

  @Bindable
  public ShoppingList.Activity activityTwo;

  @Nullable
  public Course getCourseOne() {
    return courseOne;
  }

  /**
   * Abstract and accepting null. How a new course reaches the views is up to the subclass.
   */
  public abstract void setCourseOne(@Nullable Course courseOne);

  @Nullable
  public Course getCourseTwo() {
    return courseTwo;
  }

  public abstract void setCourseTwo(@Nullable Course courseTwo);
  /**
   * courseThree's field is declared below this getter. Java field order has no effect here, so the
   * getter reads the same field the setter targets.
   */
  @Nullable
  public Course getCourseThree() {
    return courseThree;
  }

  public abstract void setCourseThree(@Nullable Course courseThree);
  @Bindable
  public Course courseThree;

  @Nullable
  public ShoppingList.Activity getActivityOne() {
    return activityOne;
  }

  public abstract void setActivityOne(@Nullable ShoppingList.Activity activityOne);

  @Nullable
  public ShoppingList.Activity getActivityTwo() {
    return activityTwo;
  }

  public abstract void setActivityTwo(@Nullable ShoppingList.Activity activityTwo);

  @Nullable
  public LianBaoViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Setting the view model is also left to the subclass. getViewModel above just returns the
   * stored field.
   */
  public abstract void setViewModel(@Nullable LianBaoViewModel vm);
  @Nullable
  public LianBaoFragment.ClickProxy getClickProxy() {
    return clickProxy;
  }

  public abstract void setClickProxy(@Nullable LianBaoFragment.ClickProxy click);

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The views are matched by position, so a subclass must pass them in exactly this order. Two
   * arguments of the same type, such as the TextViews, would be swapped without any error if their
   * order were changed.
   */
  public FragmentLianBaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppBarLayout appBar, ShadowLayout cardView, CheckBox checkBox2,
                                   CollapsingToolbarLayout collapsingToolbar, ImageView imageViewBack,
                                   BLRelativeLayout layoutActivity, RelativeLayout layoutBottom,
                                   RelativeLayout layoutCard, LinearLayout layoutCheckBox,
                                   RelativeLayout layoutToolbar,
                                   IndicatorLineView lineView, TabLayoutScroll tablayout,
                                   TextView textView3, TextView textView4,
                                   TextView textViewContent1, TextView textViewContent2,
                                   TextView textViewDone,
                                   TextView textViewLianbaoTitle, TextView textViewLianbaoTitle2,
                                   TextView textViewName, TextView textViewPrice,
                                   TextView textViewSelect2, TextView textViewSelected,
                                   TextView textViewTeacher, TextView textViewTotal,
                                   TextView textViewTotalOffers, Toolbar toolbar, FrameLayout viewContainer,
                                   ViewPager2 viewPager) {
    // The base constructor runs first, as Java requires, and the assignments after it only store
    // the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardView = cardView;
    this.checkBox2 = checkBox2;
    this.collapsingToolbar = collapsingToolbar;
    this.imageViewBack = imageViewBack;
    this.layoutActivity = layoutActivity;
    this.layoutBottom = layoutBottom;
    this.layoutCard = layoutCard;
    this.layoutCheckBox = layoutCheckBox;
    this.layoutToolbar = layoutToolbar;
    this.lineView = lineView;
    this.tablayout = tablayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textViewContent1 = textViewContent1;
    this.textViewContent2 = textViewContent2;
    this.textViewDone = textViewDone;
    this.textViewLianbaoTitle = textViewLianbaoTitle;
    this.textViewLianbaoTitle2 = textViewLianbaoTitle2;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewSelect2 = textViewSelect2;
    this.textViewSelected = textViewSelected;
    this.textViewTeacher = textViewTeacher;
    this.textViewTotal = textViewTotal;
    this.textViewTotalOffers = textViewTotalOffers;
    this.toolbar = toolbar;
    this.viewContainer = viewContainer;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container, and uses
   * DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentLianBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is added to root. When root is null, it is only
   * inflated.
   */
  @NonNull
  public static FragmentLianBaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLianBaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end up here with the fixed layout id.
    return ViewDataBinding.<FragmentLianBaoBinding>inflateInternal(inflater, R.layout.fragment_lian_bao, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLianBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLianBaoBinding>inflateInternal(inflater, R.layout.fragment_lian_bao, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating one. The view must be the root of
   * fragment_lian_bao.
   */
  public static FragmentLianBaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLianBaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that ViewDataBinding.bind returns for this layout id to
    // this type.
    return (FragmentLianBaoBinding)bind(component, view, R.layout.fragment_lian_bao);
  }
}
