/*
 * Implements the ability chart item binding by mapping the six inflated views into their typed
 * fields. It tracks no observable fields. onFieldChange always reports no change, setAbilityItem
 * only stores the item, and executeBindings just clears the dirty mask, so no value from the item
 * is written to a view here.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemAbilityChartBindingImpl extends ItemAbilityChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout and slots 1 to 5 are the id views listed here, which is why
        // mapBindings is asked for six slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView01, 1);
        sViewsWithIds.put(R.id.viewBarChart01, 2);
        sViewsWithIds.put(R.id.textView02, 3);
        sViewsWithIds.put(R.id.viewBarChart02, 4);
        sViewsWithIds.put(R.id.textView_name, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemAbilityChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAbilityChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has no slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.noober.background.view.BLView) bindings[2]
            , (com.noober.background.view.BLView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root was found by its layout tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit this class sets after construction. hasPendingBindings
                // stays true until executeBindings clears it.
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
        // The item is accepted under the vm variable id; any other id returns false.
        if (BR.vm == variableId) {
            setAbilityItem((cn.solravia.lib_course_selection.entity.AbilityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAbilityItem(@Nullable cn.solravia.lib_course_selection.entity.AbilityItem AbilityItem) {
        this.mAbilityItem = AbilityItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
