/*
 * Binds an ImageItem to the item_image views: executeBindings shows or hides a RelativeLayout
 * depending on layoutStyle and passes url to CommonBindingAdapter.loadCover for the ImageView.
 * setImageItem sets dirty bit 0x1 and invalidateAll sets bit 0x2; either bit causes both views to
 * be rebound in the next executeBindings.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.adapter.model.ImageItem;

public class ItemImageBindingImpl extends ItemImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    static {
        sIncludes = null;
        // No view has an id without an expression, so every view is found through its binding tag.
        sViewsWithIds = null;
    }

    public ItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 root LinearLayout, 1 RelativeLayout, 2 ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed; 0x2 alone passes the 0x3 mask so all views refresh.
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
        // Only BR.item is handled; other ids return false, and a value that is not an ImageItem
        // fails the cast.
        if (BR.item == variableId) {
            setImageItem((ImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageItem(@Nullable ImageItem ImageItem) {
        this.mImageItem = ImageItem;
        synchronized(this) {
            // ORed so a pending 0x2 bit survives.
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
        // Flags are read and cleared under the lock so a set during binding raises new bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageItemLayoutStyle = 0;
        java.lang.String imageItemUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIntegerImageItemLayoutStyle = false;
        cn.solravia.lib_course_selection.adapter.model.ImageItem imageItem = mImageItem;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves layoutStyle at 0 and url null, so the visibility flag below still
            // comes out true.
            if (imageItem != null) {
                // read imageItem.layoutStyle
                imageItemLayoutStyle = imageItem.layoutStyle;
                // read imageItem.url
                imageItemUrl = imageItem.url;
            }

                // read imageItem.layoutStyle == 0
                androidxDatabindingViewDataBindingSafeUnboxIntegerImageItemLayoutStyle = (imageItemLayoutStyle) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The flag is true only for layoutStyle 0: layoutStyle 0 gives true, 1 or 2 give
            // false.
            CommonBindingAdapter.setVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxIntegerImageItemLayoutStyle);
            // url is passed as is, including null when no item is bound.
            CommonBindingAdapter.loadCover(this.mboundView2, imageItemUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageItem
        flag 1 (0x2L): null
    flag mapping end*/
}
