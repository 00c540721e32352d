/*
 * Binds one adjust-class list row. setAdjustClassItem stores an AdjustClassItem, sets a dirty bit
 * and requests a rebind. executeBindings later copies the item's name, term, id and adjust count
 * into the row's views. The mDirtyFlags bits are shared under a lock by the setter, invalidateAll
 * and executeBindings. The constructor maps the views, clears their tags and calls invalidateAll,
 * so a first binding pass is always scheduled.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemAdjustClassBindingImpl extends ItemAdjustClassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The shadow layout has an id but no expression, so mapBindings finds it by id and puts it
        // in slot 8, after the tagged views in slots 0 to 7.
        sViewsWithIds.put(R.id.ShadowLayout_shadow, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAdjustClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array for slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAdjustClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.noober.background.view.BLButton) bindings[6]
            , (com.noober.background.view.BLButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[1]
            );
        // Each bound view carried a tag so mapBindings could find it; clearing it frees the tag
        // once the view is held in a field.
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDetail.setTag(null);
        this.textViewName.setTag(null);
        this.textViewNumber.setTag(null);
        this.textViewCount.setTag(null);
        this.textViewTag.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit and replaces the all-ones initial value; the
                // 0x3 mask in executeBindings still matches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from an invalidate or a set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of another type throws ClassCastException at the
        // cast.
        if (BR.item == variableId) {
            setAdjustClassItem((cn.solravia.lib_course_selection.adapter.model.AdjustClassItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdjustClassItem(@Nullable cn.solravia.lib_course_selection.adapter.model.AdjustClassItem AdjustClassItem) {
        this.mAdjustClassItem = AdjustClassItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the lock keeps this from racing with
            // executeBindings, which reads and clears the same flags.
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
        // Reading and zeroing the flags under one lock means a set arriving mid-pass leaves a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adjustClassItemFhId = null;
        boolean booleanAdjustNumberNonPointZero = false;
        boolean adjustClassItemAdjustNumInt0 = false;
        java.lang.String adjustClassItemTermName = null;
        java.lang.String adjustClassItemAdjustNumStr = null;
        java.lang.String adjustClassItemName = null;
        int adjustClassItemAdjustNum = 0;
        cn.solravia.lib_course_selection.adapter.model.AdjustClassItem adjustClassItem = mAdjustClassItem;

        // Mask 0x3 covers both the item bit and the invalidate bit, so either one causes a full
        // rebind of all eight views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and adjustNum stays 0, so the
                // zero-count flag below turns true.
                if (adjustClassItem != null) {
                    // read adjustClassItem.fhId
                    adjustClassItemFhId = adjustClassItem.fhId;
                    // read adjustClassItem.adjustNum
                    adjustClassItemAdjustNum = adjustClassItem.adjustNum;
                    // read adjustClassItem.termName
                    adjustClassItemTermName = adjustClassItem.termName;
                    // read adjustClassItem.getAdjustNumStr()
                    adjustClassItemAdjustNumStr = adjustClassItem.getAdjustNumStr();
                    // read adjustClassItem.name
                    adjustClassItemName = adjustClassItem.name;
                }


                // read adjustClassItem.adjustNum == 0
                adjustClassItemAdjustNumInt0 = (adjustClassItemAdjustNum) == (0);
                // read adjustClassItem.adjustNum > 0
                booleanAdjustNumberNonPointZero = (adjustClassItemAdjustNum) > (0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For adjustNum 3, true goes to the primary button and count text and false to the
            // secondary button and tag. adjustNum 0 reverses that, and a negative count passes
            // false to all four.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.buttonPrimary, booleanAdjustNumberNonPointZero);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.buttonSecondary, adjustClassItemAdjustNumInt0);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseClickListener(this.textViewDetail, adjustClassItemFhId);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewName, adjustClassItemName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewNumber, booleanAdjustNumberNonPointZero);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewNumber, adjustClassItemAdjustNumStr);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewTag, adjustClassItemAdjustNumInt0);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseTag(this.textViewTag, adjustClassItemTermName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adjustClassItem
        flag 1 (0x2L): null
    flag mapping end*/
}
