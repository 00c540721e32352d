/*
 * Gives typed access to the views of the fragment_all_course layout and holds its two bound
 * variables, a view model and a click proxy. Static inflate and bind methods create an instance
 * from the layout resource or from an existing view through ViewDataBinding. The concrete subclass
 * implements the two setters and decides how the variables drive the views. The short inflate and
 * bind overloads pass the default binding component to the deprecated overloads that take one
 * explicitly.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.AllCourseFragment;
import cn.solravia.lib_course_selection.state.AllCourseViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentAllCourseBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageViewJingpin;

  @NonNull
  public final ImageView imageViewYiduiyi;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutCourses;

  @NonNull
  public final LinearLayout linearLayoutIcons;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textViewJingpin;

  @NonNull
  public final TextView textViewYiduiyi;

  /**
   * Read back by getViewModel and written by the subclass setter; assigning the field directly
   * skips the dirty bit and rebind request that the setter adds.
   */
  @Bindable
  public AllCourseViewModel mViewModel;

  /**
   * The subclass reads this only when a click happens, not during rebinding, so while it is null
   * the bound click handlers do nothing.
   */
  @Bindable
  public AllCourseFragment.ClickProxy mClickProxy;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the view arguments
   * are unpacked by the subclass from its mapped bindings array.
   */
  public FragmentAllCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView imageViewJingpin, ImageView imageViewYiduiyi,
      LinearLayout linearLayout, LinearLayout linearLayoutCourses, LinearLayout linearLayoutIcons,
      SmartRefreshLayout smartRefreshLayout, TextView textViewJingpin, TextView textViewYiduiyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imageViewJingpin = imageViewJingpin;
    this.imageViewYiduiyi = imageViewYiduiyi;
    this.linearLayout = linearLayout;
    this.linearLayoutCourses = linearLayoutCourses;
    this.linearLayoutIcons = linearLayoutIcons;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textViewJingpin = textViewJingpin;
    this.textViewYiduiyi = textViewYiduiyi;
  }

  public abstract void setViewModel(@Nullable AllCourseViewModel viewModel);

  @Nullable
  public AllCourseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable AllCourseFragment.ClickProxy clickProxy);

  @Nullable
  public AllCourseFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_all_course and returns the binding attached to its root;
    // root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<FragmentAllCourseBinding>inflateInternal(inflater, R.layout.fragment_all_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<FragmentAllCourseBinding>inflateInternal(inflater, R.layout.fragment_all_course, null, false, component);
  }

  public static FragmentAllCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the fragment_all_course layout id; the cast relies on
    // the view being the root of that layout.
    return (FragmentAllCourseBinding)bind(component, view, R.layout.fragment_all_course);
  }
}
