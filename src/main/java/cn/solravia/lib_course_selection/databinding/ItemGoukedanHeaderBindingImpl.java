/*
 * Binds a PurchaseOrder to the item_goukedan_header views and forwards clicks on one row back to
 * the order. setPurchaseOrder sets dirty bit 0x1 and invalidateAll sets bit 0x2; executeBindings
 * copies four lianbao fields into text views and sets visibility of two rows from null checks. The
 * click listener is attached only when bit 0x2 is set, and the click handler reads mPurchaseOrder
 * at click time, so it acts on whatever order is bound when the user taps.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.PurchaseOrder;
import cn.solravia.lib_course_selection.generated.callback.OnClickListener;

public class ItemGoukedanHeaderBindingImpl extends ItemGoukedanHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView6;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
      // imageView_jt has an id but no expression, so it is found by id and put in slot 7.
      sViewsWithIds.put(R.id.imageView_jt, 7);
    }
    /**
     * Shared listener for mboundView1; it is built with this binding as its Listener and id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemGoukedanHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 root LinearLayout, 1 and 4 RelativeLayouts, 2 textViewTag,
        // 3 AppCompatTextView, 5 textViewDanke, 6 TextView, 7 imageView_jt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGoukedanHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewDanke.setTag(null);
        this.textViewTag.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings, which sees bit 0x2, has a
        // listener to attach.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 both refreshes all texts and triggers the listener attach in
            // executeBindings.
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
        // Only BR.item is handled; other ids return false, and a value that is not a PurchaseOrder
        // fails the cast.
        if (BR.item == variableId) {
            setPurchaseOrder((PurchaseOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseOrder(@Nullable PurchaseOrder PurchaseOrder) {
        this.mPurchaseOrder = PurchaseOrder;
        synchronized(this) {
            // ORed to keep a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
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
        // Flags are taken and cleared under the lock so a set during binding schedules another
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String purchaseOrderLianbaoName = null;
        java.lang.String purchaseOrderLianbaoDiscountValue = null;
        boolean purchaseOrderLianbaoName_boolean = false;
        java.lang.String purchaseOrderLianbaoTime = null;
        cn.solravia.lib_course_selection.entity.PurchaseOrder purchaseOrder = mPurchaseOrder;
        java.lang.String purchaseOrderLianbaoDiscount = null;
        boolean purchaseOrderLianbaoDiscountJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves all four strings null, so both booleans below become false
                // and both rows are passed false.
                if (purchaseOrder != null) {
                    // read purchaseOrder.lianbaoName
                    purchaseOrderLianbaoName = purchaseOrder.lianbaoName;
                    // read purchaseOrder.lianbaoDiscountValue
                    purchaseOrderLianbaoDiscountValue = purchaseOrder.lianbaoDiscountValue;
                    // read purchaseOrder.lianbaoTime
                    purchaseOrderLianbaoTime = purchaseOrder.lianbaoTime;
                    // read purchaseOrder.lianbaoDiscount
                    purchaseOrderLianbaoDiscount = purchaseOrder.lianbaoDiscount;
                }


                // read purchaseOrder.lianbaoName != null
                purchaseOrderLianbaoName_boolean = purchaseOrderLianbaoName != null;


                // read purchaseOrder.lianbaoDiscount != null
                purchaseOrderLianbaoDiscountJavaLangObjectNull = (purchaseOrderLianbaoDiscount) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility of each row follows a null check only: an empty lianbaoName still yields
            // true.
            CommonBindingAdapter.setVisible(this.mboundView1, purchaseOrderLianbaoName_boolean);
            TextViewBindingAdapter.setText(this.mboundView3, purchaseOrderLianbaoTime);
            CommonBindingAdapter.setVisible(this.mboundView4, purchaseOrderLianbaoDiscountJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView6, purchaseOrderLianbaoDiscountValue);
            // textViewDanke shows lianbaoDiscount while mboundView6 shows lianbaoDiscountValue;
            // mboundView4's visibility depends on lianbaoDiscount alone.
            TextViewBindingAdapter.setText(this.textViewDanke, purchaseOrderLianbaoDiscount);
            TextViewBindingAdapter.setText(this.textViewTag, purchaseOrderLianbaoName);
        }
        // Only a full invalidation attaches the listener; setPurchaseOrder alone (0x1) leaves the
        // existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId and the clicked view are not used; there is only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // purchaseOrder != null
        boolean purchaseOrderJavaLangObjectNull = false;
        // purchaseOrder
        cn.solravia.lib_course_selection.entity.PurchaseOrder purchaseOrder = mPurchaseOrder;



        // Taps while no order is bound do nothing.
        purchaseOrderJavaLangObjectNull = (purchaseOrder) != (null);
        if (purchaseOrderJavaLangObjectNull) {
            purchaseOrder.openLianbaoUrl();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchaseOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
