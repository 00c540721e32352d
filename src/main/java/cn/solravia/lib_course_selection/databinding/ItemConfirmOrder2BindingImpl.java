/*
 * Binds one PurchaseOrder to a confirm-order item layout. It shows the order's name, teacher,
 * place, day and seat text, formats its prices and coupon, and shows or hides parts of the card
 * based on the order's values. setPurchaseOrder and invalidateAll set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads the order once and
 * pushes its values through the common and course binding adapters. Clicks on the card and on the
 * coupon text go through two numbered callback listeners into _internalCallbackOnClick, which
 * forwards them to the current order.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

/**
 * Bit 0x1 of mDirtyFlags marks a new PurchaseOrder and bit 0x2 a full invalidation; every view
 * update in executeBindings is gated on one or both of these bits.
 */
public class ItemConfirmOrder2BindingImpl extends ItemConfirmOrder2Binding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 18 to 23 of the 24-slot
        // bindings array; these indices must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 18);
        sViewsWithIds.put(R.id.layout_price, 19);
        sViewsWithIds.put(R.id.textView_seat_number, 20);
        sViewsWithIds.put(R.id.view_line, 21);
        sViewsWithIds.put(R.id.textView_coupon, 22);
        sViewsWithIds.put(R.id.textView_textbook, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout layoutCoupon;
    @NonNull
    private final android.widget.RelativeLayout layoutTextbook;
    @NonNull
    private final android.widget.TextView textViewTextbookPrice;
    @NonNull
    private final android.widget.TextView textViewPrice;
    @NonNull
    private final com.google.android.material.internal.FlowLayout flowLayoutTags;
    @NonNull
    private final com.noober.background.view.BLTextView textViewDayTime;
    @NonNull
    private final android.widget.RelativeLayout layoutSeat;
    /**
     * Created once in the constructor with source id 2 and reused on every rebind; that id is what
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener explainClickListener;
    /**
     * Created with source id 1, which routes clicks to the coupon branch of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener couponClickListener;

    public ItemConfirmOrder2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 24-element view array once, then hands it to the private constructor that
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemConfirmOrder2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange simply returns
        // false.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[21]
            );
        // Clears the tag each bound view carried for lookup once the view is held in a field.
        this.cardView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutCoupon = (android.widget.RelativeLayout) bindings[11];
        this.layoutCoupon.setTag(null);
        this.layoutTextbook = (android.widget.RelativeLayout) bindings[13];
        this.layoutTextbook.setTag(null);
        this.textViewTextbookPrice = (android.widget.TextView) bindings[15];
        this.textViewTextbookPrice.setTag(null);
        this.textViewPrice = (android.widget.TextView) bindings[2];
        this.textViewPrice.setTag(null);
        this.flowLayoutTags = (com.google.android.material.internal.FlowLayout) bindings[4];
        this.flowLayoutTags.setTag(null);
        this.textViewDayTime = (com.noober.background.view.BLTextView) bindings[8];
        this.textViewDayTime.setTag(null);
        this.layoutSeat = (android.widget.RelativeLayout) bindings[9];
        this.layoutSeat.setTag(null);
        this.textViewPlace.setTag(null);
        this.textViewDay.setTag(null);
        this.textViewCoupon.setTag(null);
        this.textViewCourseName.setTag(null);
        this.textViewFinalPrice.setTag(null);
        this.textViewSeatNumber.setTag(null);
        this.textViewTeacherName.setTag(null);
        this.textViewStatus.setTag(null);
        this.textViewTotalPrice.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        explainClickListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        couponClickListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        // Runs last so the first bind pass already has both listeners; it sets the 0x2 bit, which
        // also passes the 0x3 mask used for all data-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes
                // every 0x3 check in executeBindings, so no update is skipped.
                mDirtyFlags = 0x2L;
        }
        // Queues a rebind that later runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value of the field, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. The value must be a PurchaseOrder or null, otherwise the cast
        // throws.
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
        // The field is written before the bit is set, so a rebind that sees 0x1 also reads the new
        // order.
        this.mPurchaseOrder = PurchaseOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.item, the variable id used for the order, before the rebind is
        // requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the same lock the setters use, so a change arriving
        // mid-bind sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the order field once so every value in this pass comes from the same object.
        cn.solravia.lib_course_selection.entity.PurchaseOrder purchaseOrder = mPurchaseOrder;
        java.lang.String purchaseOrderTeacherName = null;
        java.lang.String placeName = null;
        java.lang.String purchaseOrderDayTimeName = null;
        java.lang.String purchaseOrderNewDayTimeName = null;
        java.lang.String purchaseOrderSeatNumber = null;
        java.lang.String purchaseOrderName = null;
        java.util.ArrayList<java.lang.String> purchaseOrderStrList = null;
        int purchaseOrderStatus = 0;
        int needSeat = 0;
        float couponPrice = 0.0f;
        float newPrice = 0.0f;
        float textbookPrice = 0.0f;
        float purchaseOrderTotalPrice = 0.0f;
        float purchaseOrderPrice = 0.0f;
        float finalPrice = 0.0f;
        boolean layoutCouponCouponPrice0 = false;
        boolean newPrice0 = false;
        boolean layoutTextbookTextbookPrice0 = false;
        boolean purchaseOrderStatus0 = false;
        boolean needSeat1 = false;
        boolean strListNotNull = false;
        boolean newDayTimeNameNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order every local keeps its default (strings null, numbers 0):
                // coupon, textbook, original price, seat, tags and day-time are hidden, while
                // status 0 makes the final price, status and total price visible with 0 amounts.
                if (purchaseOrder != null) {
                    couponPrice = purchaseOrder.couponPrice;
                    newPrice = purchaseOrder.newPrice;
                    textbookPrice = purchaseOrder.textbookPrice;
                    purchaseOrderTeacherName = purchaseOrder.getTeacherName();
                    purchaseOrderDayTimeName = purchaseOrder.dayTimeName;
                    purchaseOrderStatus = purchaseOrder.status;
                    purchaseOrderTotalPrice = purchaseOrder.totalPrice;
                    purchaseOrderSeatNumber = purchaseOrder.getSeatNumber();
                    placeName = purchaseOrder.placeName;
                    needSeat = purchaseOrder.needSeat;
                    purchaseOrderStrList = purchaseOrder.strList;
                    purchaseOrderNewDayTimeName = purchaseOrder.newDayTimeName;
                    purchaseOrderPrice = purchaseOrder.price;
                    purchaseOrderName = purchaseOrder.name;
                }

                // read purchaseOrder.couponPrice > 0
                layoutCouponCouponPrice0 = (couponPrice) > (0f);
                // read purchaseOrder.newPrice > 0
                newPrice0 = (newPrice) > (0f);
                // read purchaseOrder.textbookPrice > 0
                layoutTextbookTextbookPrice0 = (textbookPrice) > (0f);
                // read purchaseOrder.status == 0
                purchaseOrderStatus0 = purchaseOrderStatus == 0;
                // read purchaseOrder.needSeat == 1
                needSeat1 = needSeat == 1;
                // read purchaseOrder.strList != null
                strListNotNull = purchaseOrderStrList != null;
                // read purchaseOrder.newDayTimeName != null
                newDayTimeNameNotNull = purchaseOrderNewDayTimeName != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(newPrice0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Uses newPrice when it is above 0, else price; e.g. price 199 and newPrice 149 give 149,
        // while newPrice 0 gives 199. A negative or NaN newPrice also falls back to price, since
        // the > test fails.
        if ((dirtyFlags & 0x3L) != 0) {
            // read !(purchaseOrder.newPrice > 0) ? purchaseOrder.price : purchaseOrder.newPrice
            finalPrice = (!newPrice0) ? (purchaseOrderPrice) : (newPrice);
        }

        // Listeners depend only on the 0x2 bit, so they are attached on the first pass and after
        // invalidateAll, not on each order change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(explainClickListener);
            this.textViewCoupon.setOnClickListener(couponClickListener);
        }
        // All data-driven views refresh together whenever either bit is set, no matter which order
        // field actually changed.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutCoupon, layoutCouponCouponPrice0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutTextbook, layoutTextbookTextbookPrice0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setPriceFloat(this.textViewTextbookPrice, textbookPrice);
            // textViewPrice is visible only when a positive newPrice exists, and it then shows the
            // original price beside finalPrice; e.g. price 199 and newPrice 149 put 199 here and
            // 149 in textViewFinalPrice.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewPrice, newPrice0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setDeleteLinePriceFloat(this.textViewPrice, purchaseOrderPrice);
            // The tag list is passed on even when null; in that case the visibility call hides the
            // layout.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.flowLayoutTags, strListNotNull);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setFlowTags(this.flowLayoutTags, purchaseOrderStrList);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewDayTime, newDayTimeNameNotNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewDayTime, purchaseOrderNewDayTimeName);
            // The seat row appears only when needSeat is exactly 1; any other value hides it.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutSeat, needSeat1);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewPlace, placeName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewDay, purchaseOrderDayTimeName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setCouponFloat(this.textViewCoupon, couponPrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewCourseName, purchaseOrderName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setPriceFloat(this.textViewFinalPrice, finalPrice);
            // Final price, status and total price share one condition: they are visible only when
            // status is 0.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewFinalPrice, purchaseOrderStatus0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewSeatNumber, purchaseOrderSeatNumber);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewTeacherName, purchaseOrderTeacherName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewStatus, purchaseOrderStatus0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewTotalPrice, purchaseOrderStatus0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setPriceFloat(this.textViewTotalPrice, purchaseOrderTotalPrice);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The order is read once at click time; with no order set, a click does nothing.
        cn.solravia.lib_course_selection.entity.PurchaseOrder purchaseOrder = mPurchaseOrder;
        // purchaseOrder != null
        boolean purchaseOrderJavaLangObjectNull = false;

        switch(sourceId) {
            // Source id 2 comes from explainClickListener, which is attached to cardView.
            case 2: {
                // purchaseOrder != null
                purchaseOrderJavaLangObjectNull = (purchaseOrder) != (null);
                if (purchaseOrderJavaLangObjectNull) {
                    purchaseOrder.showExplain();
                }
                break;
            }
            // Source id 1 comes from couponClickListener, which is attached to textViewCoupon.
            case 1: {
                // purchaseOrder != null
                purchaseOrderJavaLangObjectNull = (purchaseOrder) != (null);
                if (purchaseOrderJavaLangObjectNull) {
                    purchaseOrder.showCoupan();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
