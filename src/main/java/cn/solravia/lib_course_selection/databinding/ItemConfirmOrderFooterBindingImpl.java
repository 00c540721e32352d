/*
 * Binds one PurchaseOrder to the confirm-order footer. It copies the order's original price, total
 * discount, actual payment and lianbaoDiscountAmount strings into text views as given.
 * setPurchaseOrder and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, reads the order once, and hides the total-discount row and
 * textViewHuanchun when their strings are null. There are no click listeners or observable fields.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemConfirmOrderFooterBindingImpl extends ItemConfirmOrderFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 11 of the 12-slot bindings array are fixed for views with an id but no
        // binding expression; the constructor's casts must use the same indices.
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.textView_original_price, 7);
        sViewsWithIds.put(R.id.textView_total_discount, 8);
        sViewsWithIds.put(R.id.textView_actual_payment, 9);
        sViewsWithIds.put(R.id.checkBox, 10);
        sViewsWithIds.put(R.id.textView_notice, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout layoutTotalDiscount;

    public ItemConfirmOrderFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 holds the root and slot 2 the discount row; this class keeps both privately because
     * the base class has no field for them.
     */
    private ItemConfirmOrderFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutTotalDiscount = (android.widget.RelativeLayout) bindings[2];
        this.layoutTotalDiscount.setTag(null);
        this.textViewActualPaymentValue.setTag(null);
        this.textViewHuanchun.setTag(null);
        this.textViewOriginalPriceValue.setTag(null);
        this.textViewTotalDiscountValue.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, which passes the 0x3 checks, so the first rebind fills every
        // view even before an order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes every check in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted. The value must be a PurchaseOrder or null.
        if (BR.item == variableId) {
            setPurchaseOrder((cn.solravia.lib_course_selection.entity.PurchaseOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseOrder(@Nullable cn.solravia.lib_course_selection.entity.PurchaseOrder PurchaseOrder) {
        // Stores the order first, then sets 0x1, so the scheduled pass reads this order.
        this.mPurchaseOrder = PurchaseOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a concurrent setPurchaseOrder set a new bit for
        // the next pass instead of having it cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.solravia.lib_course_selection.entity.PurchaseOrder purchaseOrder = mPurchaseOrder;
        java.lang.String purchaseOrderTotalDiscount = null;
        java.lang.String textViewActualPaymentValuePurchaseOrderActualPayment = null;
        java.lang.String purchaseOrderOriginalPrice = null;
        java.lang.String purchaseOrderLianbaoDiscountAmount = null;
        boolean purchaseOrderTotalDiscountNotNull = false;
        boolean purchaseOrderLianbaoDiscountAmountNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order all four strings stay null, so the discount row and
                // textViewHuanchun are hidden and the other value views receive null text.
                if (purchaseOrder != null) {
                    // read purchaseOrder.totalDiscount
                    purchaseOrderTotalDiscount = purchaseOrder.totalDiscount;
                    // read purchaseOrder.originalPrice
                    purchaseOrderOriginalPrice = purchaseOrder.originalPrice;
                    // read purchaseOrder.lianbaoDiscountAmount
                    purchaseOrderLianbaoDiscountAmount = purchaseOrder.lianbaoDiscountAmount;
                    // read purchaseOrder.actualPayment
                    textViewActualPaymentValuePurchaseOrderActualPayment = purchaseOrder.actualPayment;
                }

                // read (purchaseOrder.totalDiscount) != (null)
                purchaseOrderTotalDiscountNotNull = (purchaseOrderTotalDiscount) != (null);
                // read (purchaseOrder.lianbaoDiscountAmount) != (null)
                purchaseOrderLianbaoDiscountAmountNotNull = (purchaseOrderLianbaoDiscountAmount) != (null);
        }

        // Visibility rests only on null checks, so any non-null string keeps its row shown
        // whatever it contains.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutTotalDiscount, purchaseOrderTotalDiscountNotNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewActualPaymentValue, textViewActualPaymentValuePurchaseOrderActualPayment);
            // textViewHuanchun takes both its visibility and its text from lianbaoDiscountAmount.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewHuanchun, purchaseOrderLianbaoDiscountAmountNotNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewHuanchun, purchaseOrderLianbaoDiscountAmount);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewOriginalPriceValue, purchaseOrderOriginalPrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewTotalDiscountValue, purchaseOrderTotalDiscount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
