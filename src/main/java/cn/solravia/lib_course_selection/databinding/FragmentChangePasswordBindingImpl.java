/*
 * Binds a change-password screen to a ChangePasswordViewModel and a click proxy, in both
 * directions. executeBindings reads six LiveData fields of the view model and registers them as
 * local fields 0 to 5, so later value changes come back through onFieldChange as dirty bits. It
 * writes those values into the title, the content layout, the three password fields and the submit
 * button. The three inverse listeners copy typed text back into the matching LiveData, and clicks
 * reach the click proxy through _internalCallbackOnClick.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.mine.ChangePasswordFragment;
import cn.solravia.lib_course_selection.generated.callback.OnClickListener;
import cn.solravia.lib_course_selection.state.ChangePasswordViewModel;

import com.noober.background.view.BLButton;
import com.xuexiang.xui.widget.edittext.PasswordEditText;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements
    OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the toolbar is looked up by id. It takes slot 8, after the root and the seven bound
    // views at 0 to 7, and mapBindings is given 9 slots to match.
    sViewsWithIds.put(R.id.layout_toolbar, 8);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  @NonNull
  private final android.widget.TextView titleView;

  @NonNull
  private final android.widget.RelativeLayout contentLayout;

  @NonNull
  private final PasswordEditText originalPasswordView;

  @NonNull
  private final PasswordEditText newPasswordView;

  @NonNull
  private final PasswordEditText confirmPasswordView;

  @NonNull
  private final BLButton submitButton;

  @Nullable
  private final View.OnClickListener doneClickListener;

  @Nullable
  private final View.OnClickListener backClickListener;
  // Inverse Binding Event Handlers
  private InverseBindingListener firstPasswordListener = new InverseBindingListener() {
    // Copies the old-password field's text into viewModel.oldPassword. If the view model or that
    // LiveData is null, the edit is dropped. Setting the value notifies the observer registered as
    // local field 2, which sets bit 0x4 and rebinds.
    @Override
    public void onChange() {
      // Inverse of viewModel.oldPassword.getValue()
      //         is viewModel.oldPassword.setValue((String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(originalPasswordView);
      // localize variables for thread safety
      // viewModel
      ChangePasswordViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.oldPassword
      MutableLiveData<java.lang.String> oldPassword = null;
      // viewModel.oldPassword != null
      boolean viewModelOldPasswordJavaLangObjectNu = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        oldPassword = viewModel.oldPassword;

        viewModelOldPasswordJavaLangObjectNu = (oldPassword) != (null);
        if (viewModelOldPasswordJavaLangObjectNu) {




          oldPassword.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private InverseBindingListener secondPasswordListener = new InverseBindingListener() {
    // Copies the new-password field's text into viewModel.newPassword, or drops it when the view
    // model or that LiveData is null. The resulting notification sets bit 0x8.
    @Override
    public void onChange() {
      // Inverse of viewModel.newPassword.getValue()
      //         is viewModel.newPassword.setValue((String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newPasswordView);
      // localize variables for thread safety
      // viewModel
      ChangePasswordViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.newPassword != null
      boolean viewModelNewPasswordJavaLangObjectNull = false;
      // viewModel.newPassword
      MutableLiveData<String> newPassword = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        newPassword = viewModel.newPassword;

        viewModelNewPasswordJavaLangObjectNull = (newPassword) != (null);
        if (viewModelNewPasswordJavaLangObjectNull) {




          newPassword.setValue(((String) (callbackArg_0)));
        }
      }
    }
  };
  private InverseBindingListener thirdPasswordListener = new InverseBindingListener() {
    // Copies the confirm field's text into viewModel.confirmPassword, or drops it when the view
    // model or that LiveData is null. The resulting notification sets bit 0x20.
    @Override
    public void onChange() {
      // Inverse of viewModel.confirmPassword.getValue()
      //         is viewModel.confirmPassword.setValue((String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordView);
      // localize variables for thread safety
      // viewModel.confirmPassword
      MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.confirmPassword != null
      boolean viewModelConfirmPasswordJavaLangObjectNu = false;
      // viewModel
      ChangePasswordViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelConfirmPassword = viewModel.confirmPassword;

        viewModelConfirmPasswordJavaLangObjectNu = (viewModelConfirmPassword) != (null);
        if (viewModelConfirmPasswordJavaLangObjectNu) {




          viewModelConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Dirty bits: 0x1 title, 0x2 enable, 0x4 oldPassword, 0x8 newPassword, 0x10 hasPassword and 0x20
   * confirmPassword, each set by a LiveData change. 0x40 is set by a new view model, 0x80 by a new
   * click proxy and 0x100 by a full refresh. The field starts at all ones until the constructor's
   * invalidateAll replaces it.
   */
  private  long mDirtyFlags = -1L;

  public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local fields match the six LiveData registrations in executeBindings. The back image is
    // at slot 1 because it gets a click listener, while the toolbar at slot 8 only has an id.
    super(bindingComponent, root, 6
        , (ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[8]
        );
    this.imageViewBack.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (android.widget.TextView) bindings[2];
    this.titleView.setTag(null);
    this.contentLayout = (android.widget.RelativeLayout) bindings[3];
    this.contentLayout.setTag(null);
    this.originalPasswordView = (com.xuexiang.xui.widget.edittext.PasswordEditText) bindings[4];
    this.originalPasswordView.setTag(null);
    this.newPasswordView = (com.xuexiang.xui.widget.edittext.PasswordEditText) bindings[5];
    this.newPasswordView.setTag(null);
    this.confirmPasswordView = (com.xuexiang.xui.widget.edittext.PasswordEditText) bindings[6];
    this.confirmPasswordView.setTag(null);
    this.submitButton = (com.noober.background.view.BLButton) bindings[7];
    this.submitButton.setTag(null);
    setRootTag(root);
    // listeners
    this.doneClickListener = new OnClickListener(this, 2);
    this.backClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Only bit 0x100 is set, but every mask in executeBindings includes it, so the
            // listeners, the text watchers and all view values are bound.
            mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The vm and click variables are recognised; any other id returns false so the caller knows it
    // was not applied.
    if (BR.vm == variableId) {
      setViewModel((ChangePasswordViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClickProxy((ChangePasswordFragment.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickProxy(@Nullable ChangePasswordFragment.ClickProxy ClickProxy) {
    this.mClickProxy = ClickProxy;
    synchronized(this) {
      // Bit 0x80 lies in no mask in executeBindings, so the pass this triggers updates nothing.
      // That is enough because the click handlers read mClickProxy only when a click arrives.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x40 is in all six LiveData masks, so a new view model re-reads and re-registers every
      // field. A null view model registers nulls, which drops the old observers and binds null
      // text and false.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the registration order in executeBindings: 0 title, 1 enable, 2
    // oldPassword, 3 newPassword, 4 hasPassword, 5 confirmPassword. A true result tells the base
    // class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onVmTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onVmEnableChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onVmOriginalPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onVmNewPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onVmHasPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onVmConfirmPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onVmTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
    // Only a whole-object change (BR._all) sets the bit; any other field id returns false and
    // schedules nothing. The five handlers below follow the same rule with their own bits.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onVmEnableChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEnable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onVmOriginalPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmOriginalPassword, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onVmNewPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmNewPassword, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onVmHasPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasPassword, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onVmConfirmPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmConfirmPassword, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and zeroed under the lock, so a change made during this pass sets new
      // bits and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean vmEnableGetValueJavaLangObjectNull = null;
    java.lang.String vmConfirmPasswordGetValue = null;
    boolean vmHasPasswordGetValue = false;
    java.lang.String vmOriginalPasswordGetValue = null;
    java.lang.Boolean vmHasPasswordGetValueJavaLangObjectNull = null;
    java.lang.String vmTitleGetValue = null;
    java.lang.String vmNewPasswordGetValue = null;
    ChangePasswordViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasPassword = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEnable = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPassword = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmOriginalPassword = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmConfirmPassword = null;
    boolean vmEnableGetValue = false;

    // 0x17f covers every bit except 0x80, so a pass started only by a click-proxy change skips all
    // value reads.
    if ((dirtyFlags & 0x17fL) != 0) {



      // For example, a title change sets 0x1. 0x1 & 0x141 is non-zero, so this block and the title
      // update below run, while 0x1 & 0x142 is zero and the enable block is skipped.
      if ((dirtyFlags & 0x141L) != 0) {

        vmTitle = null;
        if ((viewModel) != (null)) {

          vmTitle = viewModel.title;
        }

        // Registering, even with null, replaces whatever slot 0 observed before, so a replaced
        // view model stops feeding the old title.
        updateLiveDataRegistration(0, vmTitle);


        if (vmTitle != null) {
          // read viewModel.title.getValue()
          vmTitleGetValue = vmTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x142L) != 0) {

        vmEnable = null;
        if ((viewModel) != (null)) {

          vmEnable = viewModel.enable;
        }

        updateLiveDataRegistration(1, vmEnable);


        // safeUnbox below turns a null or missing Boolean into false, so an unset enable value
        // disables the submit button.
        if (vmEnable != null) {
          // read viewModel.enable.getValue()
          vmEnableGetValueJavaLangObjectNull = vmEnable.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enable.getValue())
        vmEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableGetValueJavaLangObjectNull);
      }
      if ((dirtyFlags & 0x144L) != 0) {

        vmOriginalPassword = null;
        if ((viewModel) != (null)) {

          vmOriginalPassword = viewModel.oldPassword;
        }

        updateLiveDataRegistration(2, vmOriginalPassword);


        if (vmOriginalPassword != null) {
          // read viewModel.oldPassword.getValue()
          vmOriginalPasswordGetValue = vmOriginalPassword.getValue();
        }
      }
      if ((dirtyFlags & 0x148L) != 0) {

        vmNewPassword = null;
        if ((viewModel) != (null)) {

          vmNewPassword = viewModel.newPassword;
        }

        updateLiveDataRegistration(3, vmNewPassword);


        if (vmNewPassword != null) {
          // read viewModel.newPassword.getValue()
          vmNewPasswordGetValue = vmNewPassword.getValue();
        }
      }
      if ((dirtyFlags & 0x150L) != 0) {

        vmHasPassword = null;
        if ((viewModel) != (null)) {

          vmHasPassword = viewModel.hasPassword;
        }

        updateLiveDataRegistration(4, vmHasPassword);


        // As with enable, a null hasPassword unboxes to false before it reaches the content
        // layout's visibility.
        if (vmHasPassword != null) {
          // read viewModel.hasPassword.getValue()
          vmHasPasswordGetValueJavaLangObjectNull = vmHasPassword.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasPassword.getValue())
        vmHasPasswordGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasPasswordGetValueJavaLangObjectNull);
      }
      if ((dirtyFlags & 0x160L) != 0) {

        vmConfirmPassword = null;
        if ((viewModel) != (null)) {

          vmConfirmPassword = viewModel.confirmPassword;
        }

        updateLiveDataRegistration(5, vmConfirmPassword);


        if (vmConfirmPassword != null) {
          // read viewModel.confirmPassword.getValue()
          vmConfirmPasswordGetValue = vmConfirmPassword.getValue();
        }
      }
    }
    // Click listeners and text watchers are attached only on a full refresh, which the constructor
    // starts; a new view model does not reattach them.
    if ((dirtyFlags & 0x100L) != 0) {

      this.imageViewBack.setOnClickListener(backClickListener);
      // Null before, on and after callbacks leave only the inverse listener, which the adapter
      // calls when the text changes.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.originalPasswordView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstPasswordListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondPasswordListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdPasswordListener);
      this.submitButton.setOnClickListener(doneClickListener);
    }
    if ((dirtyFlags & 0x141L) != 0) {

      CommonBindingAdapter.setTextGuarded(this.titleView, vmTitleGetValue);
    }
    if ((dirtyFlags & 0x150L) != 0) {

      CommonBindingAdapter.setVisible(this.contentLayout, vmHasPasswordGetValue);
    }
    if ((dirtyFlags & 0x144L) != 0) {

      // TextViewBindingAdapter.setText returns early when the text already matches. So writing
      // back a value that came from this field's own inverse listener does not reset the field or
      // start another round.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPasswordView, vmOriginalPasswordGetValue);
    }
    if ((dirtyFlags & 0x148L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordView, vmNewPasswordGetValue);
    }
    if ((dirtyFlags & 0x160L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordView, vmConfirmPasswordGetValue);
    }
    if ((dirtyFlags & 0x142L) != 0) {

      // The enable LiveData alone drives whether the submit button accepts clicks.
      this.submitButton.setEnabled(vmEnableGetValue);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId comes from the OnClickListener built in the constructor: 2 for the submit button
    // and 1 for the back image. The proxy is read at click time, so one set after binding is used,
    // and a null proxy ignores the click.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        ChangePasswordFragment.ClickProxy clickProxy = mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




          clickProxy.done();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // clickProxy
        ChangePasswordFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




          clickProxy.onBack();
        }
        break;
      }
    }
  }
}
