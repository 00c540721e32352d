/*
 * Binds one order row. setItem stores an OrderItemObj and raises bit 0x1, and executeBindings
 * turns the item's list, status and paid amount into adapter calls on the row's views. Status
 * drives four visibility flags at once. The card, right-hand layout, cancel and pay texts and the
 * divider are only located by id and get no values or listeners here. The constructor ends with
 * invalidateAll, so the first rebind runs every adapter even before an item is set.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemMyOrderBindingImpl extends ItemMyOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for five views that the superclass exposes but that carry no bound value. They take
        // slots 7 to 11 of the 12-slot array, after the tagged slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.layout_right, 9);
        sViewsWithIds.put(R.id.textView_cancel, 10);
        sViewsWithIds.put(R.id.textView_pay, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout layoutList;
    @NonNull
    private final android.widget.TextView textStatus;
    @NonNull
    private final android.widget.TextView textCancel2;
    @NonNull
    private final android.widget.TextView textPrice;
    @NonNull
    private final android.widget.RelativeLayout layoutBottom;

    public ItemMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 7, 9, 10, 11, 5 and 8 feed the superclass fields in its parameter order. Of these only
     * textTime (slot 5) is bound, so it is the only one whose tag is cleared below.
     */
    private ItemMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutList = (android.widget.LinearLayout) bindings[1];
        this.layoutList.setTag(null);
        this.textStatus = (android.widget.TextView) bindings[2];
        this.textStatus.setTag(null);
        this.textCancel2 = (android.widget.TextView) bindings[3];
        this.textCancel2.setTag(null);
        this.textPrice = (android.widget.TextView) bindings[4];
        this.textPrice.setTag(null);
        this.layoutBottom = (android.widget.RelativeLayout) bindings[6];
        this.layoutBottom.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the rebind-all bit. executeBindings tests mask 0x3, so this bit and the item
            // bit lead to the same full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((cn.solravia.lib_course_selection.adapter.model.OrderItemObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.solravia.lib_course_selection.adapter.model.OrderItemObj Item) {
        this.mItem = Item;
        synchronized(this) {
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
        // The mask is copied and cleared under the lock before any field of the item is read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<cn.solravia.lib_course_selection.entity.OrderItem> ItemList = null;
        int ItemStatus = 0;
        boolean ItemStatusIntegerOne = false;
        float ItemPaidMoney = 0f;
        boolean ItemStatusIntegerZero = false;
        boolean someStatusOne = false;
        cn.solravia.lib_course_selection.adapter.model.OrderItemObj Item = mItem;

        // A null item leaves list null, status 0 and paidMoney 0f, so it binds with the same flags
        // as status 0 and a zero price.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read Item.list
                    ItemList = Item.list;
                    // read Item.status
                    ItemStatus = Item.status;
                    // read Item.paidMoney
                    ItemPaidMoney = Item.paidMoney;
                }
                // read Item.status == 0
                ItemStatusIntegerZero = ItemStatus == 0;

                // read Item.status == 1
                ItemStatusIntegerOne = ItemStatus == 1;
                // read !(Item.status == 1)
                someStatusOne = !ItemStatusIntegerOne;
        }
        // Status 0 gives textStatus false, and textCancel2, layoutBottom and textTime true. Status
        // 1 gives textStatus true and the other three false. Any other status, such as 2, gives
        // only textCancel2 true.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setOrderItems(this.layoutList, ItemList);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textStatus, ItemStatusIntegerOne);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textCancel2, someStatusOne);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setPriceFloat(this.textPrice, ItemPaidMoney);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutBottom, ItemStatusIntegerZero);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textTime, ItemStatusIntegerZero);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): rebind all
    flag mapping end*/
}
