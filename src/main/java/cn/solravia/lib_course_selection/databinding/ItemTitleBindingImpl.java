/*
 * Binds a TitleItem to the title item layout. setTitleItem stores it and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. When either bit is set, executeBindings reads title and layoutStyle
 * and shows one of two title containers. The flag word is copied and cleared under the instance
 * lock before any view is touched, and the allText view is mapped by its id and gets no value from
 * the item.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.BR;

public class ItemTitleBindingImpl extends ItemTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // allText is found by its id and placed in slot 5, one of the six slots that mapBindings
        // fills.
        sViewsWithIds.put(cn.solravia.lib_course_selection.R.id.textView_all, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout plainContainer;
    @NonNull
    private final android.widget.RelativeLayout styleOneContainer;

    public ItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes allText, slot 2 titleText and slot 4 typeText in the base; slots 0, 1 and
        // 3 are the containers kept here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.plainContainer = (android.widget.RelativeLayout) bindings[1];
        this.plainContainer.setTag(null);
        this.styleOneContainer = (android.widget.RelativeLayout) bindings[3];
        this.styleOneContainer.setTag(null);
        this.titleText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // The initial invalidate-all bit makes the first pass write both containers even before an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is recognised; other ids return false, and a value that is not a TitleItem
        // fails the cast.
        if (BR.item == variableId) {
            setTitleItem((cn.solravia.lib_course_selection.adapter.model.TitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleItem(@Nullable cn.solravia.lib_course_selection.adapter.model.TitleItem TitleItem) {
        this.mTitleItem = TitleItem;
        synchronized(this) {
            // Setting the bit under the lock keeps it from racing the copy-and-clear in
            // executeBindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.solravia.lib_course_selection.adapter.model.TitleItem titleItem = mTitleItem;
        java.lang.String titleItemTitle = null;
        int titleItemLayoutStyle = 0;
        boolean titleItemLayoutStyleEqualsTitleItemLayoutStyle0 = false;
        boolean titleItemLayoutStyleEqualsTitleItemLayoutStyle1 = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the title stays null and layoutStyle stays 0, so the plain
                // container is shown with a null title.
                if (titleItem != null) {
                    // read titleItem.title
                    titleItemTitle = titleItem.title;
                    // read titleItem.layoutStyle
                    titleItemLayoutStyle = titleItem.layoutStyle;
                }


                // read (titleItem.layoutStyle) == (0)
                titleItemLayoutStyleEqualsTitleItemLayoutStyle0 = (titleItemLayoutStyle) == (0);
                // read (titleItem.layoutStyle) == (1)
                titleItemLayoutStyleEqualsTitleItemLayoutStyle1 = (titleItemLayoutStyle) == (1);
        }

        // Example: layoutStyle 0 shows plainContainer and hides styleOneContainer, 1 does the
        // reverse, and any other value such as 2 hides both.
        if ((dirtyFlags & 0x3L) != 0) {

                // each layout style shows its own title container
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.plainContainer, titleItemLayoutStyleEqualsTitleItemLayoutStyle0);
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.styleOneContainer, titleItemLayoutStyleEqualsTitleItemLayoutStyle1 ? true : false);
                // Both text views receive the same title, so whichever container is visible shows
                // it.
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.titleText, titleItemTitle);
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.typeText, titleItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
