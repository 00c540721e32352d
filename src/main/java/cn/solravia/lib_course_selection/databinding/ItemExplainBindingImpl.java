/*
 * Binds an Explain to the item_explain views: setExplain stores the value and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings reads and clears the bits and writes
 * explain.content into the title TextView. The constructor maps the layout's views into fixed
 * slots, clears their lookup tags and forces a first full bind.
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

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.Explain;

import com.noober.background.view.BLFrameLayout;

public class ItemExplainBindingImpl extends ItemExplainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
      // layout_title has an id but no expression, so it is located by id and placed in slot 2.
      sViewsWithIds.put(R.id.layout_title, 2);
    }

    public ItemExplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 the root RelativeLayout, slot 1 the title
        // TextView, slot 2 layout_title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BLFrameLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed; 0x2 alone still passes the 0x3 mask in executeBindings,
            // so every bound view is refreshed.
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
        // Only BR.item is accepted; any other id returns false and changes nothing, and a
        // non-Explain value throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setExplain((Explain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExplain(@Nullable Explain Explain) {
        this.mExplain = Explain;
        synchronized(this) {
            // ORed so a pending full invalidation (0x2) is not lost.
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
        // Taking and clearing the flags under the lock means a set that arrives during the bind
        // raises new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String explainContent = null;
        cn.solravia.lib_course_selection.adapter.model.Explain explain = mExplain;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Explain, explainContent stays null and that null is still handed to
                // setTextGuarded.
                if (explain != null) {
                    // read explain.content
                    explainContent = explain.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindingAdapter.setTextGuarded(this.textViewTitle, explainContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): explain
        flag 1 (0x2L): null
    flag mapping end*/
}
