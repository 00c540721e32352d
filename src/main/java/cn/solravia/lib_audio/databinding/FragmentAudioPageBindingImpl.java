/*
 * Concrete binding for fragment_audio_page that hands the located views to the base class and
 * forwards the AudioDetail to an included header binding. setData records the value, sets a dirty
 * bit and requests a rebind. executeBindings later reads and clears the bits under the lock, then
 * pushes the data into the header before running the header's own bindings. Invalidation,
 * pending-binding checks and the lifecycle owner are all passed on to the header so the two stay
 * in step.
 */
package cn.solravia.lib_audio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import cn.solravia.lib_audio.BR;
import cn.solravia.lib_audio.R;
import cn.solravia.lib_audio.http.data.AudioDetail;

import com.cy.tablayoutniubility.TabLayoutNoScroll;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class FragmentAudioPageBindingImpl extends FragmentAudioPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @Nullable
    private final IncludeAudioPageHeaderBinding mboundView2;

    static {
        // Nine binding slots; the include sits inside slot 2 (the container), and its binding
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"include_audio_page_header"},
            new int[] {3},
            new int[] {R.layout.include_audio_page_header});
        // Views that have ids but no expressions get fixed slots 4 to 8, matching the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.view_tab_layout_back, 6);
        sViewsWithIds.put(R.id.tablayout, 7);
        sViewsWithIds.put(R.id.viewPager2, 8);
    }

    public FragmentAudioPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the nine-slot array using these two
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAudioPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is watched; slot 1 is the collapsing
        // toolbar and slot 2 the container.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (CollapsingToolbarLayout) bindings[1]
            , (TabLayoutNoScroll) bindings[7]
            , (Toolbar) bindings[5]
            , (FrameLayout) bindings[2]
            , (ViewPager2) bindings[8]
            , (View) bindings[6]
            );
        // Clears the tags used during mapping on the views this class handles directly.
        this.collapsingToolbar.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (IncludeAudioPageHeaderBinding) bindings[3];
        // Registers the header as a child binding so its rebinds run together with this one.
        setContainedBinding(this.mboundView2);
        this.viewContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; it overwrites rather than ORs, but the 0x3 mask in
                // executeBindings reacts to either bit, so a dropped 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header on its own still counts as pending work.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is recognised; any other id returns false so the caller knows
        // nothing was set.
        if (BR.data == variableId) {
            setData((AudioDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AudioDetail Data) {
        this.mData = Data;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so this bit is never lost
            // between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Views change only on the scheduled rebind, not here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so any lifecycle-aware values it binds follow this owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; a setData during binding leaves a fresh bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioDetail data = mData;
        // Either bit triggers the push. For example, setData gives 0x1 and invalidateAll gives
        // 0x2, and both are nonzero under 0x3; a null data is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setData(data);
        }
        // Runs the header's pending bindings even when no bit was set here, because the header may
        // be dirty by itself.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
