/*
 * Holds typed references to the views of the fragment_evaluation_report_detail layout and one
 * bindable EvaluationReportDetailViewModel, with static methods that inflate or attach this
 * layout. A subclass looks the views up and hands them to the constructor in a fixed order, then
 * implements setViewModel. The inflate and bind overloads all end in ViewDataBinding calls with
 * this layout's resource id, using the default DataBindingComponent unless one is passed.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.state.EvaluationReportDetailViewModel;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.internal.FlowLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 报告详情
 */
public abstract class FragmentEvaluationReportDetailBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a reference taken from the
   * binding stays valid for the binding's life.
   */
  @NonNull
  public final PieChart chart;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final HorizontalScrollView scrollHorizontal;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewBackSecond;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final RelativeLayout layoutChart1;

  @NonNull
  public final RelativeLayout layoutChart1Title;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final BLRelativeLayout layoutUser;

  @NonNull
  public final LinearLayout linearLayoutBarChart;

  @NonNull
  public final LinearLayout linearLayoutScore;

  @NonNull
  public final LinearLayout linearLayoutTag;

  @NonNull
  public final RadiusImageView avatarImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final View statusBarViewSecond;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewAll;

  @NonNull
  public final BLView viewYouColor;

  /**
   * Set through the subclass's setViewModel; reading it with getViewModel triggers no binding.
   */
  @Bindable
  public EvaluationReportDetailViewModel mViewModel;

  /**
   * Several parameters are stored under other field names: chart1 becomes chart,
   * horizontalScrollView scrollHorizontal, imageViewBack2 imageViewBackSecond, rivAvatar
   * avatarImage, statusBarView2 statusBarViewSecond and textView01 textViewFirst. Callers must
   * therefore match arguments by position rather than by name.
   */
  public FragmentEvaluationReportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PieChart chart1, FlowLayout flowLayout,
      HorizontalScrollView horizontalScrollView, ImageView imageViewBack, ImageView imageViewBack2,
      ImageView imageViewCover, RelativeLayout layoutChart1, RelativeLayout layoutChart1Title,
      LinearLayout layoutRight, LinearLayout layoutToolbar, BLRelativeLayout layoutUser,
      LinearLayout linearLayoutBarChart, LinearLayout linearLayoutScore,
      LinearLayout linearLayoutTag, RadiusImageView rivAvatar, ScrollView scrollView,
      View statusBarView, View statusBarView2, TextView textView01, TextView textViewAll,
      BLView viewYouColor) {
    // Runs first so the base class holds the root and the count of observed fields before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart1;
    this.flowLayout = flowLayout;
    this.scrollHorizontal = horizontalScrollView;
    this.imageViewBack = imageViewBack;
    this.imageViewBackSecond = imageViewBack2;
    this.imageViewCover = imageViewCover;
    this.layoutChart1 = layoutChart1;
    this.layoutChart1Title = layoutChart1Title;
    this.layoutRight = layoutRight;
    this.layoutToolbar = layoutToolbar;
    this.layoutUser = layoutUser;
    this.linearLayoutBarChart = linearLayoutBarChart;
    this.linearLayoutScore = linearLayoutScore;
    this.linearLayoutTag = linearLayoutTag;
    this.avatarImage = rivAvatar;
    this.scrollView = scrollView;
    this.statusBarView = statusBarView;
    this.statusBarViewSecond = statusBarView2;
    this.textViewFirst = textView01;
    this.textViewAll = textViewAll;
    this.viewYouColor = viewYouColor;
  }

  /**
   * Abstract, so storing the model and refreshing the views is left to the subclass; writing
   * mViewModel directly changes only the field.
   */
  public abstract void setViewModel(@Nullable EvaluationReportDetailViewModel viewModel);

  @Nullable
  public EvaluationReportDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEvaluationReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload below, no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEvaluationReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEvaluationReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true, the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentEvaluationReportDetailBinding>inflateInternal(inflater, R.layout.fragment_evaluation_report_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEvaluationReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentEvaluationReportDetailBinding>inflateInternal(inflater, R.layout.fragment_evaluation_report_detail, null, false, component);
  }

  public static FragmentEvaluationReportDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvaluationReportDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_evaluation_report_detail.
    return (FragmentEvaluationReportDetailBinding)bind(component, view, R.layout.fragment_evaluation_report_detail);
  }
}
