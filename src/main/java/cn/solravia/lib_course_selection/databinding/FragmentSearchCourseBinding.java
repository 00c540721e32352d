/*
 * Holds ten named views and two bindable variables (a SearchCourseFragment.ClickProxy and a
 * SearchCourseViewModel) for the fragment_search_course layout, plus static inflate and bind
 * helpers. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload
 * ends in ViewDataBinding.bind, with that layout id. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is filled in. The variables are written through abstract
 * setters that a subclass implements, and the getters only return the fields.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.SearchCourseFragment;
import cn.solravia.lib_course_selection.state.SearchCourseViewModel;
import cn.solravia.lib_course_selection.view.HistoryTagsFlowLayout;
import cn.solravia.lib_course_selection.view.MyClearEditText;

import com.google.android.material.internal.FlowLayout;

public abstract class FragmentSearchCourseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final MyClearEditText etSearch;

  @NonNull
  public final HistoryTagsFlowLayout flowLayoutHistory;

  @NonNull
  public final FlowLayout flowLayoutHot;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout linearLayoutKeywordMatch;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewHistory;

  @NonNull
  public final TextView textViewHot;

  @Bindable
  public SearchCourseFragment.ClickProxy mClickProxy;

  @Bindable
  public SearchCourseViewModel mViewModel;

  /**
   * Stores the views in the order the constructor receives them. Callers must keep that order
   * exactly, since several arguments share a type (two RelativeLayouts, two LinearLayouts, three
   * TextViews) and a swapped pair would still compile.
   */
  public FragmentSearchCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyView, MyClearEditText etSearch, HistoryTagsFlowLayout flowLayoutHistory,
      FlowLayout flowLayoutHot, LinearLayout layoutHistory, RelativeLayout layoutTop,
      LinearLayout linearLayoutKeywordMatch, TextView textViewCancel, TextView textViewHistory,
      TextView textViewHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.flowLayoutHistory = flowLayoutHistory;
    this.flowLayoutHot = flowLayoutHot;
    this.layoutHistory = layoutHistory;
    this.layoutTop = layoutTop;
    this.linearLayoutKeywordMatch = linearLayoutKeywordMatch;
    this.textViewCancel = textViewCancel;
    this.textViewHistory = textViewHistory;
    this.textViewHot = textViewHot;
  }

  /**
   * Abstract so that an implementation can record the change and request a rebind alongside
   * storing the field; null is accepted.
   */
  public abstract void setClickProxy(@Nullable SearchCourseFragment.ClickProxy clickProxy);

  @Nullable
  public SearchCourseFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Accepts null like setClickProxy; the getter below returns whatever was last stored in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable SearchCourseViewModel viewModel);

  @Nullable
  public SearchCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCourseBinding>inflateInternal(inflater, R.layout.fragment_search_course, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FragmentSearchCourseBinding>inflateInternal(inflater, R.layout.fragment_search_course, root, attachToRoot, component);
  }

  /**
   * Passes the default component to the overload below, which casts the result of
   * ViewDataBinding.bind for this layout to this type.
   */
  public static FragmentSearchCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchCourseBinding)bind(component, view, R.layout.fragment_search_course);
  }
}
