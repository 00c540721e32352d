/*
 * Binds the course outline fragment's layout and forwards one click to a
 * CourseOutlineFragment.ClickProxy. The constructor collects the views into one array, clears
 * their lookup tags and builds the click listener. invalidateAll and executeBindings then decide
 * when that listener is attached to imageView. setClickProxy only stores the proxy and schedules a
 * pass; the proxy is read when a click arrives, so swapping it needs no rebinding. mDirtyFlags is
 * the state shared by the setters and the binding pass, and the methods that touch it hold the
 * instance lock.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class FragmentCourseOutlineBindingImpl extends FragmentCourseOutlineBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Maps layout ids to their slot in the array built by mapBindings. Slots 2 to 4 are found
        // by id, while slots 0 and 1 come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCourseOutlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 5-slot array, one slot per bound view, which the private
        // constructor then casts slot by slot into the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentCourseOutlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // The tags only served to find these views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so the first binding pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, because 0x2 alone is what executeBindings tests;
        // requestRebind then schedules that pass.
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

    /**
     * Only BR.click is accepted. Any other id returns false and leaves the binding unchanged, and
     * a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.fragment.CourseOutlineFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1, which executeBindings never tests, so this only notifies observers and
     * schedules a pass. Clicks pick up the new proxy because they read the field when fired.
     */
    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.fragment.CourseOutlineFragment.ClickProxy ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter called during this pass marks a
     * fresh pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after invalidateAll: the constructor leaves flags 0x2, and 0x2 & 0x2 = 2. A later
        // setClickProxy alone gives 0x1 & 0x2 = 0, so the listener is not reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the proxy into a local once, so a concurrent change cannot null it between the
        // check and the call. With no proxy set, the click does nothing.
        cn.solravia.lib_course_selection.fragment.CourseOutlineFragment.ClickProxy clickProxy = this.clickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x1L): clickProxy
        flag 2 (0x2L): null
    flag mapping end*/
}
