/*
 * Fills the course02 card from a CourseItem: term tag, name, tag flow, place, day and time, and
 * teacher name, plus a click that goes to an ItemClick. Setters store their value, set a dirty bit
 * and request a rebind. executeBindings takes and clears the bits under the object lock and
 * rebinds all item views when bit 0x1 or 0x4 is set. Bit 0x4, from invalidateAll, also attaches
 * mCallback1 to the ShadowLayout. Taps reach _internalCallbackOnClick, which calls the current
 * callback if it is non-null.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;

public class LayoutIncludeCourse02BindingImpl extends LayoutIncludeCourse02Binding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings locates all eight slots through
     * their binding tags.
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
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutIncludeCourse02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count; indices 0 to 7 match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutIncludeCourse02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, and no views go to the
        // superclass; all eight stay private here.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        // Called after every field is assigned, because the first pass uses all views and
        // mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; 0x4 falls inside both the 0x5 mask and the
                // 0x4 listener check, so the next pass does everything.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids other than BR.item and BR.click without changing state; a null
        // variable is stored as null.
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
        // Bit 0x2 is tested by no section of executeBindings, so views are not refreshed. Clicks
        // pick up the new callback because the handler reads mItemClick when tapped.
        this.mItemClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable cn.solravia.lib_course_selection.adapter.model.CourseItem Vm) {
        // Bit 0x1 is inside the 0x5 mask, so the next pass refreshes every item-driven view.
        this.mItem = Vm;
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
            // Taking and clearing under the setters' lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String CourseItemNameTermName = null;
        java.lang.String CourseItemNamePlaceName = null;
        java.lang.String CourseItemNameTeacherName = null;
        cn.solravia.lib_course_selection.adapter.model.CourseItem item = mItem;
        java.util.ArrayList<java.lang.String> CourseItemNameStrList = null;
        java.lang.String CourseItemNameDayTimeName = null;
        boolean itemTeacherNameNotNone = false;
        java.lang.String CourseItemNameName = null;
        boolean ItemStrListNotNone = false;

        // For a null item all strings stay null and both flags stay false, so the tag flow and
        // teacher views are hidden and the text views get null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.termName
                    CourseItemNameTermName = item.termName;
                    // read item.placeName
                    CourseItemNamePlaceName = item.placeName;
                    // read item.teacherName
                    CourseItemNameTeacherName = item.teacherName;
                    // read item.strList
                    CourseItemNameStrList = item.strList;
                    // read item.dayTimeName
                    CourseItemNameDayTimeName = item.dayTimeName;
                    // read item.name
                    CourseItemNameName = item.name;
                }


                // read item.teacherName != null
                itemTeacherNameNotNone = (CourseItemNameTeacherName) != (null);
                // read item.strList != null
                ItemStrListNotNone = (CourseItemNameStrList) != (null);
        }
        // Only a full invalidate attaches the listener; setItem alone does not.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseTag(this.mboundView2, CourseItemNameTermName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView3, CourseItemNameName);
            // Here the tags are set before visibility, the reverse of the course01 binding; both
            // calls get the same possibly-null list.
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setFlowTags(this.mboundView4, CourseItemNameStrList);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView4, ItemStrListNotNone);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView5, CourseItemNamePlaceName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView6, CourseItemNameDayTimeName);
            // The teacher view is shown only when teacherName is non-null, and it gets the same
            // value as text.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView7, itemTeacherNameNotNone);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView7, CourseItemNameTeacherName);
        }
    }
    /**
     * sourceId is ignored because id 1 is the only callback. The field is read once so the null
     * check and the call see the same reference; a null callback makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.solravia.lib_course_selection.adapter.delegates.BaseAdapterDelegate.ItemClick itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;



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
    flag mapping end*/
}
