/*
 * Fills the coupon bottom sheet's four text views from a Coupon's description, money, name and
 * time. The constructor maps all eleven views into an array by index, clears the tags on the bound
 * ones and marks everything dirty. setCoupon or setVariable set a dirty bit and ask for a rebind,
 * and executeBindings later consumes the bits under a lock and pushes the strings out through
 * CommonBindingAdapter.setTextGuarded. mDirtyFlags is the only state shared between the calls that
 * mark work and the pass that does it.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class BottomSheetCoupon2BindingImpl extends BottomSheetCoupon2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that take no binding expression to array slots 5 to 10; slots 0 to 4 hold the
     * root and the four text views whose content is bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView_title, 5);
        sViewsWithIds.put(R.id.layout_coupon, 6);
        sViewsWithIds.put(R.id.textView_instructions, 7);
        sViewsWithIds.put(R.id.checkBox, 8);
        sViewsWithIds.put(R.id.view_click, 9);
        sViewsWithIds.put(R.id.layout_instructions, 10);
    }

    /**
     * Bit 0x1 means the coupon changed and bit 0x2 means a full refresh; starting at -1 sets every
     * bit, so the first pass always binds.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetCoupon2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns eleven entries, one per indexed view, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private BottomSheetCoupon2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Clearing these tags, including the root's own, drops the layout markers so the views can
        // be looked up plainly afterwards.
        this.rootView.setTag(null);
        this.textViewInstructionsValue.setTag(null);
        this.textViewMoney.setTag(null);
        this.textViewName.setTag(null);
        this.textViewTime.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill the text views even if no coupon is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in; executeBindings tests 0x3, so either bit
                // alone triggers a full rebind.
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
        if (BR.item == variableId) {
            setCoupon((cn.solravia.lib_course_selection.entity.Coupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable cn.solravia.lib_course_selection.entity.Coupon Vm) {
        this.mCoupon = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.item, the same id setVariable accepts for the coupon.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local observable fields are tracked, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setCoupon arriving mid-pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coupondescription = null;
        java.lang.String coupontime = null;
        java.lang.String coupon_money = null;
        cn.solravia.lib_course_selection.entity.Coupon coupon = mCoupon;
        java.lang.String couponname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null coupon the four strings stay null and are still passed to the
                // adapter, so the views are reset rather than left showing stale text.
                if (coupon != null) {
                    // read coupon.description
                    coupondescription = coupon.description;
                    // read coupon.time
                    coupontime = coupon.time;
                    // read coupon.money
                    coupon_money = coupon.money;
                    // read coupon.name
                    couponname = coupon.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindingAdapter.setTextGuarded(this.textViewInstructionsValue, coupondescription);
            CommonBindingAdapter.setTextGuarded(this.textViewMoney, coupon_money);
            CommonBindingAdapter.setTextGuarded(this.textViewName, couponname);
            CommonBindingAdapter.setTextGuarded(this.textViewTime, coupontime);
        }
    }
}
