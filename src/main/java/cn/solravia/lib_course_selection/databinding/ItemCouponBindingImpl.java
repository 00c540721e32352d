/*
 * Binds one coupon object to a list-item layout. The constructor calls mapBindings to collect 18
 * views into an array and casts each slot into the superclass fields or this class's private view
 * fields. It then calls invalidateAll, so a first bind is scheduled before any coupon is set.
 * setCoupon, or setVariable with BR.item, stores the coupon, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the dirty flags under the lock, reads the coupon
 * fields and passes them to CommonBindingAdapter and CourseBindingAdapter. mDirtyFlags is the
 * state shared by the setters and the bind pass, and it is guarded by synchronized(this).
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter;

public class ItemCouponBindingImpl extends ItemCouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression are mapped to array slots 13 to 17, after
        // the tagged views in slots 0 to 12. That gives the 18 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_tag, 13);
        sViewsWithIds.put(R.id.textView_instructions, 14);
        sViewsWithIds.put(R.id.textView_tag2, 15);
        sViewsWithIds.put(R.id.textView_instructions2, 16);
        sViewsWithIds.put(R.id.layout_instructions, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconInProgress;
    @NonNull
    private final android.widget.ImageView iconDone;
    @NonNull
    private final android.widget.LinearLayout layoutStatus;

    public ItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor casts each slot by index, so if the layout moves a view to
        // another index, one of these casts throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // After the bound views are found, their binding tags are cleared so the tags no longer
        // act as markers.
        this.layoutCoupon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconInProgress = (android.widget.ImageView) bindings[10];
        this.iconInProgress.setTag(null);
        this.iconDone = (android.widget.ImageView) bindings[11];
        this.iconDone.setTag(null);
        this.layoutStatus = (android.widget.LinearLayout) bindings[6];
        this.layoutStatus.setTag(null);
        this.textViewGo.setTag(null);
        this.textViewInstructionsValue.setTag(null);
        this.textViewMoney.setTag(null);
        this.textViewMoney2.setTag(null);
        this.textViewName.setTag(null);
        this.textViewName2.setTag(null);
        this.textViewTime.setTag(null);
        this.textViewTime2.setTag(null);
        setRootTag(root);
        // The first bind runs even if setCoupon is never called, and it then uses the defaults in
        // executeBindings: status 0, type 0, price 0 and null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. 0x2 on its own
                // still passes the 0x3 mask checked in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value if this runs
            // before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false. A value for BR.item that is
        // not a Coupon throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setCoupon((cn.solravia.lib_course_selection.entity.Coupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable cn.solravia.lib_course_selection.entity.Coupon Coupon) {
        // The field is written outside the lock, and only the flag update is synchronized.
        // executeBindings reads mCoupon after it has taken the flags.
        this.mCoupon = Coupon;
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
        // The flags are copied and cleared in one locked step, so a setCoupon that arrives during
        // a bind sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCouponInstr = null;
        float itemCouponMoney = 0f;
        int itemCouponStatus = 0;
        java.lang.String itemCouponCourseId = null;
        int itemCouponType = 0;
        boolean visibleCoupon = false;
        boolean itemCouponDone = false;
        boolean itemCouponNothing = false;
        java.lang.String itemCouponName = null;
        cn.solravia.lib_course_selection.entity.Coupon coupon = this.mCoupon;
        boolean go = false;
        boolean itemCouponInProgress = false;
        java.lang.String itemCouponTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null coupon every local keeps its default, so status 0 and type 0 apply:
                // layoutCoupon and textViewGo are shown and layoutStatus is hidden.
                if (coupon != null) {
                    // read coupon.courseId
                    itemCouponCourseId = coupon.courseId;
                    // read coupon.description
                    itemCouponInstr = coupon.description;
                    // read coupon.timeStr
                    itemCouponTime = coupon.timeStr;
                    // read coupon.status
                    itemCouponStatus = coupon.status;
                    // read coupon.price
                    itemCouponMoney = coupon.price;
                    // read coupon.type
                    itemCouponType = coupon.type;
                    // read coupon.name
                    itemCouponName = coupon.name;
                }
            // Status chooses which views are visible. 0 shows only layoutCoupon. 1 shows
            // layoutStatus with iconInProgress. 2 shows layoutStatus with iconDone. Any other
            // nonzero value, such as 3, shows layoutStatus with neither icon.
            itemCouponDone = (itemCouponStatus) == (2);
            visibleCoupon = (itemCouponStatus) == (0);
            itemCouponInProgress = (itemCouponStatus) == (1);
            itemCouponNothing = (itemCouponStatus) != (0);
            // textViewGo is visible only for type 0, but setCourseClickListener gets courseId
            // whether or not the view is shown.
            go = (itemCouponType) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindingAdapter.setVisible(this.layoutCoupon, visibleCoupon);
            CommonBindingAdapter.setVisible(this.iconInProgress, itemCouponInProgress);
            CommonBindingAdapter.setVisible(this.iconDone, itemCouponDone);
            CommonBindingAdapter.setVisible(this.layoutStatus, itemCouponNothing);
            CommonBindingAdapter.setVisible(this.textViewGo, go);
            CourseBindingAdapter.setCourseClickListener(this.textViewGo, itemCouponCourseId);
            CommonBindingAdapter.setTextGuarded(this.textViewInstructionsValue, itemCouponInstr);
            // Each price, name and time value is written to both text views of its pair, so both
            // hold the same data whichever layout part is visible.
            CommonBindingAdapter.setPriceFloat(this.textViewMoney, itemCouponMoney);
            CommonBindingAdapter.setPriceFloat(this.textViewMoney2, itemCouponMoney);
            CommonBindingAdapter.setTextGuarded(this.textViewName, itemCouponName);
            CommonBindingAdapter.setTextGuarded(this.textViewName2, itemCouponName);
            CommonBindingAdapter.setTextGuarded(this.textViewTime, itemCouponTime);
            CommonBindingAdapter.setTextGuarded(this.textViewTime2, itemCouponTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
