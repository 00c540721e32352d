/*
 * Gives typed access to the views of the classroom layout and holds the two variables the layout
 * reads, a ClassroomClickProxy and a ClassroomViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_classroom, and the overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). The variable setters are abstract,
 * so the subclass produced by inflation decides how a new value reaches the views; the getters
 * only return the stored fields.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.helper.ClassroomClickProxy;
import cn.solravia.lib_course_selection.state.ClassroomViewModel;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.noober.background.view.BLTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class FragmentClassroomBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RadiusImageView avatar;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewNews;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final BLTextView textViewPoint;

  /**
   * Null until a subclass setter stores a proxy; getClick returns it as it is.
   */
  @Bindable
  public ClassroomClickProxy mClick;

  @Bindable
  public ClassroomViewModel mVm;

  /**
   * The subclass supplies the views in this order, cast out of its bindings array; rivAvatar is
   * stored in the avatar field, and _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentClassroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, ImageView imageViewBack,
      ImageView imageViewNews, RelativeLayout layoutTop, LinearLayout linearLayout,
      LinearLayout linearLayout2, RadiusImageView rivAvatar, BLTextView textViewPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.imageViewBack = imageViewBack;
    this.imageViewNews = imageViewNews;
    this.layoutTop = layoutTop;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.avatar = rivAvatar;
    this.textViewPoint = textViewPoint;
  }

  public abstract void setClick(@Nullable ClassroomClickProxy Click);

  @Nullable
  public ClassroomClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable ClassroomViewModel Vm);

  @Nullable
  public ClassroomViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload below with the default component, so the inflated view has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_classroom and casts the result; with attachToRoot
    // false the root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentClassroomBinding>inflateInternal(inflater, R.layout.fragment_classroom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<FragmentClassroomBinding>inflateInternal(inflater, R.layout.fragment_classroom, null, false, component);
  }

  public static FragmentClassroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassroomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view inflated from
    // fragment_classroom.
    return (FragmentClassroomBinding)bind(component, view, R.layout.fragment_classroom);
  }
}
