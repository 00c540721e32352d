/*
 * Holds the views and two bindable variables (a Student and a click proxy) for the
 * fragment_personal_information layout, and offers static inflate and bind entry points that all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Subclasses
 * fill the variable fields through the abstract setters, and the getters only return the current
 * field values. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the overloads that take one.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.entity.Student;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.mine.PersonalInformationFragment;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class FragmentPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView avatar;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewJt;

  @NonNull
  public final RelativeLayout layoutToolbar;

  /**
   * The implementation below sets these fields in its setters together with a dirty bit, so
   * assigning them directly stores the value but requests no rebind.
   */
  @Bindable
  public PersonalInformationFragment.ClickProxy mClickProxy;

  @Bindable
  public Student mStudent;

  /**
   * The view arguments are pulled out of the mapped bindings array by the subclass; the rivAvatar
   * argument is stored as avatar.
   */
  public FragmentPersonalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBack, ImageView imageViewJt, RelativeLayout layoutToolbar,
      RadiusImageView rivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.imageViewJt = imageViewJt;
    this.layoutToolbar = layoutToolbar;
    this.avatar = rivAvatar;
  }

  /**
   * The implementation stores the proxy and requests a rebind; a null proxy is allowed and makes
   * every click do nothing.
   */
  public abstract void setClickProxy(@Nullable PersonalInformationFragment.ClickProxy clickProxy);

  @Nullable
  public PersonalInformationFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setStudent(@Nullable Student student);

  @Nullable
  public Student getStudent() {
    return mStudent;
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no root, the view is inflated detached (null root, attachToRoot false), so the caller
   * must add getRoot() to a parent itself.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, root, attachToRoot, component);
  }

  public static FragmentPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to this type.
   */
  @Deprecated
  public static FragmentPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPersonalInformationBinding)bind(component, view, R.layout.fragment_personal_information);
  }
}
