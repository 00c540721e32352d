/*
 * Declares the binding shape for fragment_login: twelve final view fields that the subclass
 * constructor fills once, plus the vm and click variables, whose setters are abstract and whose
 * getters read protected fields. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_login, which passes the view to
 * the module's mapper. DataBinderMapperImpl builds FragmentLoginBindingImpl for that layout, so
 * callers receive that subclass behind this type.
 */
package cn.solravia.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_login.R;
import cn.solravia.lib_login.fragment.LoginFragment;
import cn.solravia.lib_login.state.LoginViewModel;

import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * Holds the views of fragment_login with ids, plus the view model (vm) and click proxy (click)
 * set on it; the subclass implements both setters.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final ClearEditText etPhoneNumber;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout layoutWeichatLogin;

  @NonNull
  public final TextView textViewForget;

  @NonNull
  public final TextView textViewPrivacyProtocol;

  @NonNull
  public final TextView textViewSwitchCode;

  @NonNull
  public final TextView textViewSwitchPass;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUserProtocol;

  /**
   * Written only by the subclass's setVm; it stays null until a vm is set, so getVm can return
   * null.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * Same for click: while it is null, taps on the bound views reach no handler in the subclass.
   */
  @Bindable
  protected LoginFragment.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable objects the subclass watches;
   * FragmentLoginBindingImpl passes 6, one for each LiveData of the view model.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton btnLogin, CheckBox checkBox, PasswordEditText etPassword,
      ClearEditText etPhoneNumber, ImageView imageViewBack, LinearLayout layoutWeichatLogin,
      TextView textViewForget, TextView textViewPrivacyProtocol, TextView textViewSwitchCode,
      TextView textViewSwitchPass, TextView textViewTitle, TextView textViewUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkBox = checkBox;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.imageViewBack = imageViewBack;
    this.layoutWeichatLogin = layoutWeichatLogin;
    this.textViewForget = textViewForget;
    this.textViewPrivacyProtocol = textViewPrivacyProtocol;
    this.textViewSwitchCode = textViewSwitchCode;
    this.textViewSwitchPass = textViewSwitchPass;
    this.textViewTitle = textViewTitle;
    this.textViewUserProtocol = textViewUserProtocol;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable LoginFragment.ClickProxy click);

  @Nullable
  public LoginFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout params to the
    // inflated view.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_login. Its root must carry the tag
   * layout/fragment_login_0, or DataBinderMapperImpl throws.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl returns FragmentLoginBindingImpl for this layout
    // id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
