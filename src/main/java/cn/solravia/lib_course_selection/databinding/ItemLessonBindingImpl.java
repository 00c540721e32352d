/*
 * Binds one LessonItem to a lesson row. setLessonItem or setVariable stores the item, sets a dirty
 * bit and asks for a rebind. executeBindings then copies isSelected to the check box and name,
 * timeStr and title to three text views. One mDirtyFlags word, touched only under
 * synchronized(this), is shared by the setters, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemLessonBindingImpl extends ItemLessonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The linearLayout view takes no bound value, so it is found by its id and placed in slot
        // 5.
        sViewsWithIds.put(R.id.linearLayout, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * mapBindings fills an array of 6 view slots, indices 0 to 5, which the private constructor
     * unpacks.
     */
    public ItemLessonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Slots 4, 5 and 1 go to
        // the base class as the CheckBox, LinearLayout and TextView the casts name.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.checkBoxSelect.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all four views even if no item was ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Plain assignment also replaces the all-ones
                // starting value.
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
            setLessonItem((cn.solravia.lib_course_selection.adapter.model.LessonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLessonItem(@Nullable cn.solravia.lib_course_selection.adapter.model.LessonItem LessonItem) {
        // The field is written before the bit is set, so the pass requested below reads the new
        // item.
        this.mLessonItem = LessonItem;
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
        synchronized(this) {
            // Copy and clear in one locked step. A setter running during the view writes below
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lessonItemTitle = null;
        java.lang.String lessonItemName = null;
        java.lang.String lessonItemTimeStr = null;
        cn.solravia.lib_course_selection.adapter.model.LessonItem lessonItem = mLessonItem;
        boolean lessonItemIsSelected = false;

        // 0x3 covers a new item (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null and isSelected stays false.
                if (lessonItem != null) {
                    // read lessonItem.title
                    lessonItemTitle = lessonItem.title;
                    // read lessonItem.name
                    lessonItemName = lessonItem.name;
                    // read lessonItem.timeStr
                    lessonItemTimeStr = lessonItem.timeStr;
                    // read lessonItem.isSelected
                    lessonItemIsSelected = lessonItem.isSelected;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxSelect, lessonItemIsSelected);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView2, lessonItemName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView3, lessonItemTimeStr);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewTitle, lessonItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lessonItem
        flag 1 (0x2L): null
    flag mapping end*/
}
