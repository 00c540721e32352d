/*
 * Keeps the payment order screen in step with its view model and routes its clicks.
 * executeBindings is the single pass that reads the view model's seven LiveData fields and pushes
 * their values into the views. setViewModel, setClick, invalidateAll and onFieldChange only set
 * bits in mDirtyFlags and leave the base class to schedule that pass, which then updates just the
 * views whose bits are set. The two radio buttons also write back: their InverseBindingListeners
 * store the checked state into viewModel.isAlipay. Clicks on the back icon, both payment rows and
 * the pay button arrive with a source id in _internalCallbackOnClick and go to whichever click
 * proxy is set at that moment.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor can call
 * back here with its own source id.
 */
public class FragmentPaymentOrderBindingImpl extends FragmentPaymentOrderBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots in the bindings array. Slots 0
     * to 9 hold the root and the views with expressions, so layout_toolbar goes to 10 and
     * textView_tag to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 10);
        sViewsWithIds.put(R.id.textView_tag, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textViewPaymentTimeRemaining;
    @NonNull
    private final android.widget.TextView textViewOrderNumber;
    @NonNull
    private final android.widget.RelativeLayout layoutWxPay;
    @NonNull
    private final android.widget.RadioButton radioWxPay;
    @NonNull
    private final android.widget.RelativeLayout layoutAliPay;
    @NonNull
    private final android.widget.RadioButton radioAliPay;
    @NonNull
    private final com.noober.background.view.BLButton buttonPay;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener payClickListener;
    @Nullable
    private final android.view.View.OnClickListener wxPayClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener aliPayClickListener;
    /**
     * Runs when radioWxPay's checked state changes and stores the opposite in viewModel.isAlipay,
     * so checking radioWxPay stores false. If the view model is null, or its isAlipay field is
     * null, the change is dropped instead of throwing.
     */
    private InverseBindingListener radioWxPayandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !viewModel.isAlipay
            //         is viewModel.isAlipay.setValue(!callbackArg_0)
            boolean callbackArg_0 = radioWxPay.isChecked();
            // localize variables for thread safety
            cn.solravia.lib_course_selection.state.PaymentOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isAlipay
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAlipay = null;
            // viewModel.isAlipay != null
            boolean viewModelIsAlipayJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsAlipay = viewModel.isAlipay;

                viewModelIsAlipayJavaLangObjectNull = (viewModelIsAlipay) != (null);
                if (viewModelIsAlipayJavaLangObjectNull) {
                    viewModelIsAlipay.setValue(!callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the listener above but stores radioAliPay's state unchanged. For example, checking
     * radioAliPay stores true, and the next executeBindings shows radioWxPay unchecked and
     * radioAliPay checked.
     */
    private InverseBindingListener radioAliPayandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAlipay
            //         is viewModel.isAlipay.setValue(callbackArg_0)
            boolean callbackArg_0 = radioAliPay.isChecked();
            // localize variables for thread safety
            cn.solravia.lib_course_selection.state.PaymentOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isAlipay
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAlipay = null;
            // viewModel.isAlipay != null
            boolean viewModelIsAlipayJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsAlipay = viewModel.isAlipay;

                viewModelIsAlipayJavaLangObjectNull = (viewModelIsAlipay) != (null);
                if (viewModelIsAlipayJavaLangObjectNull) {
                    viewModelIsAlipay.setValue(callbackArg_0);
                }
            }
        }
    };
    // bits 0x1-0x40: view model LiveData fields, 0x80: view model, 0x100: click proxy, 0x200: initial binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 12-slot array. Views with binding tags
     * go to slots 0 to 9, and the two id-only views go to the slots given in sViewsWithIds.
     */
    public FragmentPaymentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the number of LiveData slots the base class tracks, matching local field
     * ids 0 to 6 used by updateLiveDataRegistration and onFieldChange.
     */
    private FragmentPaymentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Each setTag(null) clears the marker tag that mapBindings used to locate the view.
        // setRootTag then ties this binding to root so it can be looked up from that view.
        this.imageViewBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewPaymentTimeRemaining = (android.widget.TextView) bindings[2];
        this.textViewPaymentTimeRemaining.setTag(null);
        this.textViewOrderNumber = (android.widget.TextView) bindings[4];
        this.textViewOrderNumber.setTag(null);
        this.layoutWxPay = (android.widget.RelativeLayout) bindings[5];
        this.layoutWxPay.setTag(null);
        this.radioWxPay = (android.widget.RadioButton) bindings[6];
        this.radioWxPay.setTag(null);
        this.layoutAliPay = (android.widget.RelativeLayout) bindings[7];
        this.layoutAliPay.setTag(null);
        this.radioAliPay = (android.widget.RadioButton) bindings[8];
        this.radioAliPay.setTag(null);
        this.buttonPay = (com.noober.background.view.BLButton) bindings[9];
        this.buttonPay.setTag(null);
        this.textViewPrice.setTag(null);
        setRootTag(root);
        // listeners
        payClickListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 4);
        wxPayClickListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        backClickListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        aliPayClickListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 3);
        // Replaces the initial -1L flags with the initial-bind bit, so the first executeBindings
        // attaches the listeners and reads every LiveData field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        if (BR.vm == variableId) {
            setViewModel((cn.solravia.lib_course_selection.state.PaymentOrderViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.solravia.lib_course_selection.fragment.PaymentOrderFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.solravia.lib_course_selection.state.PaymentOrderViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own bindable properties; requestRebind below
        // separately schedules the view update.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.solravia.lib_course_selection.fragment.PaymentOrderFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentTimeRemaining((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWxpayWxpay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWxpayAlipay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                // Example: price emits a new Float, so bit 0x20 is set, and the next pass runs
                // only the blocks masked with 0x2a0, re-reading price and updating textViewPrice.
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeViewModelIsAlipay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentTimeRemaining(androidx.lifecycle.MutableLiveData<java.lang.String> VmPaymentTimeRemaining, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is filled from viewModel.failed in executeBindings, so a change there sets bit 0x4.
     */
    private boolean onChangeViewModelWxpayWxpay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmWxpay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmOrderNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is filled from viewModel.success, so a change there sets bit 0x10.
     */
    private boolean onChangeViewModelWxpayAlipay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAlipay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.Float> VmPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAlipay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAlipay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes that arrive while the views are being updated
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnable = null;
        java.lang.String viewModelPaymentTimeRemainingGetValue = null;
        java.lang.String viewModelOrderNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWxpayWxpay = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentTimeRemaining = null;
        boolean viewModelWxpayWxpayGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWxpayAlipay = null;
        boolean viewModelEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelPrice = null;
        boolean viewModelIsAlipayGetValueNot = false;
        // The view model is read once into a local, so every block sees the same instance even if
        // setViewModel runs meanwhile.
        cn.solravia.lib_course_selection.state.PaymentOrderViewModel viewModel = mViewModel;
        float viewModelPriceGetValue = 0f;
        boolean viewModelWxpayAlipayGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAlipay = null;
        boolean viewModelIsAlipayGetValue = false;

        // 0x2ff covers every bit except 0x100, so a change that only sets the click bit skips all
        // reads.
        if ((dirtyFlags & 0x2ffL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enable
                        viewModelEnable = viewModel.enable;
                    }
                    // Registers an observer on the current enable LiveData under slot 0, replacing
                    // any earlier one. Passing null, when there is no view model or the field is
                    // null, just drops the old observer.
                    updateLiveDataRegistration(0, viewModelEnable);


                    // safeUnbox turns a null value into false, so an unset enable leaves buttonPay
                    // disabled.
                    if (viewModelEnable != null) {
                        // read viewModel.enable.getValue()
                        viewModelEnableGetValue = ViewDataBinding.safeUnbox(viewModelEnable.getValue());
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentTimeRemaining
                        viewModelPaymentTimeRemaining = viewModel.paymentTimeRemaining;
                    }
                    updateLiveDataRegistration(1, viewModelPaymentTimeRemaining);


                    if (viewModelPaymentTimeRemaining != null) {
                        // read viewModel.paymentTimeRemaining.getValue()
                        viewModelPaymentTimeRemainingGetValue = viewModelPaymentTimeRemaining.getValue();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    // Slot 2 reads viewModel.failed, whose value drives layoutWxPay's visibility
                    // further down.
                    if (viewModel != null) {
                        // read viewModel.failed
                        viewModelWxpayWxpay = viewModel.failed;
                    }
                    updateLiveDataRegistration(2, viewModelWxpayWxpay);


                    if (viewModelWxpayWxpay != null) {
                        // read viewModel.failed.getValue()
                        viewModelWxpayWxpayGetValue = ViewDataBinding.safeUnbox(viewModelWxpayWxpay.getValue());
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderNumber
                        viewModelOrderNumber = viewModel.orderNumber;
                    }
                    updateLiveDataRegistration(3, viewModelOrderNumber);


                    if (viewModelOrderNumber != null) {
                        // read viewModel.orderNumber.getValue()
                        viewModelOrderNumberGetValue = viewModelOrderNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    // Slot 4 reads viewModel.success, whose value drives layoutAliPay's visibility
                    // further down.
                    if (viewModel != null) {
                        // read viewModel.success
                        viewModelWxpayAlipay = viewModel.success;
                    }
                    updateLiveDataRegistration(4, viewModelWxpayAlipay);


                    if (viewModelWxpayAlipay != null) {
                        // read viewModel.success.getValue()
                        viewModelWxpayAlipayGetValue = ViewDataBinding.safeUnbox(viewModelWxpayAlipay.getValue());
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateLiveDataRegistration(5, viewModelPrice);


                    // A null price becomes 0f through safeUnbox, and that is what textViewPrice
                    // then shows.
                    if (viewModelPrice != null) {
                        // read viewModel.price.getValue()
                        viewModelPriceGetValue = ViewDataBinding.safeUnbox(viewModelPrice.getValue());
                    }
            }
            // isAlipay feeds both radios: its value checks radioAliPay and its negation checks
            // radioWxPay, so exactly one is set checked. A null value counts as false, which
            // leaves radioWxPay checked.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAlipay
                        viewModelIsAlipay = viewModel.isAlipay;
                    }
                    updateLiveDataRegistration(6, viewModelIsAlipay);


                    if (viewModelIsAlipay != null) {
                        // read viewModel.isAlipay.getValue()
                        viewModelIsAlipayGetValue = ViewDataBinding.safeUnbox(viewModelIsAlipay.getValue());
                    }


                    // read !viewModel.isAlipay.getValue()
                    viewModelIsAlipayGetValueNot = ViewDataBinding.safeUnbox(!viewModelIsAlipayGetValue);
            }
        }
        // Listeners are attached only on the initial bind because they never change. The
        // CompoundButtonBindingAdapter calls install the inverse listeners, so taps on a radio
        // flow back into isAlipay.
        if ((dirtyFlags & 0x200L) != 0) {

            this.imageViewBack.setOnClickListener(backClickListener);
            this.layoutWxPay.setOnClickListener(wxPayClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioWxPay, null, radioWxPayandroidCheckedAttrChanged);
            this.layoutAliPay.setOnClickListener(aliPayClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioAliPay, null, radioAliPayandroidCheckedAttrChanged);
            this.buttonPay.setOnClickListener(payClickListener);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // setTextGuarded gets the raw String, which is null when the view model or its field
            // is absent.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewPaymentTimeRemaining, viewModelPaymentTimeRemainingGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewOrderNumber, viewModelOrderNumberGetValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutWxPay, viewModelWxpayWxpayGetValue);
        }
        // CompoundButtonBindingAdapter.setChecked only touches a button whose state differs, which
        // ends the loop with the inverse listeners. Example: a tap checks radioAliPay and stores
        // true. On rebind, radioAliPay is left alone and radioWxPay is unchecked, whose listener
        // stores true again. The next pass finds both radios matching and changes nothing.
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioWxPay, viewModelIsAlipayGetValueNot);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioAliPay, viewModelIsAlipayGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutAliPay, viewModelWxpayAlipayGetValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // buttonPay is enabled only while viewModel.enable holds true.
            this.buttonPay.setEnabled(viewModelEnableGetValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextFloat(this.textViewPrice, viewModelPriceGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read at click time, so a proxy set after binding is used at once. A null proxy
        // turns the click into a no-op, and an unknown source id falls to the empty default.
        switch(sourceId) {
            // Source 1 comes from imageViewBack.
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.solravia.lib_course_selection.fragment.PaymentOrderFragment.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onBack();
                }
                break;
            }
            // Source 2 comes from the layoutWxPay row, not from radioWxPay, which only has the
            // inverse listener.
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.solravia.lib_course_selection.fragment.PaymentOrderFragment.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.wxPay();
                }
                break;
            }
            // Source 3 comes from the layoutAliPay row.
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.solravia.lib_course_selection.fragment.PaymentOrderFragment.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.aliPay();
                }
                break;
            }
            // Source 4 comes from buttonPay, so taps reach here only while viewModel.enable keeps
            // the button enabled.
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.solravia.lib_course_selection.fragment.PaymentOrderFragment.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.pay();
                }
                break;
            }
            default: {
            }
        }
    }
}
