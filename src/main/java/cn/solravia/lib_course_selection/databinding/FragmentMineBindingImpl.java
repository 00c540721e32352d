/*
 * Binds the "mine" fragment layout to a MineViewModel and a MineFragment.ClickProxy. The
 * constructor maps the view tree into a 27-slot array, keeps the views it needs, builds seventeen
 * click listeners and marks everything dirty. A new view model, a new click proxy or a change in
 * one of four observed LiveData fields (avatar, unread flag, grade, name) sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views tied to the bits that were set. Clicks go through _internalCallbackOnClick, which
 * maps each listener's source id to a ClickProxy method.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

/**
 * Implementing the Listener interface lets every callback object built in the constructor call
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 21 to 26 are looked up by resource id. The other slots of the 27 that mapBindings
        // fills, 0 to 20, come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_bg, 21);
        sViewsWithIds.put(R.id.card_view, 22);
        sViewsWithIds.put(R.id.layout_activity, 23);
        sViewsWithIds.put(R.id.textView_activity_title, 24);
        sViewsWithIds.put(R.id.textView_test, 25);
        sViewsWithIds.put(R.id.imageView_news, 26);
    }
    /**
     * The bits are 0x1 userAvatar, 0x2 hasUnreadMessage, 0x4 userGrade, 0x8 userName, 0x10 vm,
     * 0x20 click and 0x40 full invalidation. The field starts at -1 (all bits set), but the
     * constructor overwrites it with 0x40 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout layoutMyOrder;
    @NonNull
    private final android.widget.RelativeLayout layoutCoupon;
    @NonNull
    private final android.widget.RelativeLayout layoutTiaozuo;
    @NonNull
    private final android.widget.RelativeLayout layoutChangeClass;
    @NonNull
    private final android.widget.RelativeLayout layoutTiaoke;
    @NonNull
    private final android.widget.RelativeLayout layoutResultInquiry;
    @NonNull
    private final android.widget.TextView textViewCallPhone;
    @NonNull
    private final android.widget.TextView textViewFeedback;
    @NonNull
    private final android.widget.TextView textViewSetting;
    @NonNull
    private final android.widget.RelativeLayout layoutNews;
    @NonNull
    private final android.widget.LinearLayout layoutUserDetail;
    @NonNull
    private final android.widget.LinearLayout layoutUserInfo;
    @NonNull
    private final android.widget.TextView textViewUserName;
    @NonNull
    private final android.widget.TextView textViewUserGrade;
    @NonNull
    private final android.widget.RelativeLayout layoutBindingUser;
    @NonNull
    private final android.widget.RelativeLayout layoutMyFavorites;
    @NonNull
    private final android.widget.RelativeLayout layoutPurchaseOrder;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 27-entry array, indices 0 to 26, which the private
        // constructor then casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3. It matches the cases in
        // onFieldChange and the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (com.lihang.ShadowLayout) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (com.noober.background.view.BLRelativeLayout) bindings[23]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // setTag(null) clears the tag that mapBindings matched the view by. The same step follows
        // for every view taken from a tagged slot.
        this.rootLayout.setTag(null);
        this.layoutMyOrder = (android.widget.RelativeLayout) bindings[10];
        this.layoutMyOrder.setTag(null);
        this.layoutCoupon = (android.widget.RelativeLayout) bindings[11];
        this.layoutCoupon.setTag(null);
        this.layoutTiaozuo = (android.widget.RelativeLayout) bindings[12];
        this.layoutTiaozuo.setTag(null);
        this.layoutChangeClass = (android.widget.RelativeLayout) bindings[13];
        this.layoutChangeClass.setTag(null);
        this.layoutTiaoke = (android.widget.RelativeLayout) bindings[14];
        this.layoutTiaoke.setTag(null);
        this.layoutResultInquiry = (android.widget.RelativeLayout) bindings[15];
        this.layoutResultInquiry.setTag(null);
        this.textViewCallPhone = (android.widget.TextView) bindings[16];
        this.textViewCallPhone.setTag(null);
        this.textViewFeedback = (android.widget.TextView) bindings[17];
        this.textViewFeedback.setTag(null);
        this.textViewSetting = (android.widget.TextView) bindings[18];
        this.textViewSetting.setTag(null);
        this.layoutNews = (android.widget.RelativeLayout) bindings[19];
        this.layoutNews.setTag(null);
        this.layoutUserDetail = (android.widget.LinearLayout) bindings[2];
        this.layoutUserDetail.setTag(null);
        this.layoutUserInfo = (android.widget.LinearLayout) bindings[3];
        this.layoutUserInfo.setTag(null);
        this.textViewUserName = (android.widget.TextView) bindings[4];
        this.textViewUserName.setTag(null);
        this.textViewUserGrade = (android.widget.TextView) bindings[5];
        this.textViewUserGrade.setTag(null);
        this.layoutBindingUser = (android.widget.RelativeLayout) bindings[6];
        this.layoutBindingUser.setTag(null);
        this.layoutMyFavorites = (android.widget.RelativeLayout) bindings[8];
        this.layoutMyFavorites.setTag(null);
        this.layoutPurchaseOrder = (android.widget.RelativeLayout) bindings[9];
        this.layoutPurchaseOrder.setTag(null);
        this.rivAvatar.setTag(null);
        this.textViewButton.setTag(null);
        this.textViewPoint.setTag(null);
        // setRootTag stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback56 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 10);
        // Each listener carries a source id that is handed back to _internalCallbackOnClick.
        // mCallbackN uses id N minus 46, so ids run from 1 to 17; for example, mCallback54 gets id
        // 8, which calls myOrder.
        mCallback54 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 8);
        mCallback52 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 6);
        mCallback50 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 4);
        mCallback62 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 16);
        mCallback59 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 13);
        mCallback49 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 3);
        mCallback57 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 11);
        mCallback47 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        mCallback55 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 9);
        mCallback63 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 17);
        mCallback53 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 7);
        mCallback61 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 15);
        mCallback51 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 5);
        mCallback48 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        mCallback60 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 14);
        mCallback58 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 12);
        // Setting 0x40 makes the first executeBindings pass enter every branch, because every mask
        // tested there includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x40 alone already selects every
                // branch that any other pending bit could select.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check takes the same lock as the setters, so it sees a bit set on another
            // thread.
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
            setViewModel((cn.solravia.lib_course_selection.state.MineViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.fragment.mine.MineFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.solravia.lib_course_selection.state.MineViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that bit triggers reads the new
        // model. Because 0x10 is in all four per-field masks (0x51, 0x52, 0x54, 0x58), all four
        // LiveData fields are read again and their observer slots move to the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.fragment.mine.MineFragment.ClickProxy ClickProxy) {
        // 0x20 appears in none of the masks in executeBindings, so this rebind updates no view. A
        // new proxy still takes effect, because _internalCallbackOnClick reads mClickProxy at
        // click time.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 avatar, 1 unread flag,
        // 2 grade, 3 name. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onVmUserAvatarChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onVmHasUnreadMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onVmUserGradeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onVmUserNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVmUserAvatarChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserAvatar, int fieldId) {
        // Only BR._all sets the bit and returns true, which reports a change. Any other fieldId
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler follows the same pattern for the unread flag and sets bit 0x2.
     */
    private boolean onVmHasUnreadMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasUnreadMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler follows the same pattern for the grade and sets bit 0x4, which is tested by the
     * 0x54 masks.
     */
    private boolean onVmUserGradeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler follows the same pattern for the name and sets bit 0x8, which drives both user
     * layouts and the name text.
     */
    private boolean onVmUserNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock, so a bit set while this pass
        // runs stays set for the next pass instead of being wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserAvatarGetValue = null;
        // vm.userName.getValue() != null
        boolean androidDatabindingInverseDynamic11 = false;
        java.lang.String vmUserGradeGetValue = null;
        java.lang.String vmUserNameGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxVmHasUnreadMessageGetValue = false;
        java.lang.Boolean vmHasUnreadMessageGetValue = null;
        cn.solravia.lib_course_selection.state.MineViewModel vmViewModel = mViewModel;
        // vm.userName.getValue() == null
        boolean androidDatabindingInverseDynamicVmUserNameGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> vmUserAvatar = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasUnreadMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> vmUserGrade = null;
        androidx.lifecycle.LiveData<java.lang.String> vmUserName = null;

        // 0x5f covers every bit except 0x20 (click). A new click proxy alone never needs LiveData
        // reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 means a full invalidation, a new vm, or a changed avatar. For example, if only
            // the avatar LiveData changes, the flags are 0x1: this block runs, and the 0x52, 0x54
            // and 0x58 blocks are skipped.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vmViewModel != null) {
                        // read vm.userAvatar
                        vmUserAvatar = vmViewModel.userAvatar;
                    }
                    // Points slot 0 at the current avatar LiveData. With a null vm, null is
                    // registered and the avatar value passed on stays null.
                    updateLiveDataRegistration(0, vmUserAvatar);


                    if (vmUserAvatar != null) {
                        // read vm.userAvatar.getValue()
                        vmUserAvatarGetValue = vmUserAvatar.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vmViewModel != null) {
                        // read vm.hasUnreadMessage
                        vmHasUnreadMessage = vmViewModel.hasUnreadMessage;
                    }
                    updateLiveDataRegistration(1, vmHasUnreadMessage);


                    if (vmHasUnreadMessage != null) {
                        // read vm.hasUnreadMessage.getValue()
                        vmHasUnreadMessageGetValue = vmHasUnreadMessage.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasUnreadMessage.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxVmHasUnreadMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasUnreadMessageGetValue);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vmViewModel != null) {
                        // read vm.userGrade
                        vmUserGrade = vmViewModel.userGrade;
                    }
                    updateLiveDataRegistration(2, vmUserGrade);


                    if (vmUserGrade != null) {
                        // read vm.userGrade.getValue()
                        vmUserGradeGetValue = vmUserGrade.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vmViewModel != null) {
                        // read vm.userName
                        vmUserName = vmViewModel.userName;
                    }
                    updateLiveDataRegistration(3, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.getValue()
                        vmUserNameGetValue = vmUserName.getValue();
                    }

                    // Exactly one of the two flags is true. A null name gives layoutUserDetail
                    // true and layoutUserInfo false; any non-null name, even an empty one, swaps
                    // them.
                    androidDatabindingInverseDynamic11 = vmUserNameGetValue != null;
                    androidDatabindingInverseDynamicVmUserNameGetValue = vmUserNameGetValue == null;
            }
        }
        // The listeners are final and do not depend on either variable, so they are attached only
        // on a full invalidation, which is once after construction unless invalidateAll runs
        // again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutMyOrder.setOnClickListener(mCallback54);
            this.layoutCoupon.setOnClickListener(mCallback55);
            this.layoutTiaozuo.setOnClickListener(mCallback56);
            this.layoutChangeClass.setOnClickListener(mCallback57);
            this.layoutTiaoke.setOnClickListener(mCallback58);
            this.layoutResultInquiry.setOnClickListener(mCallback59);
            this.textViewCallPhone.setOnClickListener(mCallback60);
            this.textViewFeedback.setOnClickListener(mCallback61);
            this.textViewSetting.setOnClickListener(mCallback62);
            this.layoutNews.setOnClickListener(mCallback63);
            this.layoutUserDetail.setOnClickListener(mCallback48);
            this.layoutUserInfo.setOnClickListener(mCallback49);
            this.layoutBindingUser.setOnClickListener(mCallback50);
            this.layoutMyFavorites.setOnClickListener(mCallback52);
            this.layoutPurchaseOrder.setOnClickListener(mCallback53);
            this.rivAvatar.setOnClickListener(mCallback47);
            this.textViewButton.setOnClickListener(mCallback51);
        }
        // Uses the flags and name computed in the 0x58 block above, which ran under the same mask,
        // so the values are never stale defaults here.
        if ((dirtyFlags & 0x58L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutUserDetail, androidDatabindingInverseDynamicVmUserNameGetValue);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutUserInfo, androidDatabindingInverseDynamic11);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewUserName, vmUserNameGetValue);
        }
        // The grade text is updated only when the grade, the vm or a full invalidation is pending.
        // A null grade is passed through unchanged.
        if ((dirtyFlags & 0x54L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewUserGrade, vmUserGradeGetValue);
        }
        // loadAvatar receives the avatar string read in the 0x51 block, which is null when there
        // is no vm or no value.
        if ((dirtyFlags & 0x51L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadAvatar(this.rivAvatar, vmUserAvatarGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Both a null and a false unread flag reach setVisible as false.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewPoint, androidXDatabindingViewDataBindingSafeUnboxVmHasUnreadMessageGetValue);
        }
    }
    // dispatches a click by the source id its listener was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        cn.solravia.lib_course_selection.fragment.mine.MineFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // Sources 1 to 3 (avatar, user detail layout, user info layout) all open userDetail, and
        // source 5 (textViewButton) calls xufei. With a null proxy every case does nothing, and
        // unknown ids fall through to default.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.userDetail();
                }
                break;
            case 4:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.bindingUser();
                }
                break;
            case 5:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.xufei();
                }
                break;
            case 6:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.myFavorites();
                }
                break;
            case 7:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.purchaseOrder();
                }
                break;
            case 8:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.myOrder();
                }
                break;
            case 9:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.coupon();
                }
                break;
            case 10:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.tiaozuo();
                }
                break;
            case 11:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.changeClass();
                }
                break;
            case 12:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.tiaoke();
                }
                break;
            case 13:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.resultInquiry();
                }
                break;
            case 14:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.callPhone();
                }
                break;
            case 15:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.feedback();
                }
                break;
            case 16:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.setting();
                }
                break;
            case 17:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.openNews();
                }
                break;
            default:
                break;
        }
    }
}
