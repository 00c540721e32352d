/*
 * Fills one item_purchase_order2 row from a PurchaseOrder and sends its clicks back to that order.
 * setItem or setVariable stores the order and raises bit 0x1 of mDirtyFlags, and invalidateAll
 * raises bit 0x2. executeBindings takes and clears the bits, derives visibility flags from the
 * order's prices, status, checked value and lists, and applies them through CommonBindingAdapter
 * and CourseBindingAdapter. Three click listeners are made once in the constructor and attached
 * only on an invalidateAll pass. On a click, _internalCallbackOnClick looks up the current mItem
 * by the listener's id and calls one of its methods.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

import com.google.android.material.internal.FlowLayout;
import com.noober.background.view.BLTextView;

public class ItemPurchaseOrder2BindingImpl extends ItemPurchaseOrder2Binding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids without bound expressions take slots 22 to 27, after the bound views in slots 0 to
        // 21, in the 28-slot array from mapBindings. The constructor passes them to the superclass
        // untouched.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_checkBox, 22);
        sViewsWithIds.put(R.id.layout_linear, 23);
        sViewsWithIds.put(R.id.view_line, 24);
        sViewsWithIds.put(R.id.textView_coupon, 25);
        sViewsWithIds.put(R.id.textView_textbook, 26);
        sViewsWithIds.put(R.id.textView_xiaoji, 27);
    }
    /**
     * These are bound views that the superclass has no field for, taken here from their slots.
     * Each one still receives values in executeBindings.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textViewNewPrice;
    @NonNull
    private final RelativeLayout layoutCouponContainer;
    @NonNull
    private final TextView textViewCouponPrice;
    @NonNull
    private final RelativeLayout layoutTextbook;
    @NonNull
    private final TextView textViewTextbookPrice;
    @NonNull
    private final RelativeLayout layoutGo;
    @NonNull
    private final BLTextView textViewTerm;
    @NonNull
    private final FlowLayout flowLayoutTags;
    @NonNull
    private final BLTextView textViewNewDayTime;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemPurchaseOrder2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseOrder2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order. Slot 6 arrives as textView3 and
        // becomes textViewPlace, and slot 7 arrives as textView4 and becomes textViewDayTime.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[24]
            );
        this.cardView.setTag(null);
        this.checkBox.setTag(null);
        this.imageViewInfo.setTag(null);
        this.layoutPrice.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewNewPrice = (android.widget.TextView) bindings[10];
        this.textViewNewPrice.setTag(null);
        this.layoutCouponContainer = (android.widget.RelativeLayout) bindings[14];
        this.layoutCouponContainer.setTag(null);
        this.textViewCouponPrice = (android.widget.TextView) bindings[15];
        this.textViewCouponPrice.setTag(null);
        this.layoutTextbook = (android.widget.RelativeLayout) bindings[16];
        this.layoutTextbook.setTag(null);
        this.textViewTextbookPrice = (android.widget.TextView) bindings[18];
        this.textViewTextbookPrice.setTag(null);
        this.layoutGo = (android.widget.RelativeLayout) bindings[20];
        this.layoutGo.setTag(null);
        this.textViewTerm = (com.noober.background.view.BLTextView) bindings[3];
        this.textViewTerm.setTag(null);
        this.flowLayoutTags = (com.google.android.material.internal.FlowLayout) bindings[5];
        this.flowLayoutTags.setTag(null);
        this.textViewNewDayTime = (com.noober.background.view.BLTextView) bindings[9];
        this.textViewNewDayTime.setTag(null);
        this.textViewPlace.setTag(null);
        this.textViewDayTime.setTag(null);
        this.textViewGo.setTag(null);
        this.textViewName.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewTag.setTag(null);
        this.textViewTeacher.setTag(null);
        this.textViewXiaojiValue.setTag(null);
        setRootTag(root);
        // Each listener holds this binding as its Listener together with an id. The ids are 1 for
        // cardView, 2 for imageViewInfo and 3 for textViewGo, matching the registration in
        // executeBindings, and _internalCallbackOnClick switches on that id. The listeners are
        // assigned before invalidateAll so that the first pass has them to attach.
        mCallback2 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment of 0x2. This bit alone makes the next pass both attach the
                // listeners and refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value from the initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.item == variableId) {
            setItem((cn.solravia.lib_course_selection.entity.PurchaseOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.solravia.lib_course_selection.entity.PurchaseOrder Item) {
        // Only bit 0x1 is raised, so the next pass refreshes values but leaves the listeners as
        // they are. The listeners read mItem at click time, so they already act on the new order.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken under the lock, so a setItem during this pass raises a bit
            // again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.solravia.lib_course_selection.entity.PurchaseOrder Item = mItem;
        boolean ItemTextbookPriceLengthGreaterThan0 = false;
        boolean ItemCouponPriceLengthGreaterThan0 = false;
        java.lang.String ItemTermName = null;
        boolean itemStatusEqual3 = false;
        boolean ItemNewPriceLengthGreaterThan0 = false;
        boolean itemStatusEqual0 = false;
        float ItemTotalPrice = 0;
        int itemStatus = 0;
        boolean itemStrList_NonNull = false;
        java.lang.String ItemNewDayTimeName = null;
        java.lang.String teacherTeacherName = null;
        java.util.ArrayList<java.lang.String> itemStrList = null;
        java.lang.String ItemName = null;
        int itemChecked = 0;
        float dynamicItemPrice = 0;
        java.lang.String ItemDayTimeName1 = null;
        boolean ItemNewDayTimeNameNonNull = false;
        boolean ItemTermNameNonNull = false;
        float ItemNewPrice1 = 0;
        float ItemTextbookPrice1 = 0;
        java.lang.String ItemPlaceName = null;
        float ItemPrice = 0;
        boolean checkBoxIsEnabled = false;
        float ItemCouponPrice1 = 0;
        boolean itemCheckedEqual1 = false;

        // Bit 0x1 or bit 0x2 both cause the same full refresh of values.
        if ((dirtyFlags & 0x3L) != 0) {



                // Only strictly positive prices count: a couponPrice, newPrice or textbookPrice of
                // 0 or less hides its view. A null order leaves every value at its default, which
                // hides all conditional views, leaves the checkbox unchecked and disabled, and
                // passes 0 to the price adapters.
                if (Item != null) {
                    // read Item.couponPrice
                    ItemCouponPrice1 = Item.couponPrice;
                    // read Item.newPrice
                    ItemNewPrice1 = Item.newPrice;
                    // read Item.textbookPrice
                    ItemTextbookPrice1 = Item.textbookPrice;
                    // read Item.termName
                    ItemTermName = Item.termName;
                    // read Item.totalPrice
                    ItemTotalPrice = Item.totalPrice;
                    // read Item.price
                    ItemPrice = Item.price;
                    // read Item.name
                    ItemName = Item.name;
                    // read Item.checked
                    itemChecked = Item.checked;
                    // read Item.getTeacherName()
                    teacherTeacherName = Item.getTeacherName();
                    // read Item.dayTimeName
                    ItemDayTimeName1 = Item.dayTimeName;
                    // read Item.status
                    itemStatus = Item.status;
                    // read Item.checkBoxEnable
                    checkBoxIsEnabled = Item.isCheckBoxEnable();
                    // read Item.placeName
                    ItemPlaceName = Item.placeName;
                    // read Item.strList
                    itemStrList = Item.strList;
                    // read Item.newDayTimeName
                    ItemNewDayTimeName = Item.newDayTimeName;
                }


                // read Item.couponPrice > 0
                ItemCouponPriceLengthGreaterThan0 = (ItemCouponPrice1) > (0);
                // read Item.newPrice > 0
                ItemNewPriceLengthGreaterThan0 = (ItemNewPrice1) > (0);
                // read Item.textbookPrice > 0
                ItemTextbookPriceLengthGreaterThan0 = (ItemTextbookPrice1) > (0);
                // read Item.termName != null
                ItemTermNameNonNull = (ItemTermName) != (null);
                // read Item.checked == 1
                itemCheckedEqual1 = (itemChecked) == (1);
                // read (Item.status) == (0)
                itemStatusEqual0 = (itemStatus) == (0);
                // read (Item.status) == (3)
                itemStatusEqual3 = (itemStatus) == (3);
                // read Item.strList != null
                itemStrList_NonNull = (itemStrList) != (null);
                // read Item.newDayTimeName != null
                ItemNewDayTimeNameNonNull = (ItemNewDayTimeName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemNewPriceLengthGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

            // read (Item.newPrice > 0) ? (Item.newPrice) : (Item.price)
            dynamicItemPrice = ItemNewPriceLengthGreaterThan0 ? ItemNewPrice1 : ItemPrice;
        // Listener Registration
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only when bit 0x2 is set, that is after invalidateAll. A new
            // item needs no reattachment.
            this.cardView.setOnClickListener(mCallback1);
            this.imageViewInfo.setOnClickListener(mCallback2);
            this.textViewGo.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: status 0, price 100, newPrice 80, couponPrice 0. layoutPrice, textViewPrice
            // and textViewTag are shown, and textViewPrice gets 80 through dynamicItemPrice.
            // textViewNewPrice is shown and given 100 through setDeleteLinePriceFloat, and the
            // coupon container is hidden. With newPrice 0, textViewPrice gets 100 and
            // textViewNewPrice is hidden.
            this.checkBox.setEnabled(checkBoxIsEnabled);
            // Only checked == 1 ticks the box; any other value, such as 2, leaves it unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemCheckedEqual1);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutPrice, itemStatusEqual0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewNewPrice, ItemNewPriceLengthGreaterThan0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setDeleteLinePriceFloat(this.textViewNewPrice, ItemPrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutCouponContainer, ItemCouponPriceLengthGreaterThan0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setCouponFloat(this.textViewCouponPrice, ItemCouponPrice1);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutTextbook, ItemTextbookPriceLengthGreaterThan0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setPriceFloat(this.textViewTextbookPrice, ItemTextbookPrice1);
            // Status 3 shows layoutGo and hides the price views. Any status other than 0 or 3
            // hides both the price views and layoutGo.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutGo, itemStatusEqual3);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewTerm, ItemTermNameNonNull);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseTag(this.textViewTerm, ItemTermName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.flowLayoutTags, itemStrList_NonNull);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setFlowTags(this.flowLayoutTags, itemStrList);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewNewDayTime, ItemNewDayTimeNameNonNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewNewDayTime, ItemNewDayTimeName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewPlace, ItemPlaceName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewDayTime, ItemDayTimeName1);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewName, ItemName);
            // dynamicItemPrice falls back to price whenever newPrice is 0 or less.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextFloat(this.textViewPrice, dynamicItemPrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewPrice, itemStatusEqual0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewTag, itemStatusEqual0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewTeacher, teacherTeacherName);
            // textViewXiaojiValue shows totalPrice exactly as the order holds it; nothing here
            // adds up the other prices.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setPriceFloat(this.textViewXiaojiValue, ItemTotalPrice);
        }
    }
    /**
     * Reads mItem at the moment of the click, so a click after setItem acts on the new order. A
     * null item makes every click do nothing, and an id other than 1, 2 or 3 matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        cn.solravia.lib_course_selection.entity.PurchaseOrder item = mItem;



        switch(sourceId) {
            case 1: {
                // item.startCourseDetail()
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // A cardView click calls startCourseDetail on the current order.
                    item.startCourseDetail();
                }
                break;
            }
            case 2: {
                // item.showExplain()
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // An imageViewInfo click calls showExplain on the current order.
                    item.showExplain();
                }
                break;
            }
            case 3: {
                // item.goCourseList()
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // A textViewGo click calls goCourseList on the current order. layoutGo is
                    // visible only for status 3, which limits when this click can happen.
                    item.goCourseList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
