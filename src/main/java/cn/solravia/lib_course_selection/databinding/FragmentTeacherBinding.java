/*
 * Declares the typed view references and three bindable variables (click proxy, teacher, view
 * model) of the fragment_teacher layout, leaving the setters to a concrete subclass that also
 * schedules the rebind. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_teacher, using DataBindingUtil's
 * default component when none is given.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Teacher;
import cn.solravia.lib_course_selection.fragment.TeacherFragment;
import cn.solravia.lib_course_selection.state.TeacherViewModel;

public abstract class FragmentTeacherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewPic;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Backing fields for the three variables. The getters return them directly, while the subclass
   * setters also mark dirty bits and request a rebind.
   */
  @Bindable
  public TeacherFragment.ClickProxy mClick;

  @Bindable
  public Teacher mTeacher;

  @Bindable
  public TeacherViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast from the subclass's bindings array.
   */
  public FragmentTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView imageViewBack, ImageView imageViewPic, ImageView imageViewShare,
                                   RelativeLayout layoutToolbar, LinearLayout linearLayout,
                                   ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.imageViewPic = imageViewPic;
    this.imageViewShare = imageViewShare;
    this.layoutToolbar = layoutToolbar;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
  }

  /**
   * Abstract, so the implementation can set its own dirty bit and call notifyPropertyChanged
   * before requesting a rebind.
   */
  public abstract void setClick(@Nullable TeacherFragment.ClickProxy Click);

  @Nullable
  public TeacherFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setTeacher(@Nullable Teacher Teacher);

  @Nullable
  public Teacher getTeacher() {
    return mTeacher;
  }

  public abstract void setVm(@Nullable TeacherViewModel Vm);

  @Nullable
  public TeacherViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the deprecated overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherBinding>inflateInternal(inflater, R.layout.fragment_teacher, null, false, component);
  }

  @NonNull
  public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherBinding>inflateInternal(inflater, R.layout.fragment_teacher, root, attachToRoot, component);
  }

  public static FragmentTeacherBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_teacher; the cast in the overload below assumes
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeacherBinding)bind(component, view, R.layout.fragment_teacher);
  }
}
