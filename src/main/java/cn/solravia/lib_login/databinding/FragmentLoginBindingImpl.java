/*
 * Keeps fragment_login in step with a LoginViewModel through a bit set. The setters and the six
 * LiveData callbacks OR bits into mDirtyFlags and ask for a rebind. executeBindings then takes the
 * bits under the lock, re-reads and re-registers only the LiveData whose masks they hit, and
 * pushes those values into the views. Typing flows back through the two InverseBindingListeners.
 * Taps go through eight OnClickListener objects into _internalCallbackOnClick, which dispatches on
 * the source id to the click proxy. The constructor must end with invalidateAll, because only the
 * full-rebind bit attaches the listeners and watchers.
 */
package cn.solravia.lib_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_login.BR;
import cn.solravia.lib_login.R;
import cn.solravia.lib_login.fragment.LoginFragment;
import cn.solravia.lib_login.generated.callback.OnClickListener;
import cn.solravia.lib_login.state.LoginViewModel;

/**
 * Binds fragment_login to LoginViewModel (vm) and LoginFragment.ClickProxy (click). The phone field
 * is two-way bound to vm.password and the password field to vm.account, the pairing LoginFragment
 * reads them back with. Dirty bits: 0x1 verifyCode, 0x2 password, 0x4 account, 0x8 loading, 0x10
 * phone, 0x20 agreePolicy, 0x40 vm, 0x80 click, 0x100 full rebind.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener {

    /**
     * fragment_login has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // checkBox has an id but no expression: slot 12, after the 12 bound slots 0-11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that the full-rebind pass sets on etPassword. The text
        // reaches vm.account only when both vm and that LiveData are non-null, so text typed
        // before setVm is not stored. The setValue makes onChangeVmAccount set 0x4, and the next
        // pass writes the same text back through TextViewBindingAdapter.setText. That method
        // leaves the view alone when the text is unchanged, so the echo does not loop.
        @Override
        public void onChange() {
            // Inverse of vm.account.getValue()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            LoginViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<java.lang.String> vmAccount = vm.account;
                if (vmAccount != null) {
                    vmAccount.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the listener above, from etPhoneNumber into vm.password and back
        // through bit 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneNumber);
            LoginViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<java.lang.String> vmPassword = vm.password;
                if (vmPassword != null) {
                    vmPassword.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings fills 13 slots, 0 to 12: the root at 0, tagged views at 1 to 11, and checkBox by
     * id at 12. The private constructor below picks the views out by those indexes.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Index map used by the casts: 1 back image, 2 title, 3 phone field, 4 password field, 5
     * switch to password, 6 switch to code, 7 forget, 8 login button, 9 user protocol, 10 privacy
     * protocol, 11 layoutWeichatLogin.
     */
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields: the six LiveData of the view model, ids 0-5 as in onFieldChange.
        super(bindingComponent, root, 6
            , (com.xuexiang.xui.widget.textview.supertextview.SuperButton) bindings[8]
            , (android.widget.CheckBox) bindings[12]
            , (com.xuexiang.xui.widget.edittext.PasswordEditText) bindings[4]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate views; checkBox, found by id, is not
        // among them.
        this.btnLogin.setTag(null);
        this.etPassword.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.imageViewBack.setTag(null);
        this.layoutWeichatLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewForget.setTag(null);
        this.textViewPrivacyProtocol.setTag(null);
        this.textViewSwitchCode.setTag(null);
        this.textViewSwitchPass.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewUserProtocol.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        // Replaces the all-ones start value of mDirtyFlags with 0x100 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x100 is part of every mask in executeBindings, so any
                // other pending bit would add nothing.
                mDirtyFlags = 0x100L;
        }
        // requestRebind does not bind at once. It schedules one pass, and several changes before
        // that pass share it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the executeBindings that
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by BR id (vm 2, click 1). Any other id returns false and changes
        // nothing, while a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((LoginViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((LoginFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginViewModel Vm) {
        // Bit 0x40 is in each of the six field masks, so a new vm, even a null one, makes the next
        // pass drop the old LiveData observers and read and register all six from the new object.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // The binding is itself observable, so any callback registered on it learns that vm
        // changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable LoginFragment.ClickProxy Click) {
        this.mClick = Click;
        // No mask in executeBindings checks 0x80: the click listeners read mClick when they fire.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, 0 for
        // verifyCode up to 5 for agreePolicy. Returning true makes the base class schedule a
        // rebind; an unknown id returns false and the event is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVerifyCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAccount((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPhone((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmAgreePolicy((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all (0). Each handler below sets its one bit for
     * that id and returns false for any other id.
     */
    private boolean onChangeVmVerifyCode(MutableLiveData<java.lang.String> VmVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccount(MutableLiveData<java.lang.String> VmAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAgreePolicy(MutableLiveData<java.lang.Boolean> VmAgreePolicy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed inside the lock, so a change that lands while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, so every value in this pass comes from the same view model even if
        // setVm runs meanwhile.
        LoginViewModel vm = mVm;
        java.lang.String vmVerifyCodeGetValue = null;
        java.lang.String vmPasswordGetValue = null;
        java.lang.String vmAccountGetValue = null;
        boolean vmLoadingGetValue = false;
        boolean vmLoadingNot = false;
        java.lang.String vmPhoneGetValue = null;
        boolean vmAgreePolicyGetValue = false;

        // 0x17f: any LiveData, a new vm or a full rebind; the click proxy alone changes no view.
        if ((dirtyFlags & 0x17fL) != 0) {

            // Each mask is the field's own bit plus 0x40 (vm) and 0x100 (full).
            if ((dirtyFlags & 0x141L) != 0) {
                    MutableLiveData<java.lang.String> vmVerifyCode = null;
                    if (vm != null) {
                        // read vm.verifyCode
                        vmVerifyCode = vm.verifyCode;
                    }
                    // Moves slot 0's observer to the current LiveData. With a null vm the old
                    // observer is dropped and the title gets null text.
                    updateLiveDataRegistration(0, vmVerifyCode);

                    if (vmVerifyCode != null) {
                        // read vm.verifyCode.getValue()
                        vmVerifyCodeGetValue = vmVerifyCode.getValue();
                    }
            }
            // Same pattern for vm.password in slot 1; its value goes to etPhoneNumber.
            if ((dirtyFlags & 0x142L) != 0) {
                    MutableLiveData<java.lang.String> vmPassword = null;
                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.password;
                    }
                    updateLiveDataRegistration(1, vmPassword);

                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordGetValue = vmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    MutableLiveData<java.lang.String> vmAccount = null;
                    if (vm != null) {
                        // read vm.account
                        vmAccount = vm.account;
                    }
                    updateLiveDataRegistration(2, vmAccount);

                    if (vmAccount != null) {
                        // read vm.account.getValue()
                        vmAccountGetValue = vmAccount.getValue();
                    }
            }
            // Example: setting loading to true gives dirty bits 0x8. Both 0x8 & 0x17f and 0x8 &
            // 0x148 are non-zero while the other field masks give zero, so only this block and its
            // view block below run. They yield loading true and its negation false, which hides
            // etPassword and textViewSwitchCode and shows textViewSwitchPass.
            if ((dirtyFlags & 0x148L) != 0) {
                    MutableLiveData<java.lang.Boolean> vmLoading = null;
                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.loading;
                    }
                    updateLiveDataRegistration(3, vmLoading);

                    // read unbox(vm.loading.getValue()); null counts as password mode
                    vmLoadingGetValue = safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                    // read !vm.loading.getValue()
                    vmLoadingNot = !vmLoadingGetValue;
            }
            // vm.phone sits in slot 4 and feeds the text of btnLogin.
            if ((dirtyFlags & 0x150L) != 0) {
                    MutableLiveData<java.lang.String> vmPhone = null;
                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    updateLiveDataRegistration(4, vmPhone);

                    if (vmPhone != null) {
                        // read vm.phone.getValue()
                        vmPhoneGetValue = vmPhone.getValue();
                    }
            }
            // vm.agreePolicy sits in slot 5 and controls only whether btnLogin is enabled.
            if ((dirtyFlags & 0x160L) != 0) {
                    MutableLiveData<java.lang.Boolean> vmAgreePolicy = null;
                    if (vm != null) {
                        // read vm.agreePolicy
                        vmAgreePolicy = vm.agreePolicy;
                    }
                    updateLiveDataRegistration(5, vmAgreePolicy);

                    // read unbox(vm.agreePolicy.getValue()); null keeps the button disabled
                    vmAgreePolicyGetValue = safeUnbox(vmAgreePolicy != null ? vmAgreePolicy.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners, text watchers and the phone format go on once; they read mClick and mVm
            // when they fire.
            this.btnLogin.setOnClickListener(mCallback5);
            // This watcher carries only the inverse listener, so every text change in etPassword
            // calls etPasswordandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            CommonBindingAdapter.setPhoneNumberStyle(this.etPhoneNumber, true);
            TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            // The remaining clicks map as: back image 1, layoutWeichatLogin 8, forget 4, privacy
            // 7, switch to code 3, switch to password 2, user protocol 6.
            this.imageViewBack.setOnClickListener(mCallback1);
            this.layoutWeichatLogin.setOnClickListener(mCallback8);
            this.textViewForget.setOnClickListener(mCallback4);
            this.textViewPrivacyProtocol.setOnClickListener(mCallback7);
            this.textViewSwitchCode.setOnClickListener(mCallback3);
            this.textViewSwitchPass.setOnClickListener(mCallback2);
            this.textViewUserProtocol.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // textViewTitle shows vm.verifyCode; a null value or a null vm reaches setText as
            // null.
            TextViewBindingAdapter.setText(this.textViewTitle, vmVerifyCodeGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.etPhoneNumber, vmPasswordGetValue);
        }
        // etPassword shows vm.account, the LiveData its own inverse listener writes.
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, vmAccountGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // Code mode (loading true) hides the password field and offers the switch to password.
            CommonBindingAdapter.setVisible(this.etPassword, vmLoadingNot);
            CommonBindingAdapter.setVisible(this.textViewSwitchCode, vmLoadingNot);
            CommonBindingAdapter.setVisible(this.textViewSwitchPass, vmLoadingGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            TextViewBindingAdapter.setText(this.btnLogin, vmPhoneGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // Enabled only when agreePolicy holds true; null, false or a null vm leave btnLogin
            // disabled.
            this.btnLogin.setEnabled(vmAgreePolicyGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety; a click with no proxy set is ignored
        LoginFragment.ClickProxy click = mClick;
        if (click == null) {
            return;
        }
        // An unknown source id falls through without a call.
        switch(sourceId) {
            case 1: {
                click.onBack();
                break;
            }
            case 2: {
                click.switchPass();
                break;
            }
            case 3: {
                click.switchCode();
                break;
            }
            case 4: {
                click.forgetPass();
                break;
            }
            case 5: {
                click.onLogin();
                break;
            }
            case 6: {
                click.userProtocol();
                break;
            }
            case 7: {
                click.privacyProtocol();
                break;
            }
            case 8: {
                click.wxLogin();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.verifyCode
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm.account
        flag 3 (0x8L): vm.loading
        flag 4 (0x10L): vm.phone
        flag 5 (0x20L): vm.agreePolicy
        flag 6 (0x40L): vm
        flag 7 (0x80L): click
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
