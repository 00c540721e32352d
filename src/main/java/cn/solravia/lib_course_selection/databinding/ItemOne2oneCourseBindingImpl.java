/*
 * Binds an item_one2one_course card. setItem stores a One2OneCourseItem and raises bit 0x1, and
 * executeBindings passes the item's picture, tag list, name and description to the image,
 * flow-layout and text adapters. Only the shadow layout is located by id and left unbound; every
 * other view comes from a layout tag. As in the order row, the constructor ends with
 * invalidateAll, so the first pass runs every adapter with null values when no item has been set.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemOne2oneCourseBindingImpl extends ItemOne2oneCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.ShadowLayout_shadow takes slot 5, the last of six. Slots 0 to 4 are reached through
        // tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ShadowLayout_shadow, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.google.android.material.internal.FlowLayout tagFlow;
    @NonNull
    private final android.widget.TextView textName;
    @NonNull
    private final android.widget.TextView textDescription;

    public ItemOne2oneCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOne2oneCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes shadowLayout and slot 1 becomes coverImage in the superclass.
        // shadowLayout keeps its tag because no value is bound to it.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagFlow = (com.google.android.material.internal.FlowLayout) bindings[2];
        this.tagFlow.setTag(null);
        this.textName = (android.widget.TextView) bindings[3];
        this.textName.setTag(null);
        this.textDescription = (android.widget.TextView) bindings[4];
        this.textDescription.setTag(null);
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
            // Only the rebind-all bit is set. Because executeBindings tests mask 0x3, this bit and
            // the item bit trigger the same full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and a value of another type throws ClassCastException at the
        // cast.
        if (BR.item == variableId) {
            setItem((cn.solravia.lib_course_selection.adapter.model.One2OneCourseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.solravia.lib_course_selection.adapter.model.One2OneCourseItem Item) {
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
        // The mask is copied and cleared under the lock, so a setItem arriving mid-pass schedules
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<java.lang.String> ItemStrList = null;
        java.lang.String ItemName = null;
        java.lang.String ItemDescription = null;
        java.lang.String ItemPicture = null;
        boolean ItemStrListJavaLangObjectNull = false;
        cn.solravia.lib_course_selection.adapter.model.One2OneCourseItem Item = mItem;

        // With a null item, all four values stay null and the tag flag stays false. The tag list
        // alone is read through getStrList() rather than a field, so that method runs on every
        // pass that has an item.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    // read Item.getStrList()
                    ItemStrList = Item.getStrList();
                    // read Item.name
                    ItemName = Item.name;
                    // read Item.description
                    ItemDescription = Item.description;
                    // read Item.picture
                    ItemPicture = Item.picture;
                }

                // read Item.getStrList() != null
                ItemStrListJavaLangObjectNull = (ItemStrList) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadImage(this.coverImage, ItemPicture);
            // The flag is only a null check, so an empty list still passes true. setFlowTags
            // receives the list even when it is null.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.tagFlow, ItemStrListJavaLangObjectNull);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setFlowTags(this.tagFlow, ItemStrList);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textName, ItemName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textDescription, ItemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): rebind all
    flag mapping end*/
}
