/*
 * Shows one CourseItem in a row layout and forwards taps on the ShadowLayout container to a
 * BaseAdapterDelegate.ItemClick handler. setItem and setItemClick store their value, set a dirty
 * bit under the object lock and request a rebind. executeBindings then reads and clears the bits
 * and pushes the item's fields through the binding adapters. Bit 0x1 marks the item, 0x2 the click
 * handler and 0x4 a full invalidation. Only a full invalidation attaches the click listener. The
 * handler is read when the tap happens, so replacing it needs no view update.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;

public class LayoutIncludeCourse03BindingImpl extends LayoutIncludeCourse03Binding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout has no nested include layouts and no views that have an id but no
     * binding.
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
    private final com.noober.background.view.BLTextView mboundView8;
    /**
     * Marked nullable but always assigned in the constructor, before the first bind can run.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutIncludeCourse03BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 9 views, indexed by their binding tags
        // 0 to 8, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutIncludeCourse03BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after lookup stops the layout's binding tags from remaining on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.noober.background.view.BLTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (com.noober.background.view.BLTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.priceView.setTag(null);
        this.originalPriceView.setTag(null);
        this.discountView.setTag(null);
        this.nameView.setTag(null);
        this.teacherView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending 0x1 and 0x2 bits are dropped. 0x4 still
                // reaches the item block, because that block tests the mask 0x5, e.g. 0x4 & 0x5 =
                // 0x4.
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
        // Returns false for any other id so the caller can tell that this layout does not bind
        // that variable.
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
    public void setItem(@Nullable cn.solravia.lib_course_selection.adapter.model.CourseItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item, so the next pass rereads the item's fields but does not
            // reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable cn.solravia.lib_course_selection.adapter.delegates.BaseAdapterDelegate.ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // No block in executeBindings tests 0x2 alone, so this rebind changes no view; the new
            // handler takes effect because clicks read mItemClick directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemClassTime = null;
        java.lang.String itemTypeName = null;
        java.lang.String itemName = null;
        java.lang.String itemDayTimeName = null;
        java.lang.String itemTeacherName = null;
        java.lang.String itemTermName = null;
        java.lang.String itemPlaceName = null;
        boolean classTimeNotNull = false;
        cn.solravia.lib_course_selection.adapter.model.CourseItem item = mItem;

        // The 0x5 mask fires on either a new item (0x1) or a full invalidation (0x4), e.g. flags
        // 0x2 alone skips all field reads.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every string null and classTimeNotNull false, so the class
                // time view is hidden and each text adapter receives null.
                if (item != null) {
                    // read item.termName
                    itemTermName = item.termName;
                    // read item.placeName
                    itemPlaceName = item.placeName;
                    // read item.teacherName
                    itemTeacherName = item.teacherName;
                    // read item.typeName
                    itemTypeName = item.typeName;
                    // read item.dayTimeName
                    itemDayTimeName = item.dayTimeName;
                    // read item.name
                    itemName = item.name;
                    // read item.getClassTime()
                    itemClassTime = item.getClassTime();
                }


                // read (item.getClassTime()) != (null)
                classTimeNotNull = (itemClassTime) != (null);
        }
        // Runs only on a full invalidation; the listener then stays attached across later item
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseTag(this.mboundView2, itemTermName);
            // The class time view is shown only when getClassTime() returns non-null, and is
            // hidden otherwise.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView8, classTimeNotNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView8, itemClassTime);
            // Views are filled by position, not by name: priceView gets typeName,
            // originalPriceView gets placeName and discountView gets dayTimeName.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.priceView, itemTypeName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.originalPriceView, itemPlaceName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.discountView, itemDayTimeName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.nameView, itemName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.teacherView, itemTeacherName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.solravia.lib_course_selection.adapter.delegates.BaseAdapterDelegate.ItemClick itemClick = mItemClick;
        boolean itemClickJavaLangObjectNull = false;



        // A null handler turns the tap into a no-op.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {




            // Neither sourceId nor the tapped view is passed on, because the handler takes no
            // arguments.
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
