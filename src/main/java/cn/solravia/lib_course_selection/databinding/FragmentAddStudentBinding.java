/*
 * Wraps the fragment_add_student layout as a typed binding with final fields for its inputs,
 * labels, back and city icons, submit button and a divider view. It carries two bindable
 * variables, a click proxy from AddStudentFragment and an AddStudentViewModel, each stored by an
 * abstract setter that a subclass implements and read back by a plain getter. The static inflate
 * and bind factories pass this layout's resource id into ViewDataBinding and cast the result to
 * this type.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.AddStudentFragment;
import cn.solravia.lib_course_selection.state.AddStudentViewModel;

import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public abstract class FragmentAddStudentBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton btnSubmit;

  @NonNull
  public final MaterialEditText etCity;

  @NonNull
  public final MaterialEditText etGrade;

  @NonNull
  public final MaterialEditText etName;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewChangeCity;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewGender;

  @NonNull
  public final TextView textViewGrade;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final View viewCityLine;

  /**
   * Holds the click handler object set through setClickProxy; it is null until the host sets it.
   */
  @Bindable
  public AddStudentFragment.ClickProxy mClickProxy;

  /**
   * Holds the view model set through setViewModel; it is null until set, and getViewModel returns
   * it as is.
   */
  @Bindable
  public AddStudentViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout, in this parameter order, and are kept
   * unchanged for the binding's lifetime.
   */
  public FragmentAddStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton btnSubmit, MaterialEditText etCity, MaterialEditText etGrade,
      MaterialEditText etName, ImageView imageViewBack, ImageView imageViewChangeCity,
      TextView textView7, TextView textView8, TextView textViewGender,
      TextView textViewGrade, TextView textViewName, View viewCityLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCity = etCity;
    this.etGrade = etGrade;
    this.etName = etName;
    this.imageViewBack = imageViewBack;
    this.imageViewChangeCity = imageViewChangeCity;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textViewGender = textViewGender;
    this.textViewGrade = textViewGrade;
    this.textViewName = textViewName;
    this.viewCityLine = viewCityLine;
  }

  /**
   * Implementations store the proxy in mClickProxy and schedule a rebind so handlers in the layout
   * pick it up.
   */
  public abstract void setClickProxy(@Nullable AddStudentFragment.ClickProxy clickProxy);

  @Nullable
  public AddStudentFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Implementations store the view model in mViewModel and schedule a rebind rather than touching
   * views immediately.
   */
  public abstract void setViewModel(@Nullable AddStudentViewModel viewModel);

  @Nullable
  public AddStudentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component, with no parent, so the root is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; when attachToRoot is true the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_add_student and returns the binding attached to its root
    // view.
    return ViewDataBinding.<FragmentAddStudentBinding>inflateInternal(inflater, R.layout.fragment_add_student, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<FragmentAddStudentBinding>inflateInternal(inflater, R.layout.fragment_add_student, null, false, component);
  }

  public static FragmentAddStudentBinding bind(@NonNull View view) {
    // Expects the root view of a fragment_add_student layout, which is then bound with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (FragmentAddStudentBinding)bind(component, view, R.layout.fragment_add_student);
  }
}
