/*
 * Binds one course transfer entry to a row layout. Four text views show the old time, new time,
 * place name and teacher name, and a BLTextView gets the course id through
 * CourseBindingAdapter.setCourseClickListener. A caller passes the entry to setItem or
 * setVariable(BR.item, ...), which sets dirty bit 0x1 and requests a rebind. The constructor sets
 * bit 0x2 through invalidateAll, so the first pass runs even when no item has been set.
 * executeBindings then takes and clears the dirty bits under the object's lock and pushes every
 * field in one pass, with mDirtyFlags guarded by synchronized(this).
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;

/**
 * There is only one bindable variable and no per-field flags, so any change to item rewrites all
 * five views.
 */
public class ItemCourseTransferListBindingImpl extends ItemCourseTransferListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.noober.background.view.BLTextView mboundView5;

    public ItemCourseTransferListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 6 slots: index 0 is the root
        // LinearLayout and 1 to 5 are the bound views, read in that order by the private
        // constructor. sIncludes and sViewsWithIds are null, so no included layouts or id-only
        // views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCourseTransferListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable local fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has located it, and setRootTag then
        // tags the root with this binding.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.noober.background.view.BLTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced, but 0x2 alone still
                // passes the 0x3 test in executeBindings. Example: on a fresh object the flags go
                // from all ones to 0x2, and requestRebind schedules a full pass.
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
        // Only BR.item is accepted. Any other id returns false and leaves the item unchanged.
        if (BR.item == variableId) {
            setItem((cn.solravia.lib_course_selection.adapter.model.CourseTransfer.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.solravia.lib_course_selection.adapter.model.CourseTransfer.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 is set before the rebind request so the scheduled executeBindings sees a
            // nonzero mask. Setting the same item twice still triggers a rebind.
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
            // Reading and clearing in one locked step means a setItem that arrives during binding
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemCourseId = null;
        java.lang.String javaLangStringItemNewTimeStr = null;
        java.lang.String javaLangStringItemPlaceName = null;
        // mItem is read once into a local, so all five fields come from the same object even if
        // setItem runs meanwhile.
        cn.solravia.lib_course_selection.adapter.model.CourseTransfer.Item item = this.mItem;
        java.lang.String javaLangStringItemTeacherName = null;
        java.lang.String javaLangStringItemOldTimeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null, and the adapters are still called with
                // those nulls rather than skipped.
                if (item != null) {
                    // read item.courseId
                    javaLangStringItemCourseId = item.courseId;
                    // read item.newTimeStr
                    javaLangStringItemNewTimeStr = item.newTimeStr;
                    // read item.placeName
                    javaLangStringItemPlaceName = item.placeName;
                    // read item.teacherName
                    javaLangStringItemTeacherName = item.teacherName;
                    // read item.oldTimeStr
                    javaLangStringItemOldTimeStr = item.oldTimeStr;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindingAdapter.setTextGuarded(this.mboundView1, javaLangStringItemOldTimeStr);
            CommonBindingAdapter.setTextGuarded(this.mboundView2, javaLangStringItemNewTimeStr);
            CommonBindingAdapter.setTextGuarded(this.mboundView3, javaLangStringItemPlaceName);
            CommonBindingAdapter.setTextGuarded(this.mboundView4, javaLangStringItemTeacherName);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseClickListener(this.mboundView5, javaLangStringItemCourseId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
