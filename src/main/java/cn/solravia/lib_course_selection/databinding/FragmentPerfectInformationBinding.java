/*
 * Declares the typed view handles and bindable variables for the fragment_perfect_information
 * layout, with its name, city and grade inputs, plus static factories that inflate or attach that
 * layout. The abstract setters for the view model and click handler are implemented by
 * FragmentPerfectInformationBindingImpl, which stores the value and schedules a rebind. The
 * getters here just return the stored fields. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, then casts the result to this
 * type.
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
import cn.solravia.lib_course_selection.fragment.PerfectInformationFragment;
import cn.solravia.lib_course_selection.state.PerfectInformationViewModel;

import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public abstract class FragmentPerfectInformationBinding extends ViewDataBinding {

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
  public final TextView textView5;
  @NonNull
  public final TextView textView6;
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
   * The binding pass reads this field. Set it through setViewModel, because assigning the public
   * field directly flags nothing for rebinding.
   */
  @Bindable
  public PerfectInformationViewModel viewModel;

  /**
   * Receives the layout's clicks. It may be null, in which case the click callbacks do nothing.
   */
  @Bindable
  public PerfectInformationFragment.ClickProxy click;

  /**
   * _localFieldCount is the number of observed fields that the subclass registers. The remaining
   * arguments are views it has already located, stored here unchanged.
   */
  public FragmentPerfectInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperButton btnSubmit, MaterialEditText etCity,
      MaterialEditText etGrade, MaterialEditText etName, ImageView imageViewBack, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textViewGender,
      TextView textViewGrade, TextView textViewName, View viewCityLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCity = etCity;
    this.etGrade = etGrade;
    this.etName = etName;
    this.imageViewBack = imageViewBack;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textViewGender = textViewGender;
    this.textViewGrade = textViewGrade;
    this.textViewName = textViewName;
    this.viewCityLine = viewCityLine;
  }

  public abstract void setViewModel(@Nullable PerfectInformationViewModel viewModel);

  @Nullable
  public PerfectInformationViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public PerfectInformationFragment.ClickProxy getClick() {
    return click;
  }

  public abstract void setClick(@Nullable PerfectInformationFragment.ClickProxy click);

  @NonNull
  public static FragmentPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPerfectInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_perfect_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return (FragmentPerfectInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_perfect_information, null, false, component);
  }

  /**
   * Binds a hierarchy that was already inflated from fragment_perfect_information, using the
   * default binding component.
   */
  public static FragmentPerfectInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPerfectInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPerfectInformationBinding)bind(component, view, R.layout.fragment_perfect_information);
  }
}
