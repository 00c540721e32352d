/*
 * Connects the settings screen layout to a SettingViewModel and a SettingFragment.ClickProxy. Five
 * LiveData<String> fields of the view model (appVersion, cacheSize, phontNumber, setPassword,
 * userName) are observed through local field slots 0 to 4. A change in any of them sets one bit in
 * mDirtyFlags, and the next executeBindings copies the value into the left or right text of the
 * matching SuperTextView. Eight click listeners are created once in the constructor, and each
 * routes back into _internalCallbackOnClick with a source id that picks the ClickProxy method to
 * call. The setters, the change callbacks and executeBindings all share mDirtyFlags under the
 * instance lock, so bits set while a rebind is running are kept for the next pass.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings is given null for the includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar has an id but no binding expression, so it is mapped by id into slot 10 of
        // the 11-slot bindings array; the constructor passes that slot to the superclass as the
        // RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * SuperTextViews at bindings indices 2 to 7: 2, 3, 4, 6 and 7 receive text from the view
     * model, and 2, 4, 5, 6 and 7 receive click listeners.
     */
    @NonNull
    private final com.xuexiang.xui.widget.textview.supertextview.SuperTextView mboundView2;
    @NonNull
    private final com.xuexiang.xui.widget.textview.supertextview.SuperTextView mboundView3;
    @NonNull
    private final com.xuexiang.xui.widget.textview.supertextview.SuperTextView mboundView4;
    @NonNull
    private final com.xuexiang.xui.widget.textview.supertextview.SuperTextView mboundView5;
    @NonNull
    private final com.xuexiang.xui.widget.textview.supertextview.SuperTextView mboundView6;
    @NonNull
    private final com.xuexiang.xui.widget.textview.supertextview.SuperTextView mboundView7;
    /**
     * The two BLTextViews at indices 8 and 9 receive click listeners only; they trigger
     * switchAccount and logout.
     */
    @NonNull
    private final com.noober.background.view.BLTextView mboundView8;
    @NonNull
    private final com.noober.background.view.BLTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * The source id passed to each listener's constructor, not the field's name, decides the
     * ClickProxy method: mCallback5 carries id 4, mCallback6 id 5, mCallback7 id 6 and mCallback4
     * id 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an 11-element array before the private
     * constructor casts each slot. Indices 0 to 9 come from the layout's bound views, and index 10
     * comes from sViewsWithIds.
     */
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching cases 0 to 4 of onFieldChange. Slot 1
        // becomes imageViewBack and slot 10 becomes the toolbar.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.imageViewBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.noober.background.view.BLTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.noober.background.view.BLTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 4);
        mCallback6 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 5);
        mCallback2 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        mCallback8 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 8);
        mCallback7 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 6);
        mCallback4 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 7);
        // Ends with a full invalidation, so the first executeBindings attaches every listener and
        // reads every LiveData, even before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value is assigned, not OR-ed, so any pending bits are replaced by 0x80 alone. Every
        // mask in executeBindings includes 0x80, so this one bit makes every block run.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1 from the field
            // initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((cn.solravia.lib_course_selection.state.SettingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.fragment.mine.SettingFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.solravia.lib_course_selection.state.SettingViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every LiveData mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0). A new view
            // model therefore re-registers all five observers and refreshes all five texts on the
            // next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.fragment.mine.SettingFragment.ClickProxy Click) {
        this.mClickProxy = Click;
        synchronized(this) {
            // Bit 0x40 is in none of executeBindings' masks, so a new proxy updates no view. The
            // click handlers read mClickProxy at the moment of the click instead.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 appVersion, 1 cacheSize,
        // 2 phontNumber, 3 setPassword, 4 userName. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onAppVersionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onCacheSizeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onPhoneNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onUserNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onAppVersionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmAppVersion, int fieldId) {
        // Only fieldId BR._all sets bit 0x1 and returns true; any other fieldId leaves the flags
        // alone and returns false. The four handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCacheSizeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmCacheSize, int fieldId) {
        // Bit 0x2 is read by the two 0xa2 blocks in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhontNumber, int fieldId) {
        // Bit 0x4 is read by the two 0xa4 blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmSetPassword, int fieldId) {
        // Bit 0x8 is read by the two 0xa8 blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserName, int fieldId) {
        // Bit 0x10 is read by the two 0xb0 blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 appVersion, 0x2 cacheSize, 0x4 phontNumber, 0x8 setPassword,
     * 0x10 userName, 0x20 view model, 0x40 click proxy, 0x80 full invalidation. Each block runs
     * when the snapshot shares a bit with its mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter or LiveData change
            // that arrives during the rest of this pass sets fresh bits and is handled on the next
            // pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserNameGetValue = null;
        java.lang.String vmCacheSizeGetValue = null;
        java.lang.String vmPhontNumberGetValue = null;
        java.lang.String vmSetPasswordGetValue = null;
        // The view model is read into a local once, so every block in this pass reads from the
        // same object even if setViewModel runs meanwhile.
        cn.solravia.lib_course_selection.state.SettingViewModel vm = mViewModel;
        java.lang.String vmAppVersionGetValue = null;

        // 0xbf is every bit except 0x40, so a pass caused only by a new click proxy skips all
        // LiveData reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 = 0x80 | 0x20 | 0x1: a full invalidation, a new view model, or an appVersion
            // change.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read vm.appVersion
                    androidx.lifecycle.LiveData<java.lang.String> vmAppVersion = null;
                    if (vm != null) {
                        vmAppVersion = vm.appVersion;
                    }
                    // Registers whatever LiveData the view model now holds in slot 0, or null when
                    // vm is null. A later change to it comes back as onFieldChange(0, ...).
                    updateLiveDataRegistration(0, vmAppVersion);


                    // With a null LiveData the value stays null, and null is what reaches the text
                    // setter.
                    if (vmAppVersion != null) {
                        // read vm.appVersion.getValue()
                        vmAppVersionGetValue = vmAppVersion.getValue();
                    }
            }
            // 0xa2 = 0x80 | 0x20 | 0x2, re-registering slot 1.
            if ((dirtyFlags & 0xa2L) != 0) {
                    // read vm.cacheSize
                    androidx.lifecycle.LiveData<java.lang.String> vmCacheSize = null;
                    if (vm != null) {
                        vmCacheSize = vm.cacheSize;
                    }
                    updateLiveDataRegistration(1, vmCacheSize);


                    if (vmCacheSize != null) {
                        // read vm.cacheSize.getValue()
                        vmCacheSizeGetValue = vmCacheSize.getValue();
                    }
            }
            // 0xa4 = 0x80 | 0x20 | 0x4, re-registering slot 2.
            if ((dirtyFlags & 0xa4L) != 0) {
                    // read vm.phontNumber
                    androidx.lifecycle.LiveData<java.lang.String> vmPhontNumber = null;
                    if (vm != null) {
                        vmPhontNumber = vm.phontNumber;
                    }
                    updateLiveDataRegistration(2, vmPhontNumber);


                    if (vmPhontNumber != null) {
                        // read vm.phontNumber.getValue()
                        vmPhontNumberGetValue = vmPhontNumber.getValue();
                    }
            }
            // 0xa8 = 0x80 | 0x20 | 0x8, re-registering slot 3.
            if ((dirtyFlags & 0xa8L) != 0) {
                    // read vm.setPassword
                    androidx.lifecycle.LiveData<java.lang.String> vmSetPassword = null;
                    if (vm != null) {
                        vmSetPassword = vm.setPassword;
                    }
                    updateLiveDataRegistration(3, vmSetPassword);


                    if (vmSetPassword != null) {
                        // read vm.setPassword.getValue()
                        vmSetPasswordGetValue = vmSetPassword.getValue();
                    }
            }
            // 0xb0 = 0x80 | 0x20 | 0x10, re-registering slot 4.
            if ((dirtyFlags & 0xb0L) != 0) {
                    // read vm.userName
                    androidx.lifecycle.LiveData<java.lang.String> vmUserName = null;
                    if (vm != null) {
                        vmUserName = vm.userName;
                    }
                    updateLiveDataRegistration(4, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.getValue()
                        vmUserNameGetValue = vmUserName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners never change after construction, so they are attached only on a full
            // invalidation. Mapping: imageViewBack→id 1 onBack, mboundView2→2 editUserData,
            // mboundView4→3 changePassword, mboundView5→4 privacyPolicy, mboundView6→5 clearCache,
            // mboundView7→6 checkVersion, mboundView8→7 switchAccount, mboundView9→8 logout.
            this.imageViewBack.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback8);
        }
        // Example: userName emits, so onFieldChange(4, …, BR._all) sets 0x10. The snapshot is then
        // 0x10, which passes 0xbf, and only the 0xb0 blocks run: slot 4 is re-registered and
        // mboundView2's right text is updated, while the other four texts are left alone.
        if ((dirtyFlags & 0xb0L) != 0) {

            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setRightText(this.mboundView2, vmUserNameGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The phone number goes to the right text of mboundView3, which has no click listener.
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setRightText(this.mboundView3, vmPhontNumberGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The password and app version values go to the left text; the other three go to the
            // right text.
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setLeftText(this.mboundView4, vmSetPasswordGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The cache size goes to the right text of mboundView6, the same view that triggers
            // clearCache.
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setRightText(this.mboundView6, vmCacheSizeGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setLeftText(this.mboundView7, vmAppVersionGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener when it was built. If the proxy is null, the
        // click is silently ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.solravia.lib_course_selection.fragment.mine.SettingFragment.ClickProxy clickProxy = mClickProxy;


                // mClickProxy is read once into a local, so the null check and the call use the
                // same object even if setClickProxy runs between them.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.solravia.lib_course_selection.fragment.mine.SettingFragment.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Source id 2, from mCallback2 on mboundView2.
                    clickProxy.editUserData();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.solravia.lib_course_selection.fragment.mine.SettingFragment.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Source id 3, from mCallback3 on mboundView4.
                    clickProxy.changePassword();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.solravia.lib_course_selection.fragment.mine.SettingFragment.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Source id 4, from mCallback5 on mboundView5.
                    clickProxy.privacyPolicy();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.solravia.lib_course_selection.fragment.mine.SettingFragment.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Source id 5, from mCallback6 on mboundView6.
                    clickProxy.clearCache();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.solravia.lib_course_selection.fragment.mine.SettingFragment.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Source id 6, from mCallback7 on mboundView7.
                    clickProxy.checkVersion();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.solravia.lib_course_selection.fragment.mine.SettingFragment.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Source id 7, from mCallback4 on mboundView8.
                    clickProxy.switchAccount();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.solravia.lib_course_selection.fragment.mine.SettingFragment.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Source id 8, from mCallback8 on mboundView9.
                    clickProxy.logout();
                }
                break;
            }
        }
    }
}
