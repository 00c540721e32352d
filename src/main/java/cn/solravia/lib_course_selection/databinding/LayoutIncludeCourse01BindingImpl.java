/*
 * Fills the course01 card from a CourseItem: it locates 15 views, sets their text, visibility,
 * tags and avatar, and sends card clicks to an ItemClick. setItem and setItemClick store the
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the object lock and refreshes only the sections whose bits are set. Bit 0x4,
 * set by invalidateAll, also attaches the click listener. A tap on the ShadowLayout goes through
 * mCallback1 into _internalCallbackOnClick, which calls whatever callback is current at that
 * moment.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;

public class LayoutIncludeCourse01BindingImpl extends LayoutIncludeCourse01Binding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds every slot through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lihang.ShadowLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.noober.background.view.BLTextView mboundView14;
    @NonNull
    private final com.noober.background.view.BLTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.internal.FlowLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Created once in the constructor with source id 1, and attached to mboundView1 only on a pass
     * where bit 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutIncludeCourse01BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count; the bindings array is indexed 0 to 14 and each index matches a
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutIncludeCourse01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 12, 13 and 8 go to the superclass as avatar, price, secondaryPrice and
        // teacherName. The local field count is 0 because no observable fields are watched, which
        // is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag no longer holds
        // binding data once the lookup is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (com.noober.background.view.BLTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.noober.background.view.BLTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.internal.FlowLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.avatar.setTag(null);
        this.price.setTag(null);
        this.secondaryPrice.setTag(null);
        this.teacherName.setTag(null);
        // Stores this binding on the root view, so binding lookups on that view later return this
        // instance instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and mCallback1 are assigned, because the first
        // executeBindings pass touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value. 0x4 & 0x5
                // is non-zero and 0x4 & 0x4 is non-zero, so the next pass rebinds every
                // item-driven view and re-attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x2 from setItemClick, counts as pending even though
            // no view section tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.item and BR.click return false and leave state alone; a null variable
        // passes the cast and is stored as null.
        if (BR.item == variableId) {
            setItem((cn.solravia.lib_course_selection.adapter.model.CourseItem) variable);
        }
        else if (BR.click == variableId) {
            setItemClick((cn.solravia.lib_course_selection.adapter.delegates.BaseAdapterDelegate.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClick(@Nullable cn.solravia.lib_course_selection.adapter.delegates.BaseAdapterDelegate.ItemClick Click) {
        // Sets bit 0x2, which no section of executeBindings tests, so a new callback repaints
        // nothing. Clicks still use it because _internalCallbackOnClick reads mItemClick at the
        // time of the tap.
        this.mItemClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable cn.solravia.lib_course_selection.adapter.model.CourseItem Vm) {
        // Bit 0x1 falls inside the 0x5 mask, so every item-driven view is recomputed on the next
        // pass.
        this.mItem = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported from them.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock the setters use means a setter called
            // during this pass sets fresh bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponPrice = null;
        cn.solravia.lib_course_selection.adapter.model.CourseItem item = mItem;
        java.lang.String CourseItemNameTermName = null;
        java.lang.String CourseItemNameTeacherName = null;
        boolean itemCourseItemPriceGtColorAccent = false;
        java.lang.String CourseItemNameDayTimeName = null;
        boolean ItemStatusRequires2 = false;
        int itemStatus = 0;
        java.lang.String CourseItemNamePlaceName = null;
        float itemCourseItemPrice = 0f;
        float itemTotalPrice = 0f;
        boolean ItemPriceFloatColorGray = false;
        java.lang.String CourseItemNameName = null;
        java.util.ArrayList<java.lang.String> CourseItemNameStrList = null;
        float CourseItemNamePrice = 0f;
        java.lang.String itemTeacherImg = null;
        float itemNewPrice = 0f;
        boolean itemCouponPriceNotNone = false;
        boolean itemCouponPriceNull = false;

        // Mask 0x5 covers a new item (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every local keeps its default: null strings, 0 for prices and
                // status. couponPrice is then null, so price is hidden, secondaryPrice is shown
                // with 0, and the status badge, tag flow and new-price view are hidden.
                if (item != null) {
                    // read item.couponPrice
                    couponPrice = item.couponPrice;
                    // read item.newPrice
                    itemNewPrice = item.newPrice;
                    // read item.price
                    itemCourseItemPrice = item.price;
                    // read item.name
                    CourseItemNameName = item.name;
                    // read item.termName
                    CourseItemNameTermName = item.termName;
                    // read item.teacherName
                    CourseItemNameTeacherName = item.teacherName;
                    // read item.dayTimeName
                    CourseItemNameDayTimeName = item.dayTimeName;
                    // read item.placeName
                    CourseItemNamePlaceName = item.placeName;
                    // read item.strList
                    CourseItemNameStrList = item.strList;
                    // read item.status
                    itemStatus = item.status;
                    // read item.totalPrice
                    itemTotalPrice = item.totalPrice;
                    // read item.teacherImg
                    itemTeacherImg = item.teacherImg;
                }


                // read item.couponPrice != null
                itemCouponPriceNotNone = (couponPrice) != (null);
                // read item.couponPrice == null
                itemCouponPriceNull = (couponPrice) == (null);
                // read item.newPrice > 0
                itemCourseItemPriceGtColorAccent = (itemNewPrice) > (0);
                // read item.status == 2
                ItemStatusRequires2 = (itemStatus) == (2);
                // read item.strList != null
                ItemPriceFloatColorGray = (CourseItemNameStrList) != (null);
                // Bits 0x10 and 0x8 record which side of newPrice > 0 was taken, as listed in the
                // flag mapping at the end of the class. The line after the branch picks the
                // displayed price: newPrice 59 with price 99 shows 59, while newPrice 0 with price
                // 99 shows 99.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemCourseItemPriceGtColorAccent) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read item.newPrice > 0 ? item.newPrice : item.price
                CourseItemNamePrice = (itemCourseItemPriceGtColorAccent) ? (itemNewPrice) :
                        (itemCourseItemPrice);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidate attaches the listener, which covers the constructor and any
            // later invalidateAll call; setItem alone never re-attaches it.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView10, mboundView11 and price are shown only when couponPrice is non-null,
            // and secondaryPrice only when it is null, so the two price views get opposite
            // visibility flags.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView10, itemCouponPriceNotNone);
            // mboundView10 and mboundView9 both get item.price, not the chosen display price.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setDeleteLinePriceFloat(this.mboundView10, itemCourseItemPrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView11, itemCouponPriceNotNone);
            // The badge in mboundView14 depends only on status equal to 2; any other status,
            // including the default 0 for a null item, hides it.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView14, ItemStatusRequires2);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseTag(this.mboundView2, CourseItemNameTermName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView3, CourseItemNameName);
            // The flow of tags is hidden when strList is null, and the same possibly-null list is
            // handed to setFlowTags.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView4, ItemPriceFloatColorGray);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setFlowTags(this.mboundView4, CourseItemNameStrList);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView5, CourseItemNamePlaceName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView6, CourseItemNameDayTimeName);
            // mboundView9 is shown only when newPrice is above 0. For example, newPrice 59 and
            // price 99 shows this view with 99 and secondaryPrice with 59.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView9, itemCourseItemPriceGtColorAccent);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setDeleteLinePriceFloat(this.mboundView9, itemCourseItemPrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadAvatar(this.avatar, itemTeacherImg);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.price, itemCouponPriceNotNone);
            // With a coupon, price shows totalPrice; without one, secondaryPrice shows newPrice if
            // positive, else price.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextFloat(this.price, itemTotalPrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.secondaryPrice, itemCouponPriceNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextFloat(this.secondaryPrice, CourseItemNamePrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.teacherName, CourseItemNameTeacherName);
        }
    }
    /**
     * sourceId is not checked because mCallback1, with id 1, is the only callback. With a null
     * callback a tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.solravia.lib_course_selection.adapter.delegates.BaseAdapterDelegate.ItemClick itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;



        // The field was read once into a local, so the null check and the call see the same
        // reference even if setItemClick runs in between.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {


            itemClick.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): null
        flag 3 (0x8L): item.newPrice > 0 is false
        flag 4 (0x10L): item.newPrice > 0 is true
    flag mapping end*/
}
